/*
 * Binds a six-field one-time-code screen to a view model and an events object. executeBindings
 * reads the view model's LiveData state and copies its digits, messages, enable flag and
 * visibilities onto the views. It also wires click, key and text-watcher callbacks from the events
 * object. Edits flow back through six InverseBindingListener fields, each writing its field's text
 * into the state's data-binding holder. One long of dirty bits, guarded by synchronized(this),
 * records what changed: setters and the LiveData observer set bits and request a rebind, and
 * executeBindings consumes them.
 */
package com.tormerio.databinding;

import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.tormerio.app.databinding.adapters.EditTextBindingAdapter;
import com.tormerio.app.ui.otp.OtpDataBinding;
import com.tormerio.app.ui.otp.OtpViewEvents;
import com.tormerio.app.ui.otp.OtpViewModel;
import com.tormerio.app.ui.otp.OtpViewState;

/**
 * Holds two bound variables, mViewModel and mViewEvents, inherited from FragmentOtpBinding, and
 * drives the views passed up to that base class; view fields such as etOtpOne and btnResend are
 * declared there too.
 */
public class FragmentOtpBindingImpl extends FragmentOtpBinding  {

    /**
     * There are no included layouts, so mapBindings receives null for that argument.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps resource ids of views that carry no binding expression to their slots in the bindings
     * array, 11 through 15, after the tagged views that fill slots 0 through 10.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(mx.tormerio.app.R.id.toolbar, 11);
        sViewsWithIds.put(com.tormerio.R.id.tv_subtitle_promos, 12);
        sViewsWithIds.put(com.tormerio.R.id.tv_create_account, 13);
        sViewsWithIds.put(com.tormerio.R.id.tv_code, 14);
        sViewsWithIds.put(com.tormerio.R.id.ll_container_otp, 15);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * A text view at slot 9 that only this class holds; its visibility alone is driven, by
     * visibleMessageMaxAttemptResendOtp.
     */
    @NonNull
    private final android.widget.TextView mboundView9;
    // listeners
    private AfterTextChangedImpl afterOtpTextChangedListener;
    /**
     * Listener stubs are created on the first pass with a non-null events object and then reused,
     * with setValue swapping their target, so views keep the same listener instance across
     * rebinds.
     */
    private OnClickListenerImpl changePhoneClickListener;
    private OnKeyListenerImpl otpKeyListener;
    private OnTextChangedImpl otpTextChangedListener;
    private OnClickListenerImpl1 resendOtpClickListener;
    // Inverse Binding Event Handlers
    private InverseBindingListener otpFiveTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.viewState.value.dataBinding.otp5
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(etOtpFive);
            // Reads mViewModel when the callback fires, so the edit goes to whichever model is
            // bound now. If the model, its LiveData, the current value or the holder is null, the
            // typed text is dropped and nothing is stored.
            OtpViewModel viewModel = mViewModel;
            if (viewModel != null) {
                LiveData<OtpViewState> viewModelViewState = viewModel.getViewState();
                if (viewModelViewState != null) {
                    OtpViewState viewModelViewStateValue = viewModelViewState.getValue();
                    if (viewModelViewStateValue != null) {
                        OtpDataBinding viewModelViewStateDataBinding = viewModelViewStateValue.getDataBinding();
                        if (viewModelViewStateDataBinding != null) {
                            // Writes into the holder object in place; the LiveData's value is not
                            // replaced by this call.
                            viewModelViewStateDataBinding.setOtp5(callbackArg_0);
                        }
                    }
                }
            }
        }
    };
    /**
     * Same null-checked chain as the fifth-field listener, storing the fourth field's text through
     * setOtp4.
     */
    private InverseBindingListener otpFourTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.viewState.value.dataBinding.otp4
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(etOtpFour);
            OtpViewModel viewModel = mViewModel;
            if (viewModel != null) {
                LiveData<OtpViewState> viewModelViewState = viewModel.getViewState();
                if (viewModelViewState != null) {
                    OtpViewState viewModelViewStateValue = viewModelViewState.getValue();
                    if (viewModelViewStateValue != null) {
                        OtpDataBinding viewModelViewStateDataBinding = viewModelViewStateValue.getDataBinding();
                        if (viewModelViewStateDataBinding != null) {
                            viewModelViewStateDataBinding.setOtp4(callbackArg_0);
                        }
                    }
                }
            }
        }
    };
    /**
     * Same chain again, for the first digit field and setOtp1.
     */
    private InverseBindingListener otpOneTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.viewState.value.dataBinding.otp1
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(etOtpOne);
            OtpViewModel viewModel = mViewModel;
            if (viewModel != null) {
                LiveData<OtpViewState> viewModelViewState = viewModel.getViewState();
                if (viewModelViewState != null) {
                    OtpViewState viewModelViewStateValue = viewModelViewState.getValue();
                    if (viewModelViewStateValue != null) {
                        OtpDataBinding viewModelViewStateDataBinding = viewModelViewStateValue.getDataBinding();
                        if (viewModelViewStateDataBinding != null) {
                            viewModelViewStateDataBinding.setOtp1(callbackArg_0);
                        }
                    }
                }
            }
        }
    };
    /**
     * Same chain, for the sixth digit field and setOtp6.
     */
    private InverseBindingListener otpSixTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.viewState.value.dataBinding.otp6
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(etOtpSix);
            OtpViewModel viewModel = mViewModel;
            if (viewModel != null) {
                LiveData<OtpViewState> viewModelViewState = viewModel.getViewState();
                if (viewModelViewState != null) {
                    OtpViewState viewModelViewStateValue = viewModelViewState.getValue();
                    if (viewModelViewStateValue != null) {
                        OtpDataBinding viewModelViewStateDataBinding = viewModelViewStateValue.getDataBinding();
                        if (viewModelViewStateDataBinding != null) {
                            viewModelViewStateDataBinding.setOtp6(callbackArg_0);
                        }
                    }
                }
            }
        }
    };
    /**
     * Same chain, for the third digit field and setOtp3.
     */
    private InverseBindingListener otpThreeTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.viewState.value.dataBinding.otp3
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(etOtpThree);
            OtpViewModel viewModel = mViewModel;
            if (viewModel != null) {
                LiveData<OtpViewState> viewModelViewState = viewModel.getViewState();
                if (viewModelViewState != null) {
                    OtpViewState viewModelViewStateValue = viewModelViewState.getValue();
                    if (viewModelViewStateValue != null) {
                        OtpDataBinding viewModelViewStateDataBinding = viewModelViewStateValue.getDataBinding();
                        if (viewModelViewStateDataBinding != null) {
                            viewModelViewStateDataBinding.setOtp3(callbackArg_0);
                        }
                    }
                }
            }
        }
    };
    /**
     * Same chain, for the second digit field and setOtp2.
     */
    private InverseBindingListener otpTwoTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.viewState.value.dataBinding.otp2
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(etOtpTwo);
            OtpViewModel viewModel = mViewModel;
            if (viewModel != null) {
                LiveData<OtpViewState> viewModelViewState = viewModel.getViewState();
                if (viewModelViewState != null) {
                    OtpViewState viewModelViewStateValue = viewModelViewState.getValue();
                    if (viewModelViewStateValue != null) {
                        OtpDataBinding viewModelViewStateDataBinding = viewModelViewStateValue.getDataBinding();
                        if (viewModelViewStateDataBinding != null) {
                            viewModelViewStateDataBinding.setOtp2(callbackArg_0);
                        }
                    }
                }
            }
        }
    };

    // dirty flag bits: 0x1 viewModel.viewState, 0x2 viewEvents, 0x4 viewModel, 0x8 invalidate all
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks root and collects 16 views into an array indexed by tag or by
     * sViewsWithIds; the private constructor then unpacks that array.
     */
    public FragmentOtpBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentOtpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 passed up is the number of observed-field slots, and slot 0 is used for
        // viewModel.viewState. The indexes show the layout order: bindings[1] to bindings[6] are
        // the first to sixth digit fields, and bindings[10] is the resend button.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatButton) bindings[10]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[5]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[4]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[1]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[6]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[3]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
            , (android.widget.LinearLayout) bindings[15]
            , (androidx.appcompat.widget.Toolbar) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            );
        // Clears the tags mapBindings used to find the bound views, so those views no longer carry
        // binding markers.
        this.btnResend.setTag(null);
        this.etOtpFive.setTag(null);
        this.etOtpFour.setTag(null);
        this.etOtpOne.setTag(null);
        this.etOtpSix.setTag(null);
        this.etOtpThree.setTag(null);
        this.etOtpTwo.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.tvChangeNumber.setTag(null);
        this.tvCodeSent.setTag(null);
        // setRootTag links root back to this binding. invalidateAll then replaces the all-ones
        // initial flags with 0x8 and schedules a pass, so both groups bind once even before any
        // variable is set.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs: 0x8 alone satisfies both the 0xa and 0xd masks in
        // executeBindings, so no other bit is needed.
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        // requestRebind schedules executeBindings instead of running it now, so several changes
        // before the next pass collapse into one.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any unconsumed bit means a pass is still due; executeBindings zeroes the flags at
            // its start.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Routes by numeric variable id: 13 goes to the events object and 15 to the view model.
        // Any other id returns false and the value is ignored. A value of the wrong type for 13 or
        // 15 throws ClassCastException at the cast.
        if (13 == variableId) {
            setViewEvents((com.tormerio.app.ui.otp.OtpViewEvents) variable);
        }
        else if (15 == variableId) {
            setViewModel((com.tormerio.app.ui.otp.OtpViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewEvents(@Nullable com.tormerio.app.ui.otp.OtpViewEvents ViewEvents) {
        // Stores the value first, then marks bit 0x2, which only the listener group tests, so a
        // new events object rewires listeners without rereading state.
        this.mViewEvents = ViewEvents;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // notifyPropertyChanged tells property callbacks registered on this binding about the
        // change; requestRebind then schedules executeBindings.
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.tormerio.app.ui.otp.OtpViewModel ViewModel) {
        // Bit 0x4 is in the 0xd mask only, so a new model rereads the whole state chain and
        // re-registers the LiveData observer but leaves listeners as they are.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelViewState((androidx.lifecycle.LiveData<com.tormerio.app.ui.otp.OtpViewState>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelViewState(androidx.lifecycle.LiveData<com.tormerio.app.ui.otp.OtpViewState> ViewModelViewState, int fieldId) {
        // Only fieldId 0 counts: it sets bit 0x1 and returns true, which asks the base class for a
        // rebind. Other ids leave the flags unchanged and return false.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes the bits and clears them in one locked step. A change that lands during this pass
        // sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start at defaults that the state group applies when any link of the chain is
        // null: null text, false for the resend button, and 0 for both visibilities, which equals
        // View.VISIBLE.
        java.lang.String viewModelViewStateDataBindingMsgErrorOtp = null;
        boolean viewModelViewStateDataBindingEnableResendButton = false;
        java.lang.String viewModelViewStateDataBindingOtp1 = null;
        java.lang.String viewModelViewStateDataBindingOtp2 = null;
        java.lang.String viewModelViewStateDataBindingOtp6 = null;
        SpannableStringBuilder viewModelViewStateDataBindingMsgOtp = null;
        int viewModelViewStateDataBindingVisibleChangePhoneButton = 0;
        java.lang.String viewModelViewStateDataBindingOtp4 = null;
        java.lang.String viewModelViewStateDataBindingOtp3 = null;
        // Both variables are read once into locals and used for the rest of the pass.
        com.tormerio.app.ui.otp.OtpViewEvents viewEvents = mViewEvents;
        int viewModelViewStateDataBindingVisibleMessageMaxAttemptResendOtp = 0;
        com.tormerio.app.ui.otp.OtpViewModel viewModel = mViewModel;
        com.tormerio.app.ui.otp.OtpDataBinding viewModelViewStateDataBinding = null;
        java.lang.String viewModelViewStateDataBindingLabelResendOtpButton = null;
        java.lang.String viewModelViewStateDataBindingOtp5 = null;
        androidx.lifecycle.LiveData<com.tormerio.app.ui.otp.OtpViewState> viewModelViewState = null;
        com.tormerio.app.ui.otp.OtpViewState viewModelViewStateValue = null;
        AfterTextChangedImpl viewEventsOnAfterOtpTextChanged = null;
        OnClickListenerImpl viewEventsOnChangePhoneRequestClick = null;
        OnKeyListenerImpl viewEventsOnKeyListener = null;
        OnTextChangedImpl viewEventsOnOtpTextChanged = null;
        OnClickListenerImpl1 viewEventsOnResendOtpRequestClick = null;

        // 0xa is 0x2|0x8, so this runs when the events object changed or everything was
        // invalidated. Example: flags 0x1 from a state change give 0x1&0xa = 0, so listeners are
        // skipped.
        if ((dirtyFlags & 0xaL) != 0) {

            // With a null events object all five listener locals stay null. The second 0xa block
            // below then clears the click and key listeners and passes null callbacks to
            // setTextWatcher.
            if (viewEvents != null) {
                    // read viewEvents::onAfterOtpTextChanged
                    if (this.afterOtpTextChangedListener == null) {
                        this.afterOtpTextChangedListener = new AfterTextChangedImpl();
                    }
                    // setValue returns the stub itself for a non-null target and null otherwise.
                    viewEventsOnAfterOtpTextChanged = this.afterOtpTextChangedListener.setValue(viewEvents);
                    // read viewEvents::onChangePhoneRequestClick
                    if (this.changePhoneClickListener == null) {
                        this.changePhoneClickListener = new OnClickListenerImpl();
                    }
                    viewEventsOnChangePhoneRequestClick = this.changePhoneClickListener.setValue(viewEvents);
                    // read viewEvents::onKeyListener
                    if (this.otpKeyListener == null) {
                        this.otpKeyListener = new OnKeyListenerImpl();
                    }
                    viewEventsOnKeyListener = this.otpKeyListener.setValue(viewEvents);
                    // read viewEvents::onOtpTextChanged
                    if (this.otpTextChangedListener == null) {
                        this.otpTextChangedListener = new OnTextChangedImpl();
                    }
                    viewEventsOnOtpTextChanged = this.otpTextChangedListener.setValue(viewEvents);
                    // read viewEvents::onResendOtpRequestClick
                    if (this.resendOtpClickListener == null) {
                        this.resendOtpClickListener = new OnClickListenerImpl1();
                    }
                    viewEventsOnResendOtpRequestClick = this.resendOtpClickListener.setValue(viewEvents);
                }
        }
        // 0xd is 0x1|0x4|0x8, so this runs on a new state value, a new view model or full
        // invalidation. Example: flags 0x2 alone give 0x2&0xd = 0, so state is not reread.
        if ((dirtyFlags & 0xdL) != 0) {



                if (viewModel != null) {
                    // read viewModel.viewState
                    viewModelViewState = viewModel.getViewState();
                }
                // Runs even when viewModelViewState is null, so observer slot 0 follows whichever
                // LiveData the current model exposes, including none. A later value on that
                // LiveData reaches onFieldChange with slot 0 and sets bit 0x1.
                updateLiveDataRegistration(0, viewModelViewState);


                // Each step of viewModel.viewState.value.dataBinding is null-checked; the first
                // null stops the chain and leaves the remaining locals at their defaults.
                if (viewModelViewState != null) {
                    // read viewModel.viewState.getValue()
                    viewModelViewStateValue = viewModelViewState.getValue();
                }


                if (viewModelViewStateValue != null) {
                    // read viewModel.viewState.value.dataBinding
                    viewModelViewStateDataBinding = viewModelViewStateValue.getDataBinding();
                }


                // Reads every bound property here so the apply block below works from locals only.
                if (viewModelViewStateDataBinding != null) {
                    // read viewModel.viewState.value.dataBinding.msgErrorOtp
                    viewModelViewStateDataBindingMsgErrorOtp = viewModelViewStateDataBinding.getMsgErrorOtp();
                    // read viewModel.viewState.value.dataBinding.msgOtp
                    viewModelViewStateDataBindingMsgOtp = viewModelViewStateDataBinding.getMsgOtp();
                    // read viewModel.viewState.value.dataBinding.visibleChangePhoneButton
                    viewModelViewStateDataBindingVisibleChangePhoneButton = viewModelViewStateDataBinding.getVisibleChangePhoneButton();
                    // read viewModel.viewState.value.dataBinding.otp3
                    viewModelViewStateDataBindingOtp3 = viewModelViewStateDataBinding.getOtp3();
                    // read viewModel.viewState.value.dataBinding.otp1
                    viewModelViewStateDataBindingOtp1 = viewModelViewStateDataBinding.getOtp1();
                    // read viewModel.viewState.value.dataBinding.otp5
                    viewModelViewStateDataBindingOtp5 = viewModelViewStateDataBinding.getOtp5();
                    // read viewModel.viewState.value.dataBinding.visibleMessageMaxAttemptResendOtp
                    viewModelViewStateDataBindingVisibleMessageMaxAttemptResendOtp = viewModelViewStateDataBinding.getVisibleMessageMaxAttemptResendOtp();
                    // read viewModel.viewState.value.dataBinding.enableResendButton
                    viewModelViewStateDataBindingEnableResendButton = viewModelViewStateDataBinding.isEnableResendButton();
                    // read viewModel.viewState.value.dataBinding.otp4
                    viewModelViewStateDataBindingOtp4 = viewModelViewStateDataBinding.getOtp4();
                    // read viewModel.viewState.value.dataBinding.otp2
                    viewModelViewStateDataBindingOtp2 = viewModelViewStateDataBinding.getOtp2();
                    // read viewModel.viewState.value.dataBinding.otp6
                    viewModelViewStateDataBindingOtp6 = viewModelViewStateDataBinding.getOtp6();
                    // read viewModel.viewState.value.dataBinding.labelResendOtpButton
                    viewModelViewStateDataBindingLabelResendOtpButton = viewModelViewStateDataBinding.getLabelResendOtpButton();
                }
        }
        // Same 0xa test as above: listeners are applied only in a pass that also read them.
        if ((dirtyFlags & 0xaL) != 0) {
            this.btnResend.setOnClickListener(viewEventsOnResendOtpRequestClick);
            // One key listener and one pair of text callbacks serve every digit field that gets
            // them. The callbacks receive the AppCompatEditText that fired, so the events object
            // can tell the fields apart.
            this.etOtpFive.setOnKeyListener(viewEventsOnKeyListener);
            // setTextWatcher takes before, on and after callbacks plus the inverse listener. The
            // inverse listener is always the field's own otp...TextAttrChanged instance, which is
            // never null, so edits go through the write-back chain even with no events object
            // bound.
            EditTextBindingAdapter.setTextWatcher(this.etOtpFive, (EditTextBindingAdapter.BeforeTextChanged)null, viewEventsOnOtpTextChanged, viewEventsOnAfterOtpTextChanged, otpFiveTextAttrChanged);
            this.etOtpFour.setOnKeyListener(viewEventsOnKeyListener);
            EditTextBindingAdapter.setTextWatcher(this.etOtpFour, (EditTextBindingAdapter.BeforeTextChanged)null, viewEventsOnOtpTextChanged, viewEventsOnAfterOtpTextChanged, otpFourTextAttrChanged);
            // The first field gets no setOnKeyListener call here, only the watcher.
            EditTextBindingAdapter.setTextWatcher(this.etOtpOne, (EditTextBindingAdapter.BeforeTextChanged)null, viewEventsOnOtpTextChanged, viewEventsOnAfterOtpTextChanged, otpOneTextAttrChanged);
            this.etOtpSix.setOnKeyListener(viewEventsOnKeyListener);
            // the last digit field gets no onTextChanged handler
            EditTextBindingAdapter.setTextWatcher(this.etOtpSix, (EditTextBindingAdapter.BeforeTextChanged)null, (EditTextBindingAdapter.OnTextChanged)null, viewEventsOnAfterOtpTextChanged, otpSixTextAttrChanged);
            this.etOtpThree.setOnKeyListener(viewEventsOnKeyListener);
            EditTextBindingAdapter.setTextWatcher(this.etOtpThree, (EditTextBindingAdapter.BeforeTextChanged)null, viewEventsOnOtpTextChanged, viewEventsOnAfterOtpTextChanged, otpThreeTextAttrChanged);
            this.etOtpTwo.setOnKeyListener(viewEventsOnKeyListener);
            EditTextBindingAdapter.setTextWatcher(this.etOtpTwo, (EditTextBindingAdapter.BeforeTextChanged)null, viewEventsOnOtpTextChanged, viewEventsOnAfterOtpTextChanged, otpTwoTextAttrChanged);
            // The change-number text and the resend button each get their own click stub, so their
            // targets stay separate.
            this.tvChangeNumber.setOnClickListener(viewEventsOnChangePhoneRequestClick);
        }
        // Applies the state values. With no model or a null link, every digit field gets null
        // text, the resend button is disabled with a null label, and both visibility-driven views
        // get 0.
        if ((dirtyFlags & 0xdL) != 0) {
            this.btnResend.setEnabled(viewModelViewStateDataBindingEnableResendButton);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnResend, viewModelViewStateDataBindingLabelResendOtpButton);
            // TextViewBindingAdapter.setText skips the update when the text already matches, which
            // keeps a value just written back by the inverse listener from being set again.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etOtpFive, viewModelViewStateDataBindingOtp5);
            // The same msgErrorOtp value goes to all six fields, so one message is shown on the
            // whole code at once.
            com.tormerio.app.databinding.adapters.EditTextBindingAdapter.setErrorRounded(this.etOtpFive, viewModelViewStateDataBindingMsgErrorOtp);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etOtpFour, viewModelViewStateDataBindingOtp4);
            com.tormerio.app.databinding.adapters.EditTextBindingAdapter.setErrorRounded(this.etOtpFour, viewModelViewStateDataBindingMsgErrorOtp);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etOtpOne, viewModelViewStateDataBindingOtp1);
            com.tormerio.app.databinding.adapters.EditTextBindingAdapter.setErrorRounded(this.etOtpOne, viewModelViewStateDataBindingMsgErrorOtp);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etOtpSix, viewModelViewStateDataBindingOtp6);
            com.tormerio.app.databinding.adapters.EditTextBindingAdapter.setErrorRounded(this.etOtpSix, viewModelViewStateDataBindingMsgErrorOtp);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etOtpThree, viewModelViewStateDataBindingOtp3);
            com.tormerio.app.databinding.adapters.EditTextBindingAdapter.setErrorRounded(this.etOtpThree, viewModelViewStateDataBindingMsgErrorOtp);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etOtpTwo, viewModelViewStateDataBindingOtp2);
            com.tormerio.app.databinding.adapters.EditTextBindingAdapter.setErrorRounded(this.etOtpTwo, viewModelViewStateDataBindingMsgErrorOtp);
            // Visibility ints are passed straight to setVisibility, so the holder must supply View
            // constants such as View.VISIBLE or View.GONE.
            this.mboundView9.setVisibility(viewModelViewStateDataBindingVisibleMessageMaxAttemptResendOtp);
            this.tvChangeNumber.setVisibility(viewModelViewStateDataBindingVisibleChangePhoneButton);
            // msgOtp is a SpannableStringBuilder, so any styling spans it holds reach tvCodeSent
            // unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCodeSent, viewModelViewStateDataBindingMsgOtp);
        }
    }

    // Listener Stub Implementations
    public static class AfterTextChangedImpl implements EditTextBindingAdapter.AfterTextChanged{
        /**
         * Each stub forwards one callback to value. It is attached to a view only when setValue
         * returned it, which happens only when value was non-null.
         */
        private OtpViewEvents value;
        public AfterTextChangedImpl setValue(OtpViewEvents value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void afterTextChanged(Editable arg0, androidx.appcompat.widget.AppCompatEditText arg1) {
            // Passes through both the edited text and the field that produced it.
            this.value.onAfterOtpTextChanged(arg0, arg1);
        }
    }
    /**
     * Forwards clicks to onChangePhoneRequestClick; this stub is attached to tvChangeNumber.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.tormerio.app.ui.otp.OtpViewEvents value;
        public OnClickListenerImpl setValue(com.tormerio.app.ui.otp.OtpViewEvents value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onChangePhoneRequestClick(arg0);
        }
    }
    /**
     * Forwards each text change with the watcher's three int positions plus the source field. It
     * is attached to every digit field but the sixth.
     */
    public static class OnTextChangedImpl implements com.tormerio.app.databinding.adapters.EditTextBindingAdapter.OnTextChanged{
        private com.tormerio.app.ui.otp.OtpViewEvents value;
        public OnTextChangedImpl setValue(com.tormerio.app.ui.otp.OtpViewEvents value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onTextChanged(java.lang.CharSequence arg0, int arg1, int arg2, int arg3, androidx.appcompat.widget.AppCompatEditText arg4) {
            this.value.onOtpTextChanged(arg0, arg1, arg2, arg3, arg4);
        }
    }
    /**
     * The boolean from onKeyListener is returned unchanged, so true from the events object
     * consumes the key event for that field.
     */
    public static class OnKeyListenerImpl implements android.view.View.OnKeyListener{
        private com.tormerio.app.ui.otp.OtpViewEvents value;
        public OnKeyListenerImpl setValue(com.tormerio.app.ui.otp.OtpViewEvents value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public boolean onKey(android.view.View arg0, int arg1, android.view.KeyEvent arg2) {
            return this.value.onKeyListener(arg0, arg1, arg2);
        }
    }
    /**
     * Forwards clicks to onResendOtpRequestClick; this stub is attached to btnResend.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.tormerio.app.ui.otp.OtpViewEvents value;
        public OnClickListenerImpl1 setValue(com.tormerio.app.ui.otp.OtpViewEvents value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onResendOtpRequestClick(arg0);
        }
    }
}
