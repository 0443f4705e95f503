/*
 * Connects an add-card form layout to an AddCardViewModel and an AddCardViewEvents handler. The
 * view model's view-state LiveData supplies the field text, per-field error values and the save
 * button's enabled flag. The events object receives the two clicks and the text-change callbacks.
 * Setters and LiveData changes only OR bits into mDirtyFlags and request a rebind; executeBindings
 * later snapshots and clears those bits and refreshes just the groups they select (0x1 view-state
 * change, 0x2 new events, 0x4 new view model, 0x8 full refresh). Text typed into the fields flows
 * back through the inverse listeners into the current AddCardDataBinding, so the form and the view
 * state share the field values.
 */
package com.tormerio.databinding;

import android.text.Editable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.tormerio.R;
import com.tormerio.app.databinding.adapters.EditTextBindingAdapter;
import com.tormerio.app.ui.menuprofile.cards.addcard.AddCardDataBinding;
import com.tormerio.app.ui.menuprofile.cards.addcard.AddCardViewEvents;
import com.tormerio.app.ui.menuprofile.cards.addcard.AddCardViewModel;
import com.tormerio.app.ui.menuprofile.cards.addcard.AddCardViewState;

/**
 * Binds the views that the base class exposes as fields, and supplies the variable setters, the
 * dirty-flag bookkeeping and the listener stubs that link those views to the two variables.
 */
public class FragmentAddCardBindingImpl extends FragmentAddCardBinding  {

    /**
     * Stays null because the layout has no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps plain view ids to slots 8 to 20 of the bindings array. Slots 0 to 7 are taken by
        // the root and the views that carry bindings, and mapBindings finds those by their layout
        // tags instead of by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cv_card, 8);
        sViewsWithIds.put(R.id.tv_card_name, 9);
        sViewsWithIds.put(R.id.tv_card_expiration, 10);
        sViewsWithIds.put(R.id.iv_brand_preview, 11);
        sViewsWithIds.put(R.id.tv_card_number, 12);
        sViewsWithIds.put(R.id.iv_card_icon, 13);
        sViewsWithIds.put(R.id.tv_expiration, 14);
        sViewsWithIds.put(R.id.tv_secure_code, 15);
        sViewsWithIds.put(R.id.tv_owner_name, 16);
        sViewsWithIds.put(R.id.iv_op_visa, 17);
        sViewsWithIds.put(R.id.iv_op_mc, 18);
        sViewsWithIds.put(R.id.iv_op_ae, 19);
        sViewsWithIds.put(R.id.iv_op_carnet, 20);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    // listeners
    private OnClickListenerImpl saveCardClickListener;
    /**
     * Cached forwarding stubs, created on first use in executeBindings and reused after that. The
     * numeric suffix of each stub class does not follow the field it serves; for example,
     * ownerNameTextChangedListener holds an OnTextChangedImpl, while cardTextChangedListener holds
     * an OnTextChangedImpl2.
     */
    private OnTextChangedImpl ownerNameTextChangedListener;
    private OnClickListenerImpl1 readCardClickListener;
    private AfterTextChangedImpl secureCodeAfterTextChangedListener;
    private AfterTextChangedImpl1 expirationAfterTextChangedListener;
    private OnTextChangedImpl1 expirationTextChangedListener;
    private AfterTextChangedImpl2 cardAfterTextChangedListener;
    private OnTextChangedImpl2 cardTextChangedListener;
    private AfterTextChangedImpl3 ownerNameAfterTextChangedListener;
    private OnTextChangedImpl3 secureCodeTextChangedListener;
    // Inverse Binding Event Handlers
    private InverseBindingListener etCardNumberandroidTextAttrChanged = new InverseBindingListener() {
        // Called by the text watcher on etCardNumber after its text changes. It reads the current
        // text and writes it into the card field of the data-binding object held by the view
        // state. It changes that object in place rather than posting a new value to the LiveData.
        // If any link from the view model down to the data binding is null, the edit is silently
        // dropped.
        @Override
        public void onChange() {
            // Inverse of viewModel.viewState.dataBinding.card
            //         is viewModel.viewState.dataBinding.setCard((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(etCardNumber);
            // Reads mViewModel at call time, so edits always reach whichever view model was set
            // most recently, not the one present when the watcher was installed.
            AddCardViewModel viewModel = mViewModel;
            if (viewModel != null) {
                LiveData<AddCardViewState> viewModelViewState1 = viewModel.getViewState();
                if (viewModelViewState1 != null) {
                    AddCardViewState viewModelViewState = viewModelViewState1.getValue();
                    if (viewModelViewState != null) {
                        AddCardDataBinding viewModelViewStateDataBinding = viewModelViewState.getDataBinding();
                        if (viewModelViewStateDataBinding != null) {
                            viewModelViewStateDataBinding.setCard(callbackArg_0);
                        }
                    }
                }
            }
        }
    };
    /**
     * Same write-back path as the card listener, but it copies etExpiration's text into the
     * expiration field.
     */
    private InverseBindingListener etExpirationandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.viewState.dataBinding.expiration
            //         is viewModel.viewState.dataBinding.setExpiration((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(etExpiration);
            AddCardViewModel viewModel = mViewModel;
            if (viewModel != null) {
                LiveData<AddCardViewState> viewModelViewState1 = viewModel.getViewState();
                if (viewModelViewState1 != null) {
                    AddCardViewState viewModelViewState = viewModelViewState1.getValue();
                    if (viewModelViewState != null) {
                        AddCardDataBinding viewModelViewStateDataBinding = viewModelViewState.getDataBinding();
                        if (viewModelViewStateDataBinding != null) {
                            viewModelViewStateDataBinding.setExpiration(callbackArg_0);
                        }
                    }
                }
            }
        }
    };
    /**
     * Copies etOwnerName's text into the owner-name field through the same null-guarded chain.
     */
    private InverseBindingListener etOwnerNameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.viewState.dataBinding.ownerName
            //         is viewModel.viewState.dataBinding.setOwnerName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(etOwnerName);
            AddCardViewModel viewModel = mViewModel;
            if (viewModel != null) {
                LiveData<AddCardViewState> viewModelViewState1 = viewModel.getViewState();
                if (viewModelViewState1 != null) {
                    AddCardViewState viewModelViewState = viewModelViewState1.getValue();
                    if (viewModelViewState != null) {
                        AddCardDataBinding viewModelViewStateDataBinding = viewModelViewState.getDataBinding();
                        if (viewModelViewStateDataBinding != null) {
                            viewModelViewStateDataBinding.setOwnerName(callbackArg_0);
                        }
                    }
                }
            }
        }
    };
    /**
     * Copies etSecureCode's text into the secure-code field through the same null-guarded chain.
     */
    private InverseBindingListener etSecureCodeandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.viewState.dataBinding.secureCode
            //         is viewModel.viewState.dataBinding.setSecureCode((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(etSecureCode);
            AddCardViewModel viewModel = mViewModel;
            if (viewModel != null) {
                LiveData<AddCardViewState> viewModelViewState1 = viewModel.getViewState();
                if (viewModelViewState1 != null) {
                    AddCardViewState viewModelViewState = viewModelViewState1.getValue();
                    if (viewModelViewState != null) {
                        AddCardDataBinding viewModelViewStateDataBinding = viewModelViewState.getDataBinding();
                        if (viewModelViewStateDataBinding != null) {
                            viewModelViewStateDataBinding.setSecureCode(callbackArg_0);
                        }
                    }
                }
            }
        }
    };
    /**
     * Also writes to the card field, so an edit in tvCardNumberText and an edit in etCardNumber
     * update the same value, and the next rebind shows it in both views.
     */
    private InverseBindingListener tvCardNumberTextandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.viewState.dataBinding.card
            //         is viewModel.viewState.dataBinding.setCard((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(tvCardNumberText);
            AddCardViewModel viewModel = mViewModel;
            if (viewModel != null) {
                LiveData<AddCardViewState> viewModelViewState1 = viewModel.getViewState();
                if (viewModelViewState1 != null) {
                    AddCardViewState viewModelViewState = viewModelViewState1.getValue();
                    if (viewModelViewState != null) {
                        AddCardDataBinding viewModelViewStateDataBinding = viewModelViewState.getDataBinding();
                        if (viewModelViewStateDataBinding != null) {
                            viewModelViewStateDataBinding.setCard(callbackArg_0);
                        }
                    }
                }
            }
        }
    };

    // ViewDataBinding Stale state
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Public entry point: mapBindings walks the root's view tree and fills a 21-slot array, one
     * slot per tagged or id-listed view, which the private constructor then consumes.
     */
    public FragmentAddCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private FragmentAddCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed-field slot. The binding uses it as slot 0 for the view-state
        // LiveData in updateLiveDataRegistration and onFieldChange. Each cast index must match the
        // slot mapBindings assigned, either from a layout tag or from sViewsWithIds.
        super(bindingComponent, root, 1
            , (AppCompatButton) bindings[7]
            , (ConstraintLayout) bindings[8]
            , (AppCompatEditText) bindings[2]
            , (AppCompatEditText) bindings[4]
            , (AppCompatEditText) bindings[6]
            , (AppCompatEditText) bindings[5]
            , (AppCompatImageView) bindings[11]
            , (AppCompatImageView) bindings[13]
            , (AppCompatImageView) bindings[19]
            , (AppCompatImageView) bindings[20]
            , (AppCompatImageView) bindings[18]
            , (AppCompatImageView) bindings[17]
            , (AppCompatImageView) bindings[3]
            , (AppCompatTextView) bindings[10]
            , (AppCompatTextView) bindings[9]
            , (AppCompatTextView) bindings[12]
            , (AppCompatTextView) bindings[1]
            , (AppCompatTextView) bindings[14]
            , (AppCompatTextView) bindings[16]
            , (AppCompatTextView) bindings[15]
            );
        // Clears the binding tags that mapBindings used to locate these views, so they no longer
        // carry layout tags once they are bound.
        this.btnSaveCard.setTag(null);
        this.etCardNumber.setTag(null);
        this.etExpiration.setTag(null);
        this.etOwnerName.setTag(null);
        this.etSecureCode.setTag(null);
        this.ivReadCard.setTag(null);
        // Slot 0 is always the layout root.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvCardNumberText.setTag(null);
        // Links this binding to the root view so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // Replaces the all-ones starting value with 0x8 and schedules the first pass. Since 0x8 &
        // 0xa and 0x8 & 0xd are both non-zero, that pass fills values, listeners and the
        // tvCardNumberText watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns 0x8 rather than OR-ing it in, because a full refresh already covers every
        // narrower bit.
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        // Only schedules executeBindings; nothing is applied to the views during this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means a change has been recorded but not yet applied by
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Generic setter used when the variable is chosen by id. It returns false for any id other
     * than the two handled here, so a caller can tell that the layout has no such variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 13 is the id setViewEvents reports through notifyPropertyChanged, and 15 is the id
        // setViewModel reports; an object of the wrong type for its id fails the cast.
        if (13 == variableId) {
            setViewEvents((AddCardViewEvents) variable);
        }
        else if (15 == variableId) {
            setViewModel((AddCardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the events object and marks bit 0x2, so the next pass rebuilds or clears every click
     * and text-change listener.
     */
    @Override
    public void setViewEvents(@Nullable AddCardViewEvents ViewEvents) {
        this.mViewEvents = ViewEvents;
        synchronized(this) {
            // Dirty bits are updated under this object's lock because setters, LiveData callbacks
            // and executeBindings can run at different times.
            mDirtyFlags |= 0x2L;
        }
        // Notifies anyone observing this binding that the variable changed, then requests a rebind
        // to apply it.
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    /**
     * Stores the view model and marks bit 0x4. For example, 0x4 & 0xd is non-zero, so the next
     * pass re-reads the view state, but 0x4 & 0xa is zero, so the listeners are left alone.
     */
    @Override
    public void setViewModel(@Nullable AddCardViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    /**
     * Called by the base class when an observed field reports a change. Only slot 0, the
     * view-state LiveData, is observed, so every other slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelViewState((LiveData<AddCardViewState>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelViewState(LiveData<AddCardViewState> ViewModelViewState, int fieldId) {
        // LiveData changes report field id 0. In that case bit 0x1 is set and true tells the base
        // class a rebind is needed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Applies all recorded changes in one pass. Each block checks only the dirty bits it depends
     * on, so a view-state update does not reinstall the text watchers.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are snapshotted and cleared together under the lock. A change that arrives
            // while the views are being updated sets fresh bits for the next pass instead of being
            // lost.
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewEvents
        AddCardViewEvents viewEvents = mViewEvents;
        // viewModel
        AddCardViewModel viewModel = mViewModel;
        // listeners forwarding to viewEvents
        View.OnClickListener saveCardClick = null;
        // Every listener local starts as null. When no events object is set, the setters below
        // therefore remove the listeners instead of keeping stale ones.
        View.OnClickListener readCardClick = null;
        TextViewBindingAdapter.OnTextChanged cardTextChanged = null;
        TextViewBindingAdapter.AfterTextChanged cardAfterTextChanged = null;
        TextViewBindingAdapter.OnTextChanged expirationTextChanged = null;
        TextViewBindingAdapter.AfterTextChanged expirationAfterTextChanged = null;
        TextViewBindingAdapter.OnTextChanged ownerNameTextChanged = null;
        TextViewBindingAdapter.AfterTextChanged ownerNameAfterTextChanged = null;
        TextViewBindingAdapter.OnTextChanged secureCodeTextChanged = null;
        TextViewBindingAdapter.AfterTextChanged secureCodeAfterTextChanged = null;
        // viewModel.viewState
        LiveData<AddCardViewState> viewModelViewState1 = null;
        AddCardViewState viewModelViewState = null;
        // viewModel.viewState.dataBinding
        AddCardDataBinding viewModelViewStateDataBinding = null;
        // Defaults to false, so the save button is disabled whenever any link from view model to
        // data binding is missing.
        boolean viewModelViewStateDataBindingIsSaveButtonEnabled = false;
        java.lang.String viewModelViewStateDataBindingCard = null;
        java.lang.Integer viewModelViewStateDataBindingCardError = null;
        java.lang.String viewModelViewStateDataBindingExpiration = null;
        java.lang.Integer viewModelViewStateDataBindingExpirationError = null;
        java.lang.String viewModelViewStateDataBindingOwnerName = null;
        java.lang.Integer viewModelViewStateDataBindingOwnerNameError = null;
        java.lang.String viewModelViewStateDataBindingSecureCode = null;
        java.lang.Integer viewModelViewStateDataBindingSecureCodeError = null;

        // Runs for a new events object (0x2) or a full refresh (0x8), and only when an events
        // object exists.
        if ((dirtyFlags & 0xaL) != 0 && viewEvents != null) {
            // Each stub is created once and then re-pointed with setValue, so the view receives
            // the same listener instance on every pass.
            saveCardClick = (((saveCardClickListener == null) ? (saveCardClickListener = new OnClickListenerImpl()) : saveCardClickListener).setValue(viewEvents));
            ownerNameTextChanged = (((ownerNameTextChangedListener == null) ? (ownerNameTextChangedListener = new OnTextChangedImpl()) : ownerNameTextChangedListener).setValue(viewEvents));
            readCardClick = (((readCardClickListener == null) ? (readCardClickListener = new OnClickListenerImpl1()) : readCardClickListener).setValue(viewEvents));
            secureCodeAfterTextChanged = (((secureCodeAfterTextChangedListener == null) ? (secureCodeAfterTextChangedListener = new AfterTextChangedImpl()) : secureCodeAfterTextChangedListener).setValue(viewEvents));
            expirationAfterTextChanged = (((expirationAfterTextChangedListener == null) ? (expirationAfterTextChangedListener = new AfterTextChangedImpl1()) : expirationAfterTextChangedListener).setValue(viewEvents));
            expirationTextChanged = (((expirationTextChangedListener == null) ? (expirationTextChangedListener = new OnTextChangedImpl1()) : expirationTextChangedListener).setValue(viewEvents));
            cardAfterTextChanged = (((cardAfterTextChangedListener == null) ? (cardAfterTextChangedListener = new AfterTextChangedImpl2()) : cardAfterTextChangedListener).setValue(viewEvents));
            cardTextChanged = (((cardTextChangedListener == null) ? (cardTextChangedListener = new OnTextChangedImpl2()) : cardTextChangedListener).setValue(viewEvents));
            ownerNameAfterTextChanged = (((ownerNameAfterTextChangedListener == null) ? (ownerNameAfterTextChangedListener = new AfterTextChangedImpl3()) : ownerNameAfterTextChangedListener).setValue(viewEvents));
            secureCodeTextChanged = (((secureCodeTextChangedListener == null) ? (secureCodeTextChangedListener = new OnTextChangedImpl3()) : secureCodeTextChangedListener).setValue(viewEvents));
        }
        // Runs for a state change (0x1), a new view model (0x4) or a full refresh (0x8). For
        // example, a LiveData emission gives 0x1 & 0xd = 0x1.
        if ((dirtyFlags & 0xdL) != 0) {
                if (viewModel != null) {
                    // read viewModel.viewState
                    viewModelViewState1 = viewModel.getViewState();
                }
                // Registers this binding as the observer of the current LiveData in slot 0.
                // Passing null, when there is no view model, drops the earlier registration, so a
                // replaced view model stops driving these views. The registration must come before
                // getValue so that later emissions trigger a rebind.
                updateLiveDataRegistration(0, viewModelViewState1);


                // Takes the LiveData's current value at this moment; a null value leaves every
                // field at its default.
                if (viewModelViewState1 != null) {
                    // read viewModel.viewState.getValue()
                    viewModelViewState = viewModelViewState1.getValue();
                }


                if (viewModelViewState != null) {
                    // read viewModel.viewState.dataBinding
                    viewModelViewStateDataBinding = viewModelViewState.getDataBinding();
                }


                // Reads every field in one step, because any state change reloads all of them;
                // there are no finer-grained dirty bits.
                if (viewModelViewStateDataBinding != null) {
                    // read viewModel.viewState.dataBinding.isSaveButtonEnabled()
                    viewModelViewStateDataBindingIsSaveButtonEnabled = viewModelViewStateDataBinding.isSaveButtonEnabled();
                    // read viewModel.viewState.dataBinding.cardError
                    viewModelViewStateDataBindingCardError = viewModelViewStateDataBinding.getCardError();
                    // read viewModel.viewState.dataBinding.expiration
                    viewModelViewStateDataBindingExpiration = viewModelViewStateDataBinding.getExpiration();
                    // read viewModel.viewState.dataBinding.ownerName
                    viewModelViewStateDataBindingOwnerName = viewModelViewStateDataBinding.getOwnerName();
                    // read viewModel.viewState.dataBinding.expirationError
                    viewModelViewStateDataBindingExpirationError = viewModelViewStateDataBinding.getExpirationError();
                    // read viewModel.viewState.dataBinding.secureCode
                    viewModelViewStateDataBindingSecureCode = viewModelViewStateDataBinding.getSecureCode();
                    // read viewModel.viewState.dataBinding.ownerNameError
                    viewModelViewStateDataBindingOwnerNameError = viewModelViewStateDataBinding.getOwnerNameError();
                    // read viewModel.viewState.dataBinding.secureCodeError
                    viewModelViewStateDataBindingSecureCodeError = viewModelViewStateDataBinding.getSecureCodeError();
                    // read viewModel.viewState.dataBinding.card
                    viewModelViewStateDataBindingCard = viewModelViewStateDataBinding.getCard();
                }
        }
        // batch finished
        if ((dirtyFlags & 0xdL) != 0) {
            // Enabled only when the data binding reports that saving is allowed.
            this.btnSaveCard.setEnabled(viewModelViewStateDataBindingIsSaveButtonEnabled);
            // The library's setText leaves the view untouched when the text already matches. This
            // keeps a value that was just written back by the inverse listener from being set
            // again and starting another round.
            TextViewBindingAdapter.setText(this.etCardNumber, viewModelViewStateDataBindingCard);
            // Hands the possibly null Integer error value for the card field to the project's
            // adapter, which styles etCardNumber's background; the same pattern repeats for the
            // other three fields.
            EditTextBindingAdapter.setStatusBackgroundRounded(this.etCardNumber, viewModelViewStateDataBindingCardError);
            TextViewBindingAdapter.setText(this.etExpiration, viewModelViewStateDataBindingExpiration);
            EditTextBindingAdapter.setStatusBackgroundRounded(this.etExpiration, viewModelViewStateDataBindingExpirationError);
            TextViewBindingAdapter.setText(this.etOwnerName, viewModelViewStateDataBindingOwnerName);
            EditTextBindingAdapter.setStatusBackgroundRounded(this.etOwnerName, viewModelViewStateDataBindingOwnerNameError);
            TextViewBindingAdapter.setText(this.etSecureCode, viewModelViewStateDataBindingSecureCode);
            EditTextBindingAdapter.setStatusBackgroundRounded(this.etSecureCode, viewModelViewStateDataBindingSecureCodeError);
            // tvCardNumberText shows the same card value as etCardNumber.
            TextViewBindingAdapter.setText(this.tvCardNumberText, viewModelViewStateDataBindingCard);
        }
        // Listener setup depends only on the events object and the full refresh (0x2 or 0x8), not
        // on view-model or state changes.
        if ((dirtyFlags & 0xaL) != 0) {
            this.btnSaveCard.setOnClickListener(saveCardClick);
            // Combines the forwarding callbacks and the inverse listener into one watcher, with no
            // before-text callback. When no events object is set, only the inverse listener
            // remains, so typing still updates the data.
            TextViewBindingAdapter.setTextWatcher(this.etCardNumber, (TextViewBindingAdapter.BeforeTextChanged)null, cardTextChanged, cardAfterTextChanged, etCardNumberandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etExpiration, (TextViewBindingAdapter.BeforeTextChanged)null, expirationTextChanged, expirationAfterTextChanged, etExpirationandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etOwnerName, (TextViewBindingAdapter.BeforeTextChanged)null, ownerNameTextChanged, ownerNameAfterTextChanged, etOwnerNameandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etSecureCode, (TextViewBindingAdapter.BeforeTextChanged)null, secureCodeTextChanged, secureCodeAfterTextChanged, etSecureCodeandroidTextAttrChanged);
            this.ivReadCard.setOnClickListener(readCardClick);
        }
        // Runs only on a full refresh, because this watcher uses no events callbacks and its
        // inverse listener never changes.
        if ((dirtyFlags & 0x8L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.tvCardNumberText, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, (InverseBindingListener)tvCardNumberTextandroidTextAttrChanged);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener {
        /**
         * The events target that this stub forwards to; setValue replaces it on each listener
         * pass.
         */
        private AddCardViewEvents value;
        /**
         * Returns null for a null target, so the caller installs no listener. Otherwise it returns
         * this, so the caller can create or reuse the stub, point it at a target and pass it on in
         * one expression.
         */
        public OnClickListenerImpl setValue(AddCardViewEvents value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Forwards a click on btnSaveCard, along with the clicked view, to the save handler.
            this.value.onSaveCardClicked(arg0);
        }
    }
    public static class AfterTextChangedImpl implements TextViewBindingAdapter.AfterTextChanged{
        private AddCardViewEvents value;
        public AfterTextChangedImpl setValue(AddCardViewEvents value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void afterTextChanged(Editable arg0) {
            // Forwards after-text events from etSecureCode.
            this.value.onAfterSecureCodeTextChanged(arg0);
        }
    }
    public static class AfterTextChangedImpl1 implements TextViewBindingAdapter.AfterTextChanged{
        private AddCardViewEvents value;
        public AfterTextChangedImpl1 setValue(AddCardViewEvents value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void afterTextChanged(Editable arg0) {
            // Forwards after-text events from etExpiration.
            this.value.onAfterExpirationTextChanged(arg0);
        }
    }
    public static class OnTextChangedImpl implements TextViewBindingAdapter.OnTextChanged{
        private AddCardViewEvents value;
        public OnTextChangedImpl setValue(AddCardViewEvents value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onTextChanged(java.lang.CharSequence arg0, int arg1, int arg2, int arg3) {
            // Forwards etOwnerName's on-text-changed arguments unchanged: the text, the start
            // index, the length replaced and the length of the new text.
            this.value.onOwnerNameTextChanged(arg0, arg1, arg2, arg3);
        }
    }
    public static class OnTextChangedImpl1 implements TextViewBindingAdapter.OnTextChanged{
        private AddCardViewEvents value;
        public OnTextChangedImpl1 setValue(AddCardViewEvents value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onTextChanged(java.lang.CharSequence arg0, int arg1, int arg2, int arg3) {
            // Forwards on-text-changed events from etExpiration.
            this.value.onExpirationTextChanged(arg0, arg1, arg2, arg3);
        }
    }
    public static class AfterTextChangedImpl2 implements TextViewBindingAdapter.AfterTextChanged{
        private AddCardViewEvents value;
        public AfterTextChangedImpl2 setValue(AddCardViewEvents value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void afterTextChanged(Editable arg0) {
            // Forwards after-text events from etCardNumber.
            this.value.onAfterCardTextChanged(arg0);
        }
    }
    public static class OnTextChangedImpl2 implements TextViewBindingAdapter.OnTextChanged{
        private AddCardViewEvents value;
        public OnTextChangedImpl2 setValue(AddCardViewEvents value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onTextChanged(java.lang.CharSequence arg0, int arg1, int arg2, int arg3) {
            // Forwards on-text-changed events from etCardNumber.
            this.value.onCardTextChanged(arg0, arg1, arg2, arg3);
        }
    }
    public static class OnTextChangedImpl3 implements TextViewBindingAdapter.OnTextChanged{
        private AddCardViewEvents value;
        public OnTextChangedImpl3 setValue(AddCardViewEvents value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onTextChanged(java.lang.CharSequence arg0, int arg1, int arg2, int arg3) {
            // Forwards on-text-changed events from etSecureCode.
            this.value.onSecureCodeTextChanged(arg0, arg1, arg2, arg3);
        }
    }
    public static class OnClickListenerImpl1 implements View.OnClickListener {
        private AddCardViewEvents value;
        public OnClickListenerImpl1 setValue(AddCardViewEvents value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Forwards a click on ivReadCard to the read-card handler.
            this.value.onReadCardCardClicked(arg0);
        }
    }
    public static class AfterTextChangedImpl3 implements TextViewBindingAdapter.AfterTextChanged{
        private AddCardViewEvents value;
        public AfterTextChangedImpl3 setValue(AddCardViewEvents value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void afterTextChanged(Editable arg0) {
            // Forwards after-text events from etOwnerName, passing the editable text itself, so
            // the handler sees the field's live content.
            this.value.onAfterOwnerNameTextChanged(arg0);
        }
    }
}
