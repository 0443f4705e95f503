/*
 * Binds the login-password screen's views to a view model and an events object, in both
 * directions. Values flow from viewModel.getViewState(), a LiveData, through its current
 * LoginPasswordViewState and that state's LoginPasswordDataBinding, and into the views. Typed text
 * flows back into the same LoginPasswordDataBinding through two inverse listeners. Clicks and
 * text-watcher callbacks reach the LoginPasswordViewEvents object through small reusable adapter
 * classes. A bit mask, mDirtyFlags, records which inputs changed, and executeBindings consumes and
 * clears it under a lock before it refreshes only the affected views.
 */
package com.tormerio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tormerio.R;

public class FragmentLoginPasswordBindingImpl extends FragmentLoginPasswordBinding  {

    /**
     * There are no included sub-layouts, so mapBindings gets null here and fills only this
     * layout's own views.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps resource ids to slots 7 to 11 of the bindings array, so mapBindings can place views
     * that have ids but no bound expressions; slots 0 to 6 hold the bound views, found through
     * their layout tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // All 12 slots (0 to 11) must be covered either here or by a tag, which is why the
        // constructor passes 12 to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_logo_th_login_phone, 7);
        sViewsWithIds.put(R.id.gl_main_login_phone, 8);
        sViewsWithIds.put(R.id.tv_phone_or_email, 9);
        sViewsWithIds.put(R.id.sp_gender_onboarding3, 10);
        sViewsWithIds.put(R.id.tv_password, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private OnClickListenerImpl mViewEventsOnNoHavePasswordClickAndroidViewViewOnClickListener;
    /**
     * Each adapter is created once, on the first bind with non-null viewEvents, and then reused
     * with setValue on later binds, so a change of viewEvents never allocates new listeners.
     */
    private OnTextChangedImpl mViewEventsOnPhoneEmailTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged;
    private OnClickListenerImpl1 mViewEventsOnLoginWithSocialMediaClickAndroidViewViewOnClickListener;
    private AfterTextChangedImpl mViewEventsOnAfterPasswordTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged;
    private OnClickListenerImpl2 mViewEventsOnContinueClickAndroidViewViewOnClickListener;
    private AfterTextChangedImpl1 mViewEventsOnAfterPhoneEmailTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged;
    private OnTextChangedImpl1 mViewEventsOnPasswordTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etPasswordandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when etPassword's text changes and copies the text into the current state's
        // LoginPasswordDataBinding. If any link in the chain viewModel, viewState, its value, or
        // dataBinding is null, the typed text is silently dropped.
        @Override
        public void onChange() {
            // Inverse of viewModel.viewState.dataBinding.password
            //         is viewModel.viewState.getValue().dataBinding.setPassword((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPassword);
            // viewModel.viewState
            androidx.lifecycle.LiveData<com.tormerio.app.ui.loginpick.loginpassword.LoginPasswordViewState> viewModelViewState = null;
            // viewModel
            com.tormerio.app.ui.loginpick.loginpassword.LoginPasswordViewModel viewModel = mViewModel;
            // viewModel.viewState.getValue()
            com.tormerio.app.ui.loginpick.loginpassword.LoginPasswordViewState viewModelViewStateGetValue = null;
            // viewModel.viewState.dataBinding
            com.tormerio.app.ui.loginpick.loginpassword.LoginPasswordDataBinding viewModelViewStateDataBinding = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.viewState.dataBinding != null
            boolean viewModelViewStateDataBindingJavaLangObjectNull = false;
            // viewModel.viewState != null
            boolean viewModelViewStateJavaLangObjectNull = false;
            // viewModel.viewState.getValue() != null
            boolean viewModelViewStateGetValueJavaLangObjectNull = false;

            // Every link is checked before it is used, so a half-built view model or a LiveData
            // with no value yet cannot throw here.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelViewState = viewModel.getViewState();

                viewModelViewStateJavaLangObjectNull = (viewModelViewState) != (null);
                if (viewModelViewStateJavaLangObjectNull) {


                    viewModelViewStateGetValue = viewModelViewState.getValue();

                    viewModelViewStateGetValueJavaLangObjectNull = (viewModelViewStateGetValue) != (null);
                    if (viewModelViewStateGetValueJavaLangObjectNull) {


                        viewModelViewStateDataBinding = viewModelViewStateGetValue.getDataBinding();

                        viewModelViewStateDataBindingJavaLangObjectNull = (viewModelViewStateDataBinding) != (null);
                        if (viewModelViewStateDataBindingJavaLangObjectNull) {




                            // This writes straight into the object held by the LiveData and does
                            // not post a new value, so observers of viewState are not notified by
                            // this write.
                            viewModelViewStateDataBinding.setPassword(((java.lang.String) (callbackArg_0)));
                        }
                    }
                }
            }
        }
    };

    /**
     * Mirrors the password listener for the phone-or-email field: it reads etPhoneLoginPhone's
     * text and stores it through setPhoneEmail, with the same null chain and the same silent drop
     * when any link is missing.
     */
    private androidx.databinding.InverseBindingListener etPhoneLoginPhoneandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.viewState.dataBinding.phoneEmail
            //         is viewModel.viewState.getValue().dataBinding.setPhoneEmail((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPhoneLoginPhone);
            // viewModel
            com.tormerio.app.ui.loginpick.loginpassword.LoginPasswordViewModel viewModel = mViewModel;
            // viewModel.viewState.getValue()
            com.tormerio.app.ui.loginpick.loginpassword.LoginPasswordViewState viewModelViewStateGetValue = null;
            // viewModel.viewState
            androidx.lifecycle.LiveData<com.tormerio.app.ui.loginpick.loginpassword.LoginPasswordViewState> viewModelViewState = null;
            // viewModel.viewState.dataBinding != null
            boolean viewModelViewStateDataBindingJavaLangObjectNull = false;
            // viewModel.viewState.dataBinding
            com.tormerio.app.ui.loginpick.loginpassword.LoginPasswordDataBinding viewModelViewStateDataBinding = null;
            // viewModel.viewState.getValue() != null
            boolean viewModelViewStateGetValueJavaLangObjectNull = false;
            // viewModel.viewState != null
            boolean viewModelViewStateJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelViewState = viewModel.getViewState();

                viewModelViewStateJavaLangObjectNull = (viewModelViewState) != (null);
                if (viewModelViewStateJavaLangObjectNull) {


                    viewModelViewStateGetValue = viewModelViewState.getValue();

                    viewModelViewStateGetValueJavaLangObjectNull = (viewModelViewStateGetValue) != (null);
                    if (viewModelViewStateGetValueJavaLangObjectNull) {


                        viewModelViewStateDataBinding = viewModelViewStateGetValue.getDataBinding();

                        viewModelViewStateDataBindingJavaLangObjectNull = (viewModelViewStateDataBinding) != (null);
                        if (viewModelViewStateDataBindingJavaLangObjectNull) {




                            // As with the password, the stored value comes back into the field on
                            // the next rebind, and TextViewBindingAdapter.setText skips text equal
                            // to the current text, so the round trip does not loop or move the
                            // cursor.
                            viewModelViewStateDataBinding.setPhoneEmail(((java.lang.String) (callbackArg_0)));
                        }
                    }
                }
            }
        }
    };
    
    // Event Handler Impls.
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The events object this adapter forwards to; it is replaced on every bind in which
         * viewEvents is non-null.
         */
        private com.tormerio.app.ui.loginpick.loginpassword.LoginPasswordViewEvents value;
        /**
         * Returns null when value is null, so the caller would install no listener at all instead
         * of one that forwards to nothing. Returning this allows the create-or-reuse and set steps
         * to be chained in a single expression.
         */
        public OnClickListenerImpl setValue(com.tormerio.app.ui.loginpick.loginpassword.LoginPasswordViewEvents value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click view unchanged to onNoHavePasswordClick; this one adapter serves
            // both tvNoHavePassword and tvErrorAccount.
            this.value.onNoHavePasswordClick(arg0);
        }
    }
    /**
     * Same pattern as OnClickListenerImpl, but clicks are sent to onLoginWithSocialMediaClick; it
     * is attached to tvLoginWithSocialMedia.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.tormerio.app.ui.loginpick.loginpassword.LoginPasswordViewEvents value;
        public OnClickListenerImpl1 setValue(com.tormerio.app.ui.loginpick.loginpassword.LoginPasswordViewEvents value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onLoginWithSocialMediaClick(arg0);
        }
    }
    /**
     * Same pattern, sending clicks to onContinueClick; it is attached to btnContinueLoginPhone.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.tormerio.app.ui.loginpick.loginpassword.LoginPasswordViewEvents value;
        public OnClickListenerImpl2 setValue(com.tormerio.app.ui.loginpick.loginpassword.LoginPasswordViewEvents value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onContinueClick(arg0);
        }
    }


    /**
     * Passes the text, start, before and count arguments of each phone-or-email edit to
     * onPhoneEmailTextChanged, in that order.
     */
    public static class OnTextChangedImpl implements androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged{
        private com.tormerio.app.ui.loginpick.loginpassword.LoginPasswordViewEvents value;
        public OnTextChangedImpl setValue(com.tormerio.app.ui.loginpick.loginpassword.LoginPasswordViewEvents value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onTextChanged(java.lang.CharSequence arg0, int arg1, int arg2, int arg3) {
            this.value.onPhoneEmailTextChanged(arg0, arg1, arg2, arg3);
        }
    }

    /**
     * Passes each password edit's arguments to onPasswordTextChanged, in the same order as the
     * phone-or-email adapter.
     */
    public static class OnTextChangedImpl1 implements androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged{
        private com.tormerio.app.ui.loginpick.loginpassword.LoginPasswordViewEvents value;
        public OnTextChangedImpl1 setValue(com.tormerio.app.ui.loginpick.loginpassword.LoginPasswordViewEvents value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onTextChanged(java.lang.CharSequence arg0, int arg1, int arg2, int arg3) {
            this.value.onPasswordTextChanged(arg0, arg1, arg2, arg3);
        }
    }

    /**
     * Hands the edited Editable of the password field to onAfterPasswordTextChanged once an edit
     * has been applied.
     */
    public static class AfterTextChangedImpl implements androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged{
        private com.tormerio.app.ui.loginpick.loginpassword.LoginPasswordViewEvents value;
        public AfterTextChangedImpl setValue(com.tormerio.app.ui.loginpick.loginpassword.LoginPasswordViewEvents value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void afterTextChanged(android.text.Editable arg0) {
            this.value.onAfterPasswordTextChanged(arg0);
        }
    }

    /**
     * Hands the edited Editable of the phone-or-email field to onAfterPhoneEmailTextChanged.
     */
    public static class AfterTextChangedImpl1 implements androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged{
        private com.tormerio.app.ui.loginpick.loginpassword.LoginPasswordViewEvents value;
        public AfterTextChangedImpl1 setValue(com.tormerio.app.ui.loginpick.loginpassword.LoginPasswordViewEvents value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void afterTextChanged(android.text.Editable arg0) {
            this.value.onAfterPhoneEmailTextChanged(arg0);
        }
    }
    /**
     * Collects the layout's views into a 12-slot array, by tag for slots 0 to 6 and by id through
     * sViewsWithIds for slots 7 to 11, and then delegates to the private constructor.
     */
    public FragmentLoginPasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    /**
     * Assigns the collected views to the typed fields, clears the layout tags, and schedules the
     * first full bind.
     */
    private FragmentLoginPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable fields this binding tracks; the only one is the
        // viewState LiveData, at local field id 0. The slot numbers that follow must agree with
        // sViewsWithIds and the layout tags. For example, slot 8 must be the guideline because
        // gl_main_login_phone was put at 8.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatButton) bindings[6]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            );
        // The tags were used only to locate the views, so they are cleared and the views' own tag
        // slots are free again.
        this.btnContinueLoginPhone.setTag(null);
        this.etPassword.setTag(null);
        this.etPhoneLoginPhone.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvErrorAccount.setTag(null);
        this.tvLoginWithSocialMedia.setTag(null);
        this.tvNoHavePassword.setTag(null);
        // Links the root view to this binding so the binding can later be looked up from the view.
        setRootTag(root);
        // Sets flag 3, which every refresh mask includes, so the first executeBindings sets every
        // bound property and every listener.
        invalidateAll();
    }

    /**
     * Marks everything dirty and asks for a rebind; the refresh then happens on the binding's next
     * pass and not inside this call.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces any earlier flags and does not merge with them. That is enough
                // because 0x8 alone passes both checks in executeBindings: 0x8 & 0xa and 0x8 & 0xd
                // are both non-zero.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * Reports whether some change has not yet reached the views. Any set bit counts, including the
     * initial all-ones value of mDirtyFlags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The read happens under the same lock that the setters and executeBindings use, so it
            // sees a consistent mask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Generic entry point for setting a layout variable by its numeric id. Only two ids are known
     * here.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 13 is the viewEvents variable and 15 is viewModel; a value of the wrong type fails
        // with a ClassCastException at the cast.
        if (13 == variableId) {
            setViewEvents((com.tormerio.app.ui.loginpick.loginpassword.LoginPasswordViewEvents) variable);
        }
        else if (15 == variableId) {
            setViewModel((com.tormerio.app.ui.loginpick.loginpassword.LoginPasswordViewModel) variable);
        }
        else {
            // An unknown id changes nothing and returns false, so the caller can tell that this
            // layout has no such variable.
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the events object and marks flag 1 (0x2). In executeBindings that bit matches only
     * the listener mask 0xa, so text and visibility are not recomputed.
     */
    @Override
    public void setViewEvents(@Nullable com.tormerio.app.ui.loginpick.loginpassword.LoginPasswordViewEvents ViewEvents) {
        this.mViewEvents = ViewEvents;
        synchronized(this) {
            // The field is written before the lock is taken, but the flag is set inside it, so a
            // rebind that is already running either sees the new flag or leaves it set for the
            // next pass.
            mDirtyFlags |= 0x2L;
        }
        // Notifies listeners of this binding that property 13 changed, then schedules the rebind.
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    /**
     * Stores the view model and marks flag 2 (0x4). That bit matches the state mask 0xd: 0x4 & 0xd
     * = 0x4, while 0x4 & 0xa = 0, so the state is re-read without the listeners being touched.
     */
    @Override
    public void setViewModel(@Nullable com.tormerio.app.ui.loginpick.loginpassword.LoginPasswordViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    /**
     * Called when an observed field reports a change. Returning true makes the binding schedule a
     * rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local id 0 is the slot under which executeBindings registers
            // viewModel.getViewState(). Any other id is ignored and returns false.
            case 0 :
                return onChangeViewModelViewState((androidx.lifecycle.LiveData<com.tormerio.app.ui.loginpick.loginpassword.LoginPasswordViewState>) object, fieldId);
        }
        return false;
    }
    /**
     * Turns a change of the viewState LiveData's value into flag 0 (0x1), which the 0xd mask picks
     * up, so the views reflect the new state on the next pass.
     */
    private boolean onChangeViewModelViewState(androidx.lifecycle.LiveData<com.tormerio.app.ui.loginpick.loginpassword.LoginPasswordViewState> ViewModelViewState, int fieldId) {
        // Only field id 0, meaning the whole value, is handled; any other field id causes no
        // rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Applies pending changes to the views. Listeners are refreshed when the 0xa bits are set, and
     * state-driven properties when the 0xd bits are set. With a null viewModel or viewEvents,
     * every local keeps its default (null, false or 0), and those defaults are what get applied.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot of the flags and clears them under the lock, so a setter that runs
        // during the pass leaves its bit set for the following pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start as null, false or 0, so any link in the chain that is null leaves them at
        // these defaults. For example, a null password clears the field and a visibility of 0
        // shows the view.
        java.lang.String viewModelDataBindingPhoneEmail = null;
        com.tormerio.app.ui.loginpick.loginpassword.LoginPasswordViewModel viewModel = mViewModel;
        androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged viewEventsOnPasswordTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged = null;
        boolean viewModelDataBindingIsEnableBtnContinue = false;
        java.lang.String viewModelDataBindingTextLoginWithSocialMedia = null;
        com.tormerio.app.ui.loginpick.loginpassword.LoginPasswordViewEvents viewEvents = mViewEvents;
        int viewModelDataBindingErrorVisibility = 0;
        androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged viewEventsOnAfterPhoneEmailTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = null;
        android.view.View.OnClickListener viewEventsOnContinueClickAndroidViewViewOnClickListener = null;
        androidx.lifecycle.LiveData<com.tormerio.app.ui.loginpick.loginpassword.LoginPasswordViewState> viewModelViewState = null;
        java.lang.String viewModelDataBindingTextError = null;
        int viewModelDataBindingLoginWithSocialMediaVisibility = 0;
        java.lang.Integer viewModelDataBindingPasswordError = null;
        com.tormerio.app.ui.loginpick.loginpassword.LoginPasswordViewState viewModelViewStateGetValue = null;
        boolean viewModelDataBindingIsPasswordEnable = false;
        java.lang.String viewModelDataBindingPassword = null;
        android.view.View.OnClickListener viewEventsOnNoHavePasswordClickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewEventsOnLoginWithSocialMediaClickAndroidViewViewOnClickListener = null;
        androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged viewEventsOnAfterPasswordTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = null;
        androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged viewEventsOnPhoneEmailTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged = null;
        com.tormerio.app.ui.loginpick.loginpassword.LoginPasswordDataBinding viewModelDataBinding = null;
        java.lang.Integer viewModelDataBindingPhoneEmailError = null;



        // 0xa combines flag 1 (viewEvents) and flag 3 (invalidateAll). For example, a mask of 0x2
        // enters this block, while 0x1 or 0x4 alone does not.
        if ((dirtyFlags & 0xaL) != 0) {

            // With a null viewEvents every listener local stays null, and the later block removes
            // the listeners from the views.
            if (viewEvents != null) {
                // read viewEvents::onNoHavePasswordClick
                viewEventsOnNoHavePasswordClickAndroidViewViewOnClickListener = (((mViewEventsOnNoHavePasswordClickAndroidViewViewOnClickListener == null) ? (mViewEventsOnNoHavePasswordClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewEventsOnNoHavePasswordClickAndroidViewViewOnClickListener).setValue(viewEvents));
                // read viewEvents::onPhoneEmailTextChanged
                viewEventsOnPhoneEmailTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged = (((mViewEventsOnPhoneEmailTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged == null) ? (mViewEventsOnPhoneEmailTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged = new OnTextChangedImpl()) : mViewEventsOnPhoneEmailTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged).setValue(viewEvents));
                // read viewEvents::onLoginWithSocialMediaClick
                viewEventsOnLoginWithSocialMediaClickAndroidViewViewOnClickListener = (((mViewEventsOnLoginWithSocialMediaClickAndroidViewViewOnClickListener == null) ? (mViewEventsOnLoginWithSocialMediaClickAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewEventsOnLoginWithSocialMediaClickAndroidViewViewOnClickListener).setValue(viewEvents));
                // read viewEvents::onAfterPasswordTextChanged
                viewEventsOnAfterPasswordTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = (((mViewEventsOnAfterPasswordTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged == null) ? (mViewEventsOnAfterPasswordTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = new AfterTextChangedImpl()) : mViewEventsOnAfterPasswordTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged).setValue(viewEvents));
                // read viewEvents::onContinueClick
                viewEventsOnContinueClickAndroidViewViewOnClickListener = (((mViewEventsOnContinueClickAndroidViewViewOnClickListener == null) ? (mViewEventsOnContinueClickAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mViewEventsOnContinueClickAndroidViewViewOnClickListener).setValue(viewEvents));
                // read viewEvents::onAfterPhoneEmailTextChanged
                viewEventsOnAfterPhoneEmailTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = (((mViewEventsOnAfterPhoneEmailTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged == null) ? (mViewEventsOnAfterPhoneEmailTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = new AfterTextChangedImpl1()) : mViewEventsOnAfterPhoneEmailTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged).setValue(viewEvents));
                // read viewEvents::onPasswordTextChanged
                viewEventsOnPasswordTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged = (((mViewEventsOnPasswordTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged == null) ? (mViewEventsOnPasswordTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged = new OnTextChangedImpl1()) : mViewEventsOnPasswordTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged).setValue(viewEvents));
            }
        }
        // 0xd combines flag 0 (viewState value), flag 2 (viewModel) and flag 3 (invalidateAll).
        // For example, 0x1 & 0xd = 0x1, so a new LiveData value reaches this block.
        if ((dirtyFlags & 0xdL) != 0) {


            if (viewModel != null) {
                // read viewModel.viewState
                viewModelViewState = viewModel.getViewState();
            }

            // Watches the current viewState under local field id 0 and drops any LiveData watched
            // before. With null, as when viewModel is null, nothing is watched any longer.
            updateLiveDataRegistration(0, viewModelViewState);


            // The value read is the LiveData's current value, which may still be null before
            // anything has been posted.
            if (viewModelViewState != null) {
                // read viewModel.viewState.getValue()
                viewModelViewStateGetValue = viewModelViewState.getValue();
            }


            if (viewModelViewStateGetValue != null) {
                // read viewModel.viewState.getValue().dataBinding
                viewModelDataBinding = viewModelViewStateGetValue.getDataBinding();
            }


            // All ten properties are read in one place. Because a null dataBinding leaves them at
            // their defaults, clearing the state also clears the views.
            if (viewModelDataBinding != null) {
                // read viewModel.viewState.getValue().dataBinding.isEnableBtnContinue
                viewModelDataBindingIsEnableBtnContinue = viewModelDataBinding.isEnableBtnContinue();
                // read viewModel.viewState.getValue().dataBinding.errorVisibility
                viewModelDataBindingErrorVisibility = viewModelDataBinding.errorVisibility();
                // read viewModel.viewState.getValue().dataBinding.password
                viewModelDataBindingPassword = viewModelDataBinding.getPassword();
                // read viewModel.viewState.getValue().dataBinding.loginWithSocialMediaVisibility
                viewModelDataBindingLoginWithSocialMediaVisibility = viewModelDataBinding.loginWithSocialMediaVisibility();
                // read viewModel.viewState.getValue().dataBinding.phoneEmail
                viewModelDataBindingPhoneEmail = viewModelDataBinding.getPhoneEmail();
                // read viewModel.viewState.getValue().dataBinding.textLoginWithSocialMedia
                viewModelDataBindingTextLoginWithSocialMedia = viewModelDataBinding.getTextLoginWithSocialMedia();
                // read viewModel.viewState.getValue().dataBinding.isPasswordEnable
                viewModelDataBindingIsPasswordEnable = androidx.databinding.ViewDataBinding.safeUnbox(viewModelDataBinding.isPasswordEnable());
                // read viewModel.viewState.getValue().dataBinding.phoneEmailError
                viewModelDataBindingPhoneEmailError = viewModelDataBinding.getPhoneEmailError();
                // read viewModel.viewState.getValue().dataBinding.passwordError
                viewModelDataBindingPasswordError = viewModelDataBinding.getPasswordError();
                // read viewModel.viewState.getValue().dataBinding.textError
                viewModelDataBindingTextError = viewModelDataBinding.getTextError();
            }
        }

        // Uses the same 0xd mask as the read block, so the views are written exactly when the
        // values above were recomputed.
        if ((dirtyFlags & 0xdL) != 0) {

            // The continue button is enabled only when isEnableBtnContinue returns true; it stays
            // disabled when dataBinding is null.
            this.btnContinueLoginPhone.setEnabled(viewModelDataBindingIsEnableBtnContinue);
            // Pushing the stored password back into the field triggers the inverse listener only
            // if the text differs, and then it writes the same string again.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPassword, viewModelDataBindingPassword);
            this.etPassword.setEnabled(viewModelDataBindingIsPasswordEnable);
            // The possibly null Integer error goes to the project's rounded-background adapter,
            // which chooses the field's look from it.
            com.tormerio.app.databinding.adapters.EditTextBindingAdapter.setStatusBackgroundRounded(this.etPassword, viewModelDataBindingPasswordError);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPhoneLoginPhone, viewModelDataBindingPhoneEmail);
            com.tormerio.app.databinding.adapters.EditTextBindingAdapter.setStatusBackgroundRounded(this.etPhoneLoginPhone, viewModelDataBindingPhoneEmailError);
            // errorVisibility() is passed as-is to setVisibility, so it must return one of
            // View.VISIBLE, INVISIBLE or GONE.
            this.tvErrorAccount.setVisibility(viewModelDataBindingErrorVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvErrorAccount, viewModelDataBindingTextError);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLoginWithSocialMedia, viewModelDataBindingTextLoginWithSocialMedia);
            this.tvLoginWithSocialMedia.setVisibility(viewModelDataBindingLoginWithSocialMediaVisibility);
        }
        // The listeners are installed only when the 0xa bits are set, so rebinding after a state
        // change leaves the existing watchers in place.
        if ((dirtyFlags & 0xaL) != 0) {

            this.btnContinueLoginPhone.setOnClickListener(viewEventsOnContinueClickAndroidViewViewOnClickListener);
            // setTextWatcher merges the events callbacks and the inverse listener into a single
            // watcher per field, so typing both notifies viewEvents and stores the text into the
            // state.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, viewEventsOnPasswordTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged, viewEventsOnAfterPasswordTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged, etPasswordandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPhoneLoginPhone, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, viewEventsOnPhoneEmailTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged, viewEventsOnAfterPhoneEmailTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged, etPhoneLoginPhoneandroidTextAttrChanged);
            // The error text and tvNoHavePassword share one listener, so a tap on the account
            // error message is handled like a tap on the no-password link.
            this.tvErrorAccount.setOnClickListener(viewEventsOnNoHavePasswordClickAndroidViewViewOnClickListener);
            this.tvLoginWithSocialMedia.setOnClickListener(viewEventsOnLoginWithSocialMediaClickAndroidViewViewOnClickListener);
            this.tvNoHavePassword.setOnClickListener(viewEventsOnNoHavePasswordClickAndroidViewViewOnClickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.viewState
        flag 1 (0x2L): viewEvents
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
