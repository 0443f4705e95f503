/*
 * Keeps the sign-up form's views and a SignUpViewModel in step in both directions, and passes the
 * form's widget events to a SignUpViewEvents object. Setting either variable, or a change in the
 * view model's view-state LiveData, sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings then takes and clears those bits and, for each bit group, either copies values
 * and error texts from viewState.dataBinding into the views or installs the listener holders that
 * forward events. The inverse listeners run the other way: after the user edits a text field they
 * write its text back into the same dataBinding object. Bits: 0x1 view state changed, 0x2
 * viewEvents set, 0x4 viewModel set, 0x8 full refresh.
 */
package com.tormerio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tormerio.R;

/**
 * Each binding instance owns its inverse listeners, which are created with the instance, and its
 * listener holders, which are created on first use and then reused on every later pass.
 */
public class FragmentSignUpBindingImpl extends FragmentSignUpBinding {

    /**
     * Null because the layout pulls in no included layouts, so mapBindings has no nested bindings
     * to build.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slot numbers in the bindings array. Views found this way get slots 14 to
     * 26, after the slots 0 to 13 taken by the views this class binds.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;

        sViewsWithIds = new android.util.SparseIntArray();
        // The slot numbers here must match the indices the constructor reads. For example,
        // tv_subtitle_promos lands in bindings[14], which is passed on as a TextView.
        sViewsWithIds.put(R.id.tv_subtitle_promos, 14);
        sViewsWithIds.put(R.id.tv_create_account, 15);
        sViewsWithIds.put(R.id.tv_alias, 16);
        sViewsWithIds.put(R.id.tv_email, 17);
        sViewsWithIds.put(R.id.tv_name, 18);
        sViewsWithIds.put(R.id.tv_last_name, 19);
        sViewsWithIds.put(R.id.tv_phone, 20);
        sViewsWithIds.put(R.id.tv_info_usage, 21);
        sViewsWithIds.put(R.id.tv_postal_code, 22);
        sViewsWithIds.put(R.id.tv_birth_date, 23);
        sViewsWithIds.put(R.id.tv_gender, 24);
        // The two LinearLayouts take the last slots, 25 and 26, which is why mapBindings is asked
        // for 27 slots.
        sViewsWithIds.put(R.id.ll_promotions_wanted, 25);
        sViewsWithIds.put(R.id.ll_terms_conditions, 26);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private com.tormerio.databinding.FragmentSignUpBindingImpl.OnCheckedChangeListenerImpl1 promotionsCheckedListener;
    /**
     * One holder per forwarding listener. Each field starts null, is created the first time the
     * 0xa block of executeBindings needs it, and is then reused with a fresh SignUpViewEvents on
     * every later pass.
     */
    private com.tormerio.databinding.FragmentSignUpBindingImpl.OnCheckedChangeListenerImpl termsCheckedListener;
    private com.tormerio.databinding.FragmentSignUpBindingImpl.OnItemSelectedImpl1 genderItemSelectedListener;
    private com.tormerio.databinding.FragmentSignUpBindingImpl.OnItemSelectedImpl genderItemSelected2Listener;
    private com.tormerio.databinding.FragmentSignUpBindingImpl.OnClickListenerImpl signUpClickListener;
    private com.tormerio.databinding.FragmentSignUpBindingImpl.OnTextChangedImpl3 aliasTextListener;
    private com.tormerio.databinding.FragmentSignUpBindingImpl.OnTextChangedImpl2 zipCodeTextListener;
    private com.tormerio.databinding.FragmentSignUpBindingImpl.OnTextChangedImpl1 phoneTextListener;
    private com.tormerio.databinding.FragmentSignUpBindingImpl.OnTextChangedImpl emailTextListener;
    private com.tormerio.databinding.FragmentSignUpBindingImpl.OnTextChangedImpl4 birthDateTextListener;
    private com.tormerio.databinding.FragmentSignUpBindingImpl.AfterTextChangedImpl4 aliasAfterListener;
    private com.tormerio.databinding.FragmentSignUpBindingImpl.AfterTextChangedImpl zipCodeAfterListener;
    private com.tormerio.databinding.FragmentSignUpBindingImpl.AfterTextChangedImpl3 phoneAfterListener;
    private com.tormerio.databinding.FragmentSignUpBindingImpl.AfterTextChangedImpl1 emailAfterListener;
    private com.tormerio.databinding.FragmentSignUpBindingImpl.AfterTextChangedImpl2 birthDateAfterListener;
    /**
     * Runs when edName's text changes. It is installed only under the 0x8 bit, through the app's
     * EditTextBindingAdapter, with no event forwarding attached.
     */
    private androidx.databinding.InverseBindingListener firstNameInverseListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
        // Inverse of viewModel.viewState.dataBinding.firstName
        //         is viewModel.viewState.dataBinding.setFirstName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edName);
            // localize variables for thread safety
            // viewModel
            com.tormerio.app.ui.signup.SignUpViewModel viewModel = mViewModel;
            // Every link from viewModel to viewState, its current value and dataBinding is
            // checked. If any link is null, the typed text is dropped and nothing in the model
            // changes.
            if ((viewModel) != (null)) {
                // viewModel.viewState
                androidx.lifecycle.LiveData<com.tormerio.app.ui.signup.SignUpViewState> viewModelViewState = viewModel.getViewState();
                if ((viewModelViewState) != (null)) {
                    // The LiveData can hold null before it has been given a value, so this read
                    // can end the chain.
                    com.tormerio.app.ui.signup.SignUpViewState viewModelViewStateGetValue = viewModelViewState.getValue();
                    if ((viewModelViewStateGetValue) != (null)) {
                        // viewModel.viewState.dataBinding
                        com.tormerio.app.ui.signup.SignUpDataBinding viewModelViewStateDataBinding = viewModelViewStateGetValue.getDataBinding();
                        // Writes into the object held by the current view state in place. No dirty
                        // bit is set here, so this write does not by itself trigger
                        // executeBindings.
                        if ((viewModelViewStateDataBinding) != (null)) {
                            // viewModel.viewState.dataBinding.firstName = callbackArg_0
                            viewModelViewStateDataBinding.setFirstName(((java.lang.String) callbackArg_0));
                        }
                    }
                }
            }
        }
    };
    /**
     * Same null-checked path as firstNameInverseListener, but it reads edLastName and calls
     * setLastName. It is also installed only under the 0x8 bit.
     */
    private androidx.databinding.InverseBindingListener lastNameInverseListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
        // Inverse of viewModel.viewState.dataBinding.lastName
        //         is viewModel.viewState.dataBinding.setLastName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edLastName);
            // localize variables for thread safety
            // viewModel
            com.tormerio.app.ui.signup.SignUpViewModel viewModel = mViewModel;
            if ((viewModel) != (null)) {
                // viewModel.viewState
                androidx.lifecycle.LiveData<com.tormerio.app.ui.signup.SignUpViewState> viewModelViewState = viewModel.getViewState();
                if ((viewModelViewState) != (null)) {
                    com.tormerio.app.ui.signup.SignUpViewState viewModelViewStateGetValue = viewModelViewState.getValue();
                    if ((viewModelViewStateGetValue) != (null)) {
                        // viewModel.viewState.dataBinding
                        com.tormerio.app.ui.signup.SignUpDataBinding viewModelViewStateDataBinding = viewModelViewStateGetValue.getDataBinding();
                        if ((viewModelViewStateDataBinding) != (null)) {
                            // viewModel.viewState.dataBinding.lastName = callbackArg_0
                            viewModelViewStateDataBinding.setLastName(((java.lang.String) callbackArg_0));
                        }
                    }
                }
            }
        }
    };
    /**
     * Reads edBirthDate and writes setBirthDate. It is passed as the last argument of the library
     * text watcher in the 0xa block, alongside the birth-date events forwarded to viewEvents.
     */
    private androidx.databinding.InverseBindingListener birthDateInverseListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
        // Inverse of viewModel.viewState.dataBinding.birthDate
        //         is viewModel.viewState.dataBinding.setBirthDate((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edBirthDate);
            // localize variables for thread safety
            // viewModel
            com.tormerio.app.ui.signup.SignUpViewModel viewModel = mViewModel;
            if ((viewModel) != (null)) {
                // viewModel.viewState
                androidx.lifecycle.LiveData<com.tormerio.app.ui.signup.SignUpViewState> viewModelViewState = viewModel.getViewState();
                if ((viewModelViewState) != (null)) {
                    com.tormerio.app.ui.signup.SignUpViewState viewModelViewStateGetValue = viewModelViewState.getValue();
                    if ((viewModelViewStateGetValue) != (null)) {
                        // viewModel.viewState.dataBinding
                        com.tormerio.app.ui.signup.SignUpDataBinding viewModelViewStateDataBinding = viewModelViewStateGetValue.getDataBinding();
                        if ((viewModelViewStateDataBinding) != (null)) {
                            // viewModel.viewState.dataBinding.birthDate = callbackArg_0
                            viewModelViewStateDataBinding.setBirthDate(((java.lang.String) callbackArg_0));
                        }
                    }
                }
            }
        }
    };
    /**
     * Reads edPhone and writes setPhone. It is installed together with the phone text-change and
     * after-change holders.
     */
    private androidx.databinding.InverseBindingListener phoneInverseListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
        // Inverse of viewModel.viewState.dataBinding.phone
        //         is viewModel.viewState.dataBinding.setPhone((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edPhone);
            // localize variables for thread safety
            // viewModel
            com.tormerio.app.ui.signup.SignUpViewModel viewModel = mViewModel;
            if ((viewModel) != (null)) {
                // viewModel.viewState
                androidx.lifecycle.LiveData<com.tormerio.app.ui.signup.SignUpViewState> viewModelViewState = viewModel.getViewState();
                if ((viewModelViewState) != (null)) {
                    com.tormerio.app.ui.signup.SignUpViewState viewModelViewStateGetValue = viewModelViewState.getValue();
                    if ((viewModelViewStateGetValue) != (null)) {
                        // viewModel.viewState.dataBinding
                        com.tormerio.app.ui.signup.SignUpDataBinding viewModelViewStateDataBinding = viewModelViewStateGetValue.getDataBinding();
                        if ((viewModelViewStateDataBinding) != (null)) {
                            // viewModel.viewState.dataBinding.phone = callbackArg_0
                            viewModelViewStateDataBinding.setPhone(((java.lang.String) callbackArg_0));
                        }
                    }
                }
            }
        }
    };
    /**
     * Reads edPostalCode but writes the model's zipCode, so the view name and the model property
     * differ for this field.
     */
    private androidx.databinding.InverseBindingListener zipCodeInverseListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
        // Inverse of viewModel.viewState.dataBinding.zipCode
        //         is viewModel.viewState.dataBinding.setZipCode((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edPostalCode);
            // localize variables for thread safety
            // viewModel
            com.tormerio.app.ui.signup.SignUpViewModel viewModel = mViewModel;
            if ((viewModel) != (null)) {
                // viewModel.viewState
                androidx.lifecycle.LiveData<com.tormerio.app.ui.signup.SignUpViewState> viewModelViewState = viewModel.getViewState();
                if ((viewModelViewState) != (null)) {
                    com.tormerio.app.ui.signup.SignUpViewState viewModelViewStateGetValue = viewModelViewState.getValue();
                    if ((viewModelViewStateGetValue) != (null)) {
                        // viewModel.viewState.dataBinding
                        com.tormerio.app.ui.signup.SignUpDataBinding viewModelViewStateDataBinding = viewModelViewStateGetValue.getDataBinding();
                        if ((viewModelViewStateDataBinding) != (null)) {
                            // viewModel.viewState.dataBinding.zipCode = callbackArg_0
                            viewModelViewStateDataBinding.setZipCode(((java.lang.String) callbackArg_0));
                        }
                    }
                }
            }
        }
    };
    /**
     * Reads etAlias and writes setAlias. It is installed with the alias holders in the 0xa block.
     */
    private androidx.databinding.InverseBindingListener aliasInverseListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
        // Inverse of viewModel.viewState.dataBinding.alias
        //         is viewModel.viewState.dataBinding.setAlias((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etAlias);
            // localize variables for thread safety
            // viewModel
            com.tormerio.app.ui.signup.SignUpViewModel viewModel = mViewModel;
            if ((viewModel) != (null)) {
                // viewModel.viewState
                androidx.lifecycle.LiveData<com.tormerio.app.ui.signup.SignUpViewState> viewModelViewState = viewModel.getViewState();
                if ((viewModelViewState) != (null)) {
                    com.tormerio.app.ui.signup.SignUpViewState viewModelViewStateGetValue = viewModelViewState.getValue();
                    if ((viewModelViewStateGetValue) != (null)) {
                        // viewModel.viewState.dataBinding
                        com.tormerio.app.ui.signup.SignUpDataBinding viewModelViewStateDataBinding = viewModelViewStateGetValue.getDataBinding();
                        if ((viewModelViewStateDataBinding) != (null)) {
                            // viewModel.viewState.dataBinding.alias = callbackArg_0
                            viewModelViewStateDataBinding.setAlias(((java.lang.String) callbackArg_0));
                        }
                    }
                }
            }
        }
    };
    /**
     * Reads etEmail and writes setEmail. As with the other inverse listeners, a null link anywhere
     * in the view-model chain discards the edit.
     */
    private androidx.databinding.InverseBindingListener emailInverseListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
        // Inverse of viewModel.viewState.dataBinding.email
        //         is viewModel.viewState.dataBinding.setEmail((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etEmail);
            // localize variables for thread safety
            // viewModel
            com.tormerio.app.ui.signup.SignUpViewModel viewModel = mViewModel;
            if ((viewModel) != (null)) {
                // viewModel.viewState
                androidx.lifecycle.LiveData<com.tormerio.app.ui.signup.SignUpViewState> viewModelViewState = viewModel.getViewState();
                if ((viewModelViewState) != (null)) {
                    com.tormerio.app.ui.signup.SignUpViewState viewModelViewStateGetValue = viewModelViewState.getValue();
                    if ((viewModelViewStateGetValue) != (null)) {
                        // viewModel.viewState.dataBinding
                        com.tormerio.app.ui.signup.SignUpDataBinding viewModelViewStateDataBinding = viewModelViewStateGetValue.getDataBinding();
                        if ((viewModelViewStateDataBinding) != (null)) {
                            // viewModel.viewState.dataBinding.email = callbackArg_0
                            viewModelViewStateDataBinding.setEmail(((java.lang.String) callbackArg_0));
                        }
                    }
                }
            }
        }
    };
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks root and fills a 27-slot array: slots 0 to 13 for the views this class
     * binds and slots 14 to 26 for the ids in sViewsWithIds.
     */
    public FragmentSignUpBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    /**
     * The 1 is the number of observable fields this binding tracks: the view-state LiveData,
     * registered under local id 0.
     */
    private FragmentSignUpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the widget type that sits at that slot in the layout; otherwise
        // construction fails with a ClassCastException. For example, bindings[13] must be an
        // AppCompatButton and bindings[9] an AppCompatSpinner.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatButton) bindings[13]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[8]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[4]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[3]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[5]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[7]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[1]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[10]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[11]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[26]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[9]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[6]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[12]
            );
        // The bound views in slots 1 to 13 have their tags set back to null once mapBindings has
        // located them.
        this.btnSignup.setTag(null);
        this.edBirthDate.setTag(null);
        this.edLastName.setTag(null);
        this.edName.setTag(null);
        this.edPhone.setTag(null);
        this.edPostalCode.setTag(null);
        this.etAlias.setTag(null);
        this.etEmail.setTag(null);
        this.ivPromotionsCheck.setTag(null);
        this.ivTermsCheck.setTag(null);
        // Slot 0 is the layout's root ConstraintLayout. It is kept in this class's own field and
        // only has its tag cleared.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.spGenderOnboarding.setTag(null);
        this.spGenderOnboarding2.setTag(null);
        this.tvTermsAndConditionsSignup.setTag(null);
        // Ties this binding to the root view so the binding can be retrieved from that view later.
        setRootTag(root);
        // Called last, after every view field is assigned, so the first executeBindings pass can
        // reach all views.
        invalidateAll();
    }

    /**
     * Marks everything for a refresh and schedules a pass. The constructor calls it too, replacing
     * the all-ones starting value of mDirtyFlags.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing. 0x8 alone reaches all three blocks of executeBindings
                // (0x8 & 0xd and 0x8 & 0xa are non-zero, and 0x8 is tested on its own), so any
                // older bits would add nothing.
                mDirtyFlags = 0x8L;
        }
        // Called outside the lock. The flag write is the only part that needs the monitor.
        requestRebind();
    }

    /**
     * Reports work as pending while any dirty bit is set. Because executeBindings clears the bits
     * when it starts, this returns false during a pass unless a new change arrives.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A non-zero value means some setter, LiveData change or invalidateAll has run since
            // the last pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Generic setter keyed by a variable id, used when the caller only knows the id. It delegates
     * to the typed setters, so the same dirty bits and rebind requests apply.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Starts as true and is cleared only in the fallthrough branch.
        boolean variableSet = true;
        // 13: viewEvents, 15: viewModel
        if (13 == variableId) {
            setViewEvents((com.tormerio.app.ui.signup.SignUpViewEvents) variable);
        }
        else if (15 == variableId) {
            setViewModel((com.tormerio.app.ui.signup.SignUpViewModel) variable);
        }
        else {
            // Any other id is not a variable of this layout. Returning false tells the caller
            // nothing was stored and no rebind was requested.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the event target that every listener holder forwards to. A null value leads to null
     * listeners being installed on the next pass.
     */
    @Override
    public void setViewEvents(@Nullable com.tormerio.app.ui.signup.SignUpViewEvents ViewEvents) {
        // Assigned before the bit is raised, so a pass started by the bit reads the new value.
        this.mViewEvents = ViewEvents;
        synchronized(this) {
            // 0x2 only reaches the listener block: 0x2 & 0xd is 0 and 0x2 & 0xa is 0x2. Setting
            // viewEvents therefore reinstalls listeners without rewriting any text.
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of this binding that property id 13 changed.
        notifyPropertyChanged(13);
        // Only schedules a pass. Several setter calls before it runs merge into one pass, because
        // their bits are OR-ed together.
        super.requestRebind();
    }
    /**
     * Stores the view model whose viewState is observed and read. Replacing it moves the LiveData
     * registration on the next pass.
     */
    @Override
    public void setViewModel(@Nullable com.tormerio.app.ui.signup.SignUpViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 only reaches the value block: 0x4 & 0xd is 0x4 and 0x4 & 0xa is 0. Listeners
            // stay as they are.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    /**
     * Callback from the superclass when a registered observable changes. Local id 0 is the
     * view-state LiveData registered in executeBindings.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There is only one observed field, so any other local id falls through to false and no
        // rebind is requested.
        switch (localFieldId) {
            case 0 :
                // The cast matches the type passed to updateLiveDataRegistration under id 0.
                return onChangeViewModelViewState((androidx.lifecycle.LiveData<com.tormerio.app.ui.signup.SignUpViewState>) object, fieldId);
        }
        return false;
    }
    /**
     * Marks the view values dirty on a LiveData change. Only field id 0 is handled; any other id
     * returns false.
     */
    private boolean onChangeViewModelViewState(androidx.lifecycle.LiveData<com.tormerio.app.ui.signup.SignUpViewState> ViewModelViewState, int fieldId) {
        switch (fieldId) {
            // any property of the view state
            case 0: {
                synchronized(this) {
                        // A single bit covers every property. Any view-state change re-reads all
                        // form values and errors, not just the one that changed.
                        mDirtyFlags |= 0x1L;
                }
                // True tells the superclass that a rebind is needed.
                return true;
            }
        }
        return false;
    }

    /**
     * Applies pending changes in up to three blocks chosen by the dirty bits. Values and errors
     * are applied under 0xd, forwarding listeners under 0xa, and the name fields' inverse watchers
     * only under 0x8.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under one lock. A setter or LiveData change that arrives during the
        // pass sets fresh bits and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelViewStateDataBindingPhoneError = null;
        java.lang.String viewModelViewStateDataBindingFirstName = null;
        boolean viewModelViewStateDataBindingCheckedTermsAndConditions = false;
        // mViewEvents and mViewModel are each read once into locals, so every view in this pass
        // sees the same objects.
        com.tormerio.app.ui.signup.SignUpViewEvents viewEvents = mViewEvents;
        java.lang.String viewModelViewStateDataBindingEmail = null;
        java.lang.String viewModelViewStateDataBindingEmailError = null;
        android.text.SpannableStringBuilder viewModelViewStateDataBindingPolicyAndConditions = null;
        java.lang.String viewModelViewStateDataBindingFirstNameError = null;
        java.lang.String viewModelViewStateDataBindingPhone = null;
        java.lang.String viewModelViewStateDataBindingZipCodeError = null;
        java.lang.String viewModelViewStateDataBindingLastName = null;
        java.lang.String viewModelViewStateDataBindingBirthDateError = null;
        java.lang.String viewModelViewStateDataBindingBirthDate = null;
        com.tormerio.app.ui.signup.SignUpViewModel viewModel = mViewModel;
        java.lang.String viewModelViewStateDataBindingZipCode = null;
        boolean viewModelViewStateDataBindingSignUpButtonEnable = false;
        java.lang.String viewModelViewStateDataBindingAliasError = null;
        java.lang.String viewModelViewStateDataBindingLastNameError = null;
        com.tormerio.app.ui.signup.SignUpDataBinding viewModelViewStateDataBinding = null;
        boolean viewModelViewStateDataBindingCheckedPromotions = false;
        java.lang.String viewModelViewStateDataBindingAlias = null;
        androidx.lifecycle.LiveData<com.tormerio.app.ui.signup.SignUpViewState> viewModelViewState = null;
        // Each local keeps its default of null or false unless the whole chain below resolves.
        // Those defaults are what the views receive when it does not.
        com.tormerio.app.ui.signup.SignUpViewState viewModelViewStateGetValue = null;

        // 0xd is 0x1 | 0x4 | 0x8: values are re-read when the view state changed, a new view model
        // was set, or everything is invalid.
        if ((dirtyFlags & 0xdL) != 0) {

            // With no view model the chain stays null. The views then receive null texts and
            // errors, unchecked boxes and a disabled button.
            if ((viewModel) != (null)) {
                // read viewModel.viewState
                viewModelViewState = viewModel.getViewState();
            }
            // Runs even when the LiveData is null, so swapping or clearing the view model also
            // moves or drops the observation of the previous LiveData.
            updateLiveDataRegistration(0, viewModelViewState);

            // getValue returns whatever the LiveData holds now; it may be null before any value
            // has been set.
            if ((viewModelViewState) != (null)) {
                // read viewModel.viewState.getValue()
                viewModelViewStateGetValue = viewModelViewState.getValue();
            }
            // The form's fields all live on this one dataBinding object, so a null here empties
            // the whole form.
            if ((viewModelViewStateGetValue) != (null)) {
                // read viewModel.viewState.dataBinding
                viewModelViewStateDataBinding = viewModelViewStateGetValue.getDataBinding();
            }
            // Every getter is read in one go. Even when only one property changed, all eighteen
            // values are fetched and reapplied.
            if ((viewModelViewStateDataBinding) != (null)) {


                // read viewModel.viewState.dataBinding.phoneError
                viewModelViewStateDataBindingPhoneError = viewModelViewStateDataBinding.getPhoneError();
                // read viewModel.viewState.dataBinding.firstName
                viewModelViewStateDataBindingFirstName = viewModelViewStateDataBinding.getFirstName();
                // read viewModel.viewState.dataBinding.checkedTermsAndConditions
                viewModelViewStateDataBindingCheckedTermsAndConditions = viewModelViewStateDataBinding.isCheckedTermsAndConditions();
                // read viewModel.viewState.dataBinding.email
                viewModelViewStateDataBindingEmail = viewModelViewStateDataBinding.getEmail();
                // read viewModel.viewState.dataBinding.emailError
                viewModelViewStateDataBindingEmailError = viewModelViewStateDataBinding.getEmailError();
                // read viewModel.viewState.dataBinding.firstNameError
                viewModelViewStateDataBindingFirstNameError = viewModelViewStateDataBinding.getFirstNameError();
                // read viewModel.viewState.dataBinding.phone
                viewModelViewStateDataBindingPhone = viewModelViewStateDataBinding.getPhone();
                // read viewModel.viewState.dataBinding.signUpButtonEnable
                viewModelViewStateDataBindingSignUpButtonEnable = viewModelViewStateDataBinding.isSignUpButtonEnable();
                // read viewModel.viewState.dataBinding.zipCodeError
                viewModelViewStateDataBindingZipCodeError = viewModelViewStateDataBinding.getZipCodeError();
                // read viewModel.viewState.dataBinding.policyAndConditions
                viewModelViewStateDataBindingPolicyAndConditions = viewModelViewStateDataBinding.getPolicyAndConditions();
                // read viewModel.viewState.dataBinding.zipCode
                viewModelViewStateDataBindingZipCode = viewModelViewStateDataBinding.getZipCode();
                // read viewModel.viewState.dataBinding.checkedPromotions
                viewModelViewStateDataBindingCheckedPromotions = viewModelViewStateDataBinding.isCheckedPromotions();
                // read viewModel.viewState.dataBinding.lastName
                viewModelViewStateDataBindingLastName = viewModelViewStateDataBinding.getLastName();
                // read viewModel.viewState.dataBinding.birthDate
                viewModelViewStateDataBindingBirthDate = viewModelViewStateDataBinding.getBirthDate();
                // read viewModel.viewState.dataBinding.birthDateError
                viewModelViewStateDataBindingBirthDateError = viewModelViewStateDataBinding.getBirthDateError();
                // read viewModel.viewState.dataBinding.aliasError
                viewModelViewStateDataBindingAliasError = viewModelViewStateDataBinding.getAliasError();
                // read viewModel.viewState.dataBinding.lastNameError
                viewModelViewStateDataBindingLastNameError = viewModelViewStateDataBinding.getLastNameError();
                // read viewModel.viewState.dataBinding.alias
                viewModelViewStateDataBindingAlias = viewModelViewStateDataBinding.getAlias();
            }
        }
        // Same mask as the read block, so views are written exactly when values were read. A null
        // chain still writes the defaults.
        if ((dirtyFlags & 0xdL) != 0) {

            // Enabled only when the model says so. The default of false leaves the button disabled
            // while there is no data.
            this.btnSignup.setEnabled(viewModelViewStateDataBindingSignUpButtonEnable);
            // The library setText leaves the view alone when the text is unchanged. This keeps the
            // cursor in place while the user types and the inverse listener writes the same text
            // back.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edBirthDate, viewModelViewStateDataBindingBirthDate);
            // Birth date is the only field that uses the plain TextView.setError, where null
            // clears the error. The other five inputs go through the app's setErrorRounded.
            this.edBirthDate.setError(viewModelViewStateDataBindingBirthDateError);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edLastName, viewModelViewStateDataBindingLastName);
            com.tormerio.app.databinding.adapters.EditTextBindingAdapter.setErrorRounded(this.edLastName, viewModelViewStateDataBindingLastNameError);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edName, viewModelViewStateDataBindingFirstName);
            com.tormerio.app.databinding.adapters.EditTextBindingAdapter.setErrorRounded(this.edName, viewModelViewStateDataBindingFirstNameError);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edPhone, viewModelViewStateDataBindingPhone);
            com.tormerio.app.databinding.adapters.EditTextBindingAdapter.setErrorRounded(this.edPhone, viewModelViewStateDataBindingPhoneError);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edPostalCode, viewModelViewStateDataBindingZipCode);
            com.tormerio.app.databinding.adapters.EditTextBindingAdapter.setErrorRounded(this.edPostalCode, viewModelViewStateDataBindingZipCodeError);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etAlias, viewModelViewStateDataBindingAlias);
            com.tormerio.app.databinding.adapters.EditTextBindingAdapter.setErrorRounded(this.etAlias, viewModelViewStateDataBindingAliasError);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etEmail, viewModelViewStateDataBindingEmail);
            com.tormerio.app.databinding.adapters.EditTextBindingAdapter.setErrorRounded(this.etEmail, viewModelViewStateDataBindingEmailError);
            // If the model's value differs from the box, setting it fires the box's checked
            // listener. That in turn calls onCheckedPromotionsChanged on viewEvents.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.ivPromotionsCheck, viewModelViewStateDataBindingCheckedPromotions);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.ivTermsCheck, viewModelViewStateDataBindingCheckedTermsAndConditions);
            // Passed as a SpannableStringBuilder, so any spans it carries reach the TextView.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTermsAndConditionsSignup, viewModelViewStateDataBindingPolicyAndConditions);
        }
        // 0xa is 0x2 | 0x8: listeners are installed on the first pass and whenever viewEvents is
        // replaced. A new view model alone does not touch them.
        if ((dirtyFlags & 0xaL) != 0) {

            // Pattern used by every listener below. The holder is created once, reused, and given
            // the current viewEvents. Its setValue returns null when viewEvents is null, so the
            // button then gets no click listener.
            this.btnSignup.setOnClickListener((android.view.View.OnClickListener)((com.tormerio.databinding.FragmentSignUpBindingImpl.OnClickListenerImpl)(((this.signUpClickListener == null) ? (this.signUpClickListener = new com.tormerio.databinding.FragmentSignUpBindingImpl.OnClickListenerImpl()) : this.signUpClickListener).setValue(viewEvents))));
            // The library adapter merges the on-change and after-change callbacks and the inverse
            // listener into one TextWatcher and replaces the one it added before. Because the
            // inverse listener is not null, edits still flow back to the model when viewEvents is
            // null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edBirthDate, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)((com.tormerio.databinding.FragmentSignUpBindingImpl.OnTextChangedImpl4)(((this.birthDateTextListener == null) ? (this.birthDateTextListener = new com.tormerio.databinding.FragmentSignUpBindingImpl.OnTextChangedImpl4()) : this.birthDateTextListener).setValue(viewEvents))), (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)((com.tormerio.databinding.FragmentSignUpBindingImpl.AfterTextChangedImpl2)(((this.birthDateAfterListener == null) ? (this.birthDateAfterListener = new com.tormerio.databinding.FragmentSignUpBindingImpl.AfterTextChangedImpl2()) : this.birthDateAfterListener).setValue(viewEvents))), birthDateInverseListener);
            // Phone field. The callbacks go to onPhoneTextChanged and onAfterPhoneTextChanged, and
            // the text is written back with setPhone.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edPhone, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)((com.tormerio.databinding.FragmentSignUpBindingImpl.OnTextChangedImpl1)(((this.phoneTextListener == null) ? (this.phoneTextListener = new com.tormerio.databinding.FragmentSignUpBindingImpl.OnTextChangedImpl1()) : this.phoneTextListener).setValue(viewEvents))), (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)((com.tormerio.databinding.FragmentSignUpBindingImpl.AfterTextChangedImpl3)(((this.phoneAfterListener == null) ? (this.phoneAfterListener = new com.tormerio.databinding.FragmentSignUpBindingImpl.AfterTextChangedImpl3()) : this.phoneAfterListener).setValue(viewEvents))), phoneInverseListener);
            // Postal-code field. The callbacks go to onZipCodeTextChanged and
            // onAfterZipCodeTextChanged, and the text is written back into the model's zipCode.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edPostalCode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)((com.tormerio.databinding.FragmentSignUpBindingImpl.OnTextChangedImpl2)(((this.zipCodeTextListener == null) ? (this.zipCodeTextListener = new com.tormerio.databinding.FragmentSignUpBindingImpl.OnTextChangedImpl2()) : this.zipCodeTextListener).setValue(viewEvents))), (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)((com.tormerio.databinding.FragmentSignUpBindingImpl.AfterTextChangedImpl)(((this.zipCodeAfterListener == null) ? (this.zipCodeAfterListener = new com.tormerio.databinding.FragmentSignUpBindingImpl.AfterTextChangedImpl()) : this.zipCodeAfterListener).setValue(viewEvents))), zipCodeInverseListener);
            // Alias field, wired with the alias text-change and after-change holders and
            // aliasInverseListener.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etAlias, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)((com.tormerio.databinding.FragmentSignUpBindingImpl.OnTextChangedImpl3)(((this.aliasTextListener == null) ? (this.aliasTextListener = new com.tormerio.databinding.FragmentSignUpBindingImpl.OnTextChangedImpl3()) : this.aliasTextListener).setValue(viewEvents))), (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)((com.tormerio.databinding.FragmentSignUpBindingImpl.AfterTextChangedImpl4)(((this.aliasAfterListener == null) ? (this.aliasAfterListener = new com.tormerio.databinding.FragmentSignUpBindingImpl.AfterTextChangedImpl4()) : this.aliasAfterListener).setValue(viewEvents))), aliasInverseListener);
            // Email field, wired with the email text-change and after-change holders and
            // emailInverseListener.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etEmail, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)((com.tormerio.databinding.FragmentSignUpBindingImpl.OnTextChangedImpl)(((this.emailTextListener == null) ? (this.emailTextListener = new com.tormerio.databinding.FragmentSignUpBindingImpl.OnTextChangedImpl()) : this.emailTextListener).setValue(viewEvents))), (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)((com.tormerio.databinding.FragmentSignUpBindingImpl.AfterTextChangedImpl1)(((this.emailAfterListener == null) ? (this.emailAfterListener = new com.tormerio.databinding.FragmentSignUpBindingImpl.AfterTextChangedImpl1()) : this.emailAfterListener).setValue(viewEvents))), emailInverseListener);
            // The inverse listener is null here. A tap on the promotions box is passed to
            // viewEvents but is not written into dataBinding by this class.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.ivPromotionsCheck, (android.widget.CompoundButton.OnCheckedChangeListener)((com.tormerio.databinding.FragmentSignUpBindingImpl.OnCheckedChangeListenerImpl1)(((this.promotionsCheckedListener == null) ? (this.promotionsCheckedListener = new com.tormerio.databinding.FragmentSignUpBindingImpl.OnCheckedChangeListenerImpl1()) : this.promotionsCheckedListener).setValue(viewEvents))), (androidx.databinding.InverseBindingListener)null);
            // Terms box, wired the same way: onCheckedTermsAndConditionsChanged is called, and no
            // inverse listener is installed.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.ivTermsCheck, (android.widget.CompoundButton.OnCheckedChangeListener)((com.tormerio.databinding.FragmentSignUpBindingImpl.OnCheckedChangeListenerImpl)(((this.termsCheckedListener == null) ? (this.termsCheckedListener = new com.tormerio.databinding.FragmentSignUpBindingImpl.OnCheckedChangeListenerImpl()) : this.termsCheckedListener).setValue(viewEvents))), (androidx.databinding.InverseBindingListener)null);
            // First gender spinner. Selections go to onItemSelected; nothing-selected and inverse
            // callbacks are null.
            androidx.databinding.adapters.AdapterViewBindingAdapter.setOnItemSelectedListener(this.spGenderOnboarding, (androidx.databinding.adapters.AdapterViewBindingAdapter.OnItemSelected)((com.tormerio.databinding.FragmentSignUpBindingImpl.OnItemSelectedImpl1)(((this.genderItemSelectedListener == null) ? (this.genderItemSelectedListener = new com.tormerio.databinding.FragmentSignUpBindingImpl.OnItemSelectedImpl1()) : this.genderItemSelectedListener).setValue(viewEvents))), (androidx.databinding.adapters.AdapterViewBindingAdapter.OnNothingSelected)null, (androidx.databinding.InverseBindingListener)null);
            // Second gender spinner. It uses a separate holder whose callback calls
            // onItemSelected2, so viewEvents can tell the two spinners apart.
            androidx.databinding.adapters.AdapterViewBindingAdapter.setOnItemSelectedListener(this.spGenderOnboarding2, (androidx.databinding.adapters.AdapterViewBindingAdapter.OnItemSelected)((com.tormerio.databinding.FragmentSignUpBindingImpl.OnItemSelectedImpl)(((this.genderItemSelected2Listener == null) ? (this.genderItemSelected2Listener = new com.tormerio.databinding.FragmentSignUpBindingImpl.OnItemSelectedImpl()) : this.genderItemSelected2Listener).setValue(viewEvents))), (androidx.databinding.adapters.AdapterViewBindingAdapter.OnNothingSelected)null, (androidx.databinding.InverseBindingListener)null);
        }
        // Reached only on a full refresh (0x8), such as the first pass or invalidateAll. Changing
        // viewEvents or the view model leaves these two watchers as they are.
        if ((dirtyFlags & 0x8L) != 0) {

            // Uses the app's EditTextBindingAdapter instead of the library one, and attaches only
            // the inverse listener. Edits to the last name update the model but send no events to
            // viewEvents.
            com.tormerio.app.databinding.adapters.EditTextBindingAdapter.setTextWatcher(this.edLastName, (com.tormerio.app.databinding.adapters.EditTextBindingAdapter.BeforeTextChanged)null, (com.tormerio.app.databinding.adapters.EditTextBindingAdapter.OnTextChanged)null, (com.tormerio.app.databinding.adapters.EditTextBindingAdapter.AfterTextChanged)null, lastNameInverseListener);
            // Same for edName: its text flows back through firstNameInverseListener only.
            com.tormerio.app.databinding.adapters.EditTextBindingAdapter.setTextWatcher(this.edName, (com.tormerio.app.databinding.adapters.EditTextBindingAdapter.BeforeTextChanged)null, (com.tormerio.app.databinding.adapters.EditTextBindingAdapter.OnTextChanged)null, (com.tormerio.app.databinding.adapters.EditTextBindingAdapter.AfterTextChanged)null, firstNameInverseListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The event target this holder forwards to. It is replaced on every pass that runs the
         * listener block.
         */
        private com.tormerio.app.ui.signup.SignUpViewEvents value;
        /**
         * Returns this only for a non-null target. The null result makes the binding adapters
         * install no listener, so onClick is only reached through a holder that was returned
         * non-null.
         */
        public OnClickListenerImpl setValue(com.tormerio.app.ui.signup.SignUpViewEvents value) {
            this.value = value;
            // This null-or-this return is shared by every holder class below.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Passes the clicked view straight to onSignUpClick.
            this.value.onSignUpClick(view); 
        }
    }
    /**
     * Holder for the promotions checkbox. It forwards the button and its new checked state to
     * onCheckedPromotionsChanged.
     */
    public static class OnCheckedChangeListenerImpl1 implements android.widget.CompoundButton.OnCheckedChangeListener{
        private com.tormerio.app.ui.signup.SignUpViewEvents value;
        public OnCheckedChangeListenerImpl1 setValue(com.tormerio.app.ui.signup.SignUpViewEvents value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onCheckedChanged(android.widget.CompoundButton button, boolean isChecked) {
            this.value.onCheckedPromotionsChanged(button, isChecked); 
        }
    }
    /**
     * Holder for the terms checkbox. It forwards to onCheckedTermsAndConditionsChanged.
     */
    public static class OnCheckedChangeListenerImpl implements android.widget.CompoundButton.OnCheckedChangeListener{
        private com.tormerio.app.ui.signup.SignUpViewEvents value;
        public OnCheckedChangeListenerImpl setValue(com.tormerio.app.ui.signup.SignUpViewEvents value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onCheckedChanged(android.widget.CompoundButton button, boolean isChecked) {
            this.value.onCheckedTermsAndConditionsChanged(button, isChecked); 
        }
    }
    /**
     * Holder for spGenderOnboarding. Parent, view, position and row id are passed unchanged to
     * onItemSelected.
     */
    public static class OnItemSelectedImpl1 implements androidx.databinding.adapters.AdapterViewBindingAdapter.OnItemSelected{
        private com.tormerio.app.ui.signup.SignUpViewEvents value;
        public OnItemSelectedImpl1 setValue(com.tormerio.app.ui.signup.SignUpViewEvents value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onItemSelected(android.widget.AdapterView parent, android.view.View view, int position, long id) {
            this.value.onItemSelected(parent, view, position, id); 
        }
    }
    /**
     * Holder for spGenderOnboarding2. It calls onItemSelected2 with the same four arguments.
     */
    public static class OnItemSelectedImpl implements androidx.databinding.adapters.AdapterViewBindingAdapter.OnItemSelected{
        private com.tormerio.app.ui.signup.SignUpViewEvents value;
        public OnItemSelectedImpl setValue(com.tormerio.app.ui.signup.SignUpViewEvents value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onItemSelected(android.widget.AdapterView parent, android.view.View view, int position, long id) {
            this.value.onItemSelected2(parent, view, position, id); 
        }
    }
    /**
     * Forwards the alias field's text changes. start, before and count have their usual
     * TextWatcher meaning: count characters replaced before characters at start.
     */
    public static class OnTextChangedImpl3 implements androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged{
        private com.tormerio.app.ui.signup.SignUpViewEvents value;
        public OnTextChangedImpl3 setValue(com.tormerio.app.ui.signup.SignUpViewEvents value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onTextChanged(java.lang.CharSequence text, int start, int before, int count) {
            this.value.onAliasTextChanged(text, start, before, count); 
        }
    }
    /**
     * Forwards the postal-code field's text changes to onZipCodeTextChanged.
     */
    public static class OnTextChangedImpl2 implements androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged{
        private com.tormerio.app.ui.signup.SignUpViewEvents value;
        public OnTextChangedImpl2 setValue(com.tormerio.app.ui.signup.SignUpViewEvents value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onTextChanged(java.lang.CharSequence text, int start, int before, int count) {
            this.value.onZipCodeTextChanged(text, start, before, count); 
        }
    }
    /**
     * Forwards the phone field's text changes to onPhoneTextChanged.
     */
    public static class OnTextChangedImpl1 implements androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged{
        private com.tormerio.app.ui.signup.SignUpViewEvents value;
        public OnTextChangedImpl1 setValue(com.tormerio.app.ui.signup.SignUpViewEvents value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onTextChanged(java.lang.CharSequence text, int start, int before, int count) {
            this.value.onPhoneTextChanged(text, start, before, count); 
        }
    }
    /**
     * Forwards the email field's text changes to onEmailTextChanged.
     */
    public static class OnTextChangedImpl implements androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged{
        private com.tormerio.app.ui.signup.SignUpViewEvents value;
        public OnTextChangedImpl setValue(com.tormerio.app.ui.signup.SignUpViewEvents value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onTextChanged(java.lang.CharSequence text, int start, int before, int count) {
            this.value.onEmailTextChanged(text, start, before, count); 
        }
    }
    /**
     * Forwards the birth-date field's text changes. Note that the target method is
     * onBirthDateTextChange, without the trailing d.
     */
    public static class OnTextChangedImpl4 implements androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged{
        private com.tormerio.app.ui.signup.SignUpViewEvents value;
        public OnTextChangedImpl4 setValue(com.tormerio.app.ui.signup.SignUpViewEvents value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onTextChanged(java.lang.CharSequence text, int start, int before, int count) {
            // The Editable itself is not passed here, only the new text as a CharSequence.
            this.value.onBirthDateTextChange(text, start, before, count); 
        }
    }
    /**
     * Forwards the alias field's Editable after each change. Edits made to it there happen inside
     * the same TextWatcher round that also runs aliasInverseListener.
     */
    public static class AfterTextChangedImpl4 implements androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged{
        private com.tormerio.app.ui.signup.SignUpViewEvents value;
        public AfterTextChangedImpl4 setValue(com.tormerio.app.ui.signup.SignUpViewEvents value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void afterTextChanged(android.text.Editable editable) {
            this.value.onAfterAliasTextChanged(editable); 
        }
    }
    /**
     * After-change holder for the postal-code field; it calls onAfterZipCodeTextChanged.
     */
    public static class AfterTextChangedImpl implements androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged{
        private com.tormerio.app.ui.signup.SignUpViewEvents value;
        public AfterTextChangedImpl setValue(com.tormerio.app.ui.signup.SignUpViewEvents value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void afterTextChanged(android.text.Editable editable) {
            this.value.onAfterZipCodeTextChanged(editable); 
        }
    }
    /**
     * After-change holder for the phone field; it calls onAfterPhoneTextChanged.
     */
    public static class AfterTextChangedImpl3 implements androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged{
        private com.tormerio.app.ui.signup.SignUpViewEvents value;
        public AfterTextChangedImpl3 setValue(com.tormerio.app.ui.signup.SignUpViewEvents value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void afterTextChanged(android.text.Editable editable) {
            this.value.onAfterPhoneTextChanged(editable); 
        }
    }
    /**
     * After-change holder for the email field; it calls onAfterEmailTextChanged.
     */
    public static class AfterTextChangedImpl1 implements androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged{
        private com.tormerio.app.ui.signup.SignUpViewEvents value;
        public AfterTextChangedImpl1 setValue(com.tormerio.app.ui.signup.SignUpViewEvents value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void afterTextChanged(android.text.Editable editable) {
            this.value.onAfterEmailTextChanged(editable); 
        }
    }
    /**
     * After-change holder for the birth-date field. It is installed on edBirthDate together with
     * birthDateInverseListener.
     */
    public static class AfterTextChangedImpl2 implements androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged{
        private com.tormerio.app.ui.signup.SignUpViewEvents value;
        public AfterTextChangedImpl2 setValue(com.tormerio.app.ui.signup.SignUpViewEvents value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void afterTextChanged(android.text.Editable editable) {
            // Receives the live Editable of edBirthDate, not a copy of its text.
            this.value.onAfterBirthDateTextChanged(editable); 
        }
    }
}
