/*
 * Keeps the password screen's views in step with a PasswordViewModel and forwards user input to a
 * PasswordViewEvents handler. Setting either variable, or a change in the view model's LiveData
 * state, ORs a bit into mDirtyFlags and requests a rebind. executeBindings then takes and clears
 * those bits and runs only the blocks whose masks they hit. Values flow down the chain viewModel,
 * getViewState, getValue and getDataBinding into the views, and a null anywhere leaves defaults in
 * place. Text changes on the EditText, title, subtitle and button flow back through inverse
 * listeners into the matching PasswordDataBinding setters. Every read and write of mDirtyFlags
 * happens inside synchronized(this).
 */
package com.tormerio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tormerio.R;

public class FragmentPasswordBindingImpl extends FragmentPasswordBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * There are no included layouts. Only the TextInputLayout is looked up by its id, into slot 5
     * of the bindings array; the other views are found through their binding tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 5 must match the index the private constructor reads for tilPassword, or the cast
        // there fails.
        sViewsWithIds.put(R.id.til_password, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private OnClickListenerImpl mViewEventsOnUpdatePasswordClickedAndroidViewViewOnClickListener;
    /**
     * These wrappers are created once and cached. Each rebind only swaps the handler inside them,
     * so the same instances stay attached to the views across rebinds.
     */
    private OnTextChangedImpl mViewEventsOnPasswordTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged;
    private AfterTextChangedImpl mViewEventsOnAfterPasswordTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged;

    /**
     * mapBindings walks the inflated tree and fills a 6-slot array. Slot 0 is the root, slots 1 to
     * 4 come from tagged views, and slot 5 comes from the id table above.
     */
    public FragmentPasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed fields. Its single slot, 0, holds the view model's
        // LiveData, which is registered in executeBindings and handled in onFieldChange.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatButton) bindings[4]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the binding tags that mapBindings used to find these views. tilPassword was
        // matched by id rather than by tag, so it is left alone.
        this.btnRegisterAlias.setTag(null);
        this.etPassword.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvPasswordTitle.setTag(null);
        this.tvSubtitle.setTag(null);
        // Stores this binding on the root view so that a later bind on the same view can find it.
        setRootTag(root);
        // Forces the first full pass; see invalidateAll.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x8 is set, but it sits in every mask executeBindings tests (0xa, 0xd
                // and 0x8). One pass therefore refreshes listeners, values and the text watchers
                // on the button, title and subtitle. This also overwrites the all-ones value from
                // the field initializer during construction.
                mDirtyFlags = 0x8L;
        }
        // Schedules executeBindings for later rather than running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any dirty bit is still unconsumed, for example after a setter and
            // before the scheduled pass has run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Routes by variable id: 13 goes to setViewEvents and 15 to setViewModel, the same ids
        // those setters notify with. Any other id returns false, telling the caller the variable
        // was not taken. A wrongly typed object throws ClassCastException at the cast.
        if (13 == variableId) {
            setViewEvents((com.tormerio.app.ui.menuprofile.password.PasswordViewEvents) variable);
        }
        else if (15 == variableId) {
            setViewModel((com.tormerio.app.ui.menuprofile.password.PasswordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewEvents(@Nullable com.tormerio.app.ui.menuprofile.password.PasswordViewEvents ViewEvents) {
        this.mViewEvents = ViewEvents;
        synchronized(this) {
            // Bit 0x2 hits only the 0xa mask. A new handler therefore rewires the click and text
            // callbacks without re-reading the view model.
            mDirtyFlags |= 0x2L;
        }
        // Tells this binding's property observers that the variable with id 13 changed.
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.tormerio.app.ui.menuprofile.password.PasswordViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 hits only the 0xd mask. The view model's state is re-read and re-observed,
            // and the listeners are left as they are.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only observed field, the LiveData registered by
        // updateLiveDataRegistration(0, ...). Any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelViewState((androidx.lifecycle.LiveData<com.tormerio.app.ui.menuprofile.password.PasswordViewState>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelViewState(androidx.lifecycle.LiveData<com.tormerio.app.ui.menuprofile.password.PasswordViewState> ViewModelViewState, int fieldId) {
        // Only fieldId 0 marks the state dirty. It sets bit 0x1 and returns true so the base class
        // schedules a rebind; other field ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock. A setter or LiveData change that arrives mid-pass
        // then sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts as null or false. When any link in the view-model chain is null,
        // these defaults reach the views: texts are cleared and the button is disabled.
        java.lang.String viewModelViewStateDataBindingPasswordTitle = null;
        java.lang.String viewModelViewStateDataBindingPasswordCopy = null;
        com.tormerio.app.ui.menuprofile.password.PasswordViewModel viewModel = mViewModel;
        com.tormerio.app.ui.menuprofile.password.PasswordViewState viewModelViewStateGetValue = null;
        java.lang.String viewModelViewStateDataBindingPasswordButtonText = null;
        com.tormerio.app.ui.menuprofile.password.PasswordViewEvents viewEvents = mViewEvents;
        com.tormerio.app.ui.menuprofile.password.PasswordDataBinding viewModelViewStateDataBinding = null;
        androidx.lifecycle.LiveData<com.tormerio.app.ui.menuprofile.password.PasswordViewState> viewModelViewState = null;
        boolean viewModelViewStateDataBindingIsUpdatePasswordButtonEnabled = false;
        java.lang.String viewModelPasswordText = null;
        java.lang.String viewModelViewStateDataBindingPasswordError = null;
        OnClickListenerImpl viewEventsOnUpdatePasswordClickedAndroidViewViewOnClickListener = null;
        OnTextChangedImpl viewEventsOnPasswordTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged = null;
        AfterTextChangedImpl viewEventsOnAfterPasswordTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = null;

        // Mask 0xa matches a new viewEvents (0x2) or a full invalidate (0x8).
        if ((dirtyFlags & 0xaL) != 0) {



                // With a null handler the three listener locals stay null, so the views below lose
                // their click listener and text callbacks.
                if (viewEvents != null) {
                    // read viewEvents::onUpdatePasswordClicked
                    viewEventsOnUpdatePasswordClickedAndroidViewViewOnClickListener = mViewEventsOnUpdatePasswordClickedAndroidViewViewOnClickListener;
                    if (mViewEventsOnUpdatePasswordClickedAndroidViewViewOnClickListener == null) {
                        viewEventsOnUpdatePasswordClickedAndroidViewViewOnClickListener = new OnClickListenerImpl();
                        mViewEventsOnUpdatePasswordClickedAndroidViewViewOnClickListener = viewEventsOnUpdatePasswordClickedAndroidViewViewOnClickListener;
                    }
                    // setValue returns the wrapper itself for a non-null handler and null
                    // otherwise, so the result can go straight to the view.
                    viewEventsOnUpdatePasswordClickedAndroidViewViewOnClickListener = viewEventsOnUpdatePasswordClickedAndroidViewViewOnClickListener.setValue(viewEvents);
                    // read viewEvents::onPasswordTextChanged
                    viewEventsOnPasswordTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged = mViewEventsOnPasswordTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged;
                    if (mViewEventsOnPasswordTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged == null) {
                        viewEventsOnPasswordTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged = new OnTextChangedImpl();
                        mViewEventsOnPasswordTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged = viewEventsOnPasswordTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged;
                    }
                    viewEventsOnPasswordTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged = viewEventsOnPasswordTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged.setValue(viewEvents);
                    // read viewEvents::onAfterPasswordTextChanged
                    viewEventsOnAfterPasswordTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = mViewEventsOnAfterPasswordTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged;
                    if (mViewEventsOnAfterPasswordTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged == null) {
                        viewEventsOnAfterPasswordTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = new AfterTextChangedImpl();
                        mViewEventsOnAfterPasswordTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = viewEventsOnAfterPasswordTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged;
                    }
                    viewEventsOnAfterPasswordTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = viewEventsOnAfterPasswordTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged.setValue(viewEvents);
                }
        }
        // Mask 0xd matches a state change (0x1), a new view model (0x4) or a full invalidate
        // (0x8). For example, a LiveData update sets only 0x1; since 0x1 & 0xa is 0, only this
        // block and the value updates below run.
        if ((dirtyFlags & 0xdL) != 0) {



                if (viewModel != null) {
                    // read viewModel.viewState
                    viewModelViewState = viewModel.getViewState();
                }
            // This runs even when viewModelViewState is null. Registering null for slot 0 drops
            // the earlier observation, and a different LiveData replaces the old one, so only the
            // current view model's state is watched.
            updateLiveDataRegistration(0, viewModelViewState);


                // getValue is null until the LiveData has been given a value. The chain then stops
                // here and the defaults are used.
                if (viewModelViewState != null) {
                    // read viewModel.viewState.getValue()
                    viewModelViewStateGetValue = viewModelViewState.getValue();
                }


                if (viewModelViewStateGetValue != null) {
                    // read viewModel.viewState.getValue().getDataBinding()
                    viewModelViewStateDataBinding = viewModelViewStateGetValue.getDataBinding();
                }


                if (viewModelViewStateDataBinding != null) {
                    // read viewModel.viewState.getValue().getDataBinding().getPasswordCopy()
                    viewModelViewStateDataBindingPasswordCopy = viewModelViewStateDataBinding.getPasswordCopy();
                    // read viewModel.viewState.getValue().getDataBinding().isUpdatePasswordButtonEnabled()
                    viewModelViewStateDataBindingIsUpdatePasswordButtonEnabled = viewModelViewStateDataBinding.isUpdatePasswordButtonEnabled();
                    // read viewModel.viewState.getValue().getDataBinding().getPasswordTitle()
                    viewModelViewStateDataBindingPasswordTitle = viewModelViewStateDataBinding.getPasswordTitle();
                    // read viewModel.viewState.getValue().getDataBinding().getPassword()
                    viewModelPasswordText = viewModelViewStateDataBinding.getPassword();
                    // read viewModel.viewState.getValue().getDataBinding().getPasswordButtonText()
                    viewModelViewStateDataBindingPasswordButtonText = viewModelViewStateDataBinding.getPasswordButtonText();
                    // read viewModel.viewState.getValue().getDataBinding().getPasswordError()
                    viewModelViewStateDataBindingPasswordError = viewModelViewStateDataBinding.getPasswordError();
                }
        }
        // The EditText watcher carries the handler's two callbacks and
        // etPasswordandroidTextAttrChanged. Typed text therefore reaches the handler and is also
        // written back through setPassword.
        if ((dirtyFlags & 0xaL) != 0) {

            this.btnRegisterAlias.setOnClickListener(viewEventsOnUpdatePasswordClickedAndroidViewViewOnClickListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, viewEventsOnPasswordTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged, viewEventsOnAfterPasswordTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged, etPasswordandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Stays false, and so disables the button, whenever the chain above was cut short by a
            // null.
            this.btnRegisterAlias.setEnabled(viewModelViewStateDataBindingIsUpdatePasswordButtonEnabled);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnRegisterAlias, viewModelViewStateDataBindingPasswordButtonText);
            // TextViewBindingAdapter.setText skips the call when the text is unchanged. This keeps
            // each pass from refiring the EditText's watchers with the same value.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPassword, viewModelPasswordText);
            com.tormerio.app.databinding.adapters.EditTextBindingAdapter.setErrorRounded(this.etPassword, viewModelViewStateDataBindingPasswordError);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPasswordTitle, viewModelViewStateDataBindingPasswordTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSubtitle, viewModelViewStateDataBindingPasswordCopy);
        }
        // Bit 0x8 comes only from invalidateAll, so these watchers attach on the first pass and on
        // later full invalidations. Their only job is to copy text changes on the button, title
        // and subtitle back through their inverse listeners.
        if ((dirtyFlags & 0x8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.btnRegisterAlias, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, btnRegisterAliasandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvPasswordTitle, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvPasswordTitleandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvSubtitle, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvSubtitleandroidTextAttrChanged);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.tormerio.app.ui.menuprofile.password.PasswordViewEvents value;
        /**
         * Returns null for a null handler so the caller can pass the result straight to the view
         * and clear the listener.
         */
        public OnClickListenerImpl setValue(com.tormerio.app.ui.menuprofile.password.PasswordViewEvents value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null here, because executeBindings only gives a view a wrapper after
            // calling setValue with a non-null handler.
            this.value.onUpdatePasswordClicked(arg0); 
        }
    }
    /**
     * Follows the same caching pattern as OnClickListenerImpl and passes the four text-change
     * arguments through unchanged.
     */
    public static class OnTextChangedImpl implements androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged{
        private com.tormerio.app.ui.menuprofile.password.PasswordViewEvents value;
        public OnTextChangedImpl setValue(com.tormerio.app.ui.menuprofile.password.PasswordViewEvents value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onTextChanged(java.lang.CharSequence arg0, int arg1, int arg2, int arg3) {
            this.value.onPasswordTextChanged(arg0, arg1, arg2, arg3); 
        }
    }
    /**
     * Forwards the Editable to onAfterPasswordTextChanged after each edit, using the same caching
     * pattern.
     */
    public static class AfterTextChangedImpl implements androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged{
        private com.tormerio.app.ui.menuprofile.password.PasswordViewEvents value;
        public AfterTextChangedImpl setValue(com.tormerio.app.ui.menuprofile.password.PasswordViewEvents value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void afterTextChanged(android.text.Editable arg0) {
            this.value.onAfterPasswordTextChanged(arg0); 
        }
    }
    /**
     * Reads the button's current text and writes it through setPasswordButtonText. It walks
     * viewModel, viewState, the state's value and getDataBinding, and if any link is null the text
     * is dropped without error.
     */
    private androidx.databinding.InverseBindingListener btnRegisterAliasandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.viewState.getValue().getDataBinding().getPasswordButtonText()
            //         is viewModel.viewState.getValue().getDataBinding().setPasswordButtonText((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(btnRegisterAlias);
            // viewModel
            com.tormerio.app.ui.menuprofile.password.PasswordViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.viewState.getValue().getDataBinding()
            com.tormerio.app.ui.menuprofile.password.PasswordDataBinding viewModelViewStateDataBinding = null;
            // viewModel.viewState.getValue()
            com.tormerio.app.ui.menuprofile.password.PasswordViewState viewModelViewStateGetValue = null;
            // viewModel.viewState != null
            boolean viewModelViewStateJavaLangObjectNull = false;
            // viewModel.viewState.getValue().getDataBinding() != null
            boolean viewModelViewStateDataBindingJavaLangObjectNull = false;
            // viewModel.viewState
            androidx.lifecycle.LiveData<com.tormerio.app.ui.menuprofile.password.PasswordViewState> viewModelViewState = null;
            // viewModel.viewState.getValue() != null
            boolean viewModelViewStateGetValueJavaLangObjectNull = false;



            // Uses mViewModel as read at callback time, not a value captured during binding, so it
            // follows the latest setViewModel.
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




                            // The write goes into the object held by the LiveData. This binding
                            // posts no new LiveData value here, so the views refresh only if other
                            // code does.
                            viewModelViewStateDataBinding.setPasswordButtonText(((java.lang.String) (callbackArg_0)));
                        }
                    }
                }
            }
        }
    };
    /**
     * Performs the same null-checked walk for the password EditText, writing through setPassword.
     * This is the listener passed with the handler callbacks in the 0xa block.
     */
    private androidx.databinding.InverseBindingListener etPasswordandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.viewState.getValue().getDataBinding().getPassword()
            //         is viewModel.viewState.getValue().getDataBinding().setPassword((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPassword);
            // viewModel
            com.tormerio.app.ui.menuprofile.password.PasswordViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.viewState.getValue().getDataBinding()
            com.tormerio.app.ui.menuprofile.password.PasswordDataBinding viewModelViewStateDataBinding = null;
            // viewModel.viewState.getValue()
            com.tormerio.app.ui.menuprofile.password.PasswordViewState viewModelViewStateGetValue = null;
            // viewModel.viewState != null
            boolean viewModelViewStateJavaLangObjectNull = false;
            // viewModel.viewState.getValue().getDataBinding() != null
            boolean viewModelViewStateDataBindingJavaLangObjectNull = false;
            // viewModel.viewState
            androidx.lifecycle.LiveData<com.tormerio.app.ui.menuprofile.password.PasswordViewState> viewModelViewState = null;
            // viewModel.viewState.getValue() != null
            boolean viewModelViewStateGetValueJavaLangObjectNull = false;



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




                            viewModelViewStateDataBinding.setPassword(((java.lang.String) (callbackArg_0)));
                        }
                    }
                }
            }
        }
    };
    /**
     * Performs the same null-checked walk for the title TextView, writing its text through
     * setPasswordTitle.
     */
    private androidx.databinding.InverseBindingListener tvPasswordTitleandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.viewState.getValue().getDataBinding().getPasswordTitle()
            //         is viewModel.viewState.getValue().getDataBinding().setPasswordTitle((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvPasswordTitle);
            // viewModel
            com.tormerio.app.ui.menuprofile.password.PasswordViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.viewState.getValue().getDataBinding()
            com.tormerio.app.ui.menuprofile.password.PasswordDataBinding viewModelViewStateDataBinding = null;
            // viewModel.viewState.getValue()
            com.tormerio.app.ui.menuprofile.password.PasswordViewState viewModelViewStateGetValue = null;
            // viewModel.viewState != null
            boolean viewModelViewStateJavaLangObjectNull = false;
            // viewModel.viewState.getValue().getDataBinding() != null
            boolean viewModelViewStateDataBindingJavaLangObjectNull = false;
            // viewModel.viewState
            androidx.lifecycle.LiveData<com.tormerio.app.ui.menuprofile.password.PasswordViewState> viewModelViewState = null;
            // viewModel.viewState.getValue() != null
            boolean viewModelViewStateGetValueJavaLangObjectNull = false;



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




                            viewModelViewStateDataBinding.setPasswordTitle(((java.lang.String) (callbackArg_0)));
                        }
                    }
                }
            }
        }
    };
    /**
     * Performs the same null-checked walk for the subtitle TextView, writing its text through
     * setPasswordCopy.
     */
    private androidx.databinding.InverseBindingListener tvSubtitleandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.viewState.getValue().getDataBinding().getPasswordCopy()
            //         is viewModel.viewState.getValue().getDataBinding().setPasswordCopy((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvSubtitle);
            // viewModel
            com.tormerio.app.ui.menuprofile.password.PasswordViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.viewState.getValue().getDataBinding()
            com.tormerio.app.ui.menuprofile.password.PasswordDataBinding viewModelViewStateDataBinding = null;
            // viewModel.viewState.getValue()
            com.tormerio.app.ui.menuprofile.password.PasswordViewState viewModelViewStateGetValue = null;
            // viewModel.viewState != null
            boolean viewModelViewStateJavaLangObjectNull = false;
            // viewModel.viewState.getValue().getDataBinding() != null
            boolean viewModelViewStateDataBindingJavaLangObjectNull = false;
            // viewModel.viewState
            androidx.lifecycle.LiveData<com.tormerio.app.ui.menuprofile.password.PasswordViewState> viewModelViewState = null;
            // viewModel.viewState.getValue() != null
            boolean viewModelViewStateGetValueJavaLangObjectNull = false;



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




                            viewModelViewStateDataBinding.setPasswordCopy(((java.lang.String) (callbackArg_0)));
                        }
                    }
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.viewState
        flag 1 (0x2L): viewEvents
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
