/*
 * Binds the my-account screen's views to a view model's live view state and routes user input to a
 * view-events object. The setters and the LiveData observer only set bits in a shared dirty mask
 * and request a rebind. executeBindings later takes and clears that mask and updates only the
 * groups of views whose bits are set. Values, enabled states, errors and visibilities flow from
 * the state's data-binding object into the views. Edits made in the text fields flow back into
 * that same object through inverse listeners. Clicks, text changes and spinner selections are
 * forwarded to the current view-events object.
 */
package com.tormerio.databinding;

import android.text.Editable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.AdapterViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.google.android.material.imageview.ShapeableImageView;
import com.tormerio.R;
import com.tormerio.app.databinding.adapters.EditTextBindingAdapter;
import com.tormerio.app.databinding.adapters.ViewBindingAdapter;
import com.tormerio.app.ui.menuprofile.myaccount.MyAccountDataBinding;
import com.tormerio.app.ui.menuprofile.myaccount.MyAccountViewEvents;
import com.tormerio.app.ui.menuprofile.myaccount.MyAccountViewModel;
import com.tormerio.app.ui.menuprofile.myaccount.MyAccountViewState;
import com.tormerio.app.ui.signup.GenderSpinnerAdapter;

/**
 * Holds no logic of its own beyond binding: every value it shows is read from
 * MyAccountDataBinding, and every user action is handed to MyAccountViewEvents or written back
 * into MyAccountDataBinding.
 */
public class FragmentMyAccountBindingImpl extends FragmentMyAccountBinding {

    /**
     * No included sub-layouts, so mapBindings resolves every view from this layout alone.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 14 to 26 in the bindings array; slots 0 to 13 are views found through
     * their binding tags instead of through an id.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Filled once per class load and shared by all instances; each slot number here must match
        // the index cast in the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.relativeLayout, 14);
        sViewsWithIds.put(R.id.guideline3, 15);
        sViewsWithIds.put(R.id.view, 16);
        sViewsWithIds.put(R.id.gl_main_home, 17);
        sViewsWithIds.put(R.id.siv_avatar, 18);
        sViewsWithIds.put(R.id.nsv_profile, 19);
        sViewsWithIds.put(R.id.v_user_data, 20);
        sViewsWithIds.put(R.id.tv_email, 21);
        sViewsWithIds.put(R.id.tv_name, 22);
        sViewsWithIds.put(R.id.tv_last_name, 23);
        sViewsWithIds.put(R.id.tv_phone, 24);
        sViewsWithIds.put(R.id.tv_birth_date, 25);
        sViewsWithIds.put(R.id.tv_gender, 26);
    }

    /**
     * Root of the layout, taken from bindings slot 0; it is kept only so its tag can be cleared.
     */
    private final ConstraintLayout mboundView0;
    // listeners, cached and rebound to the current viewEvents
    @Nullable
    private AfterTextChangedImpl1 mViewEventsOnAfterBirthDateTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged;
    @Nullable
    private AfterTextChangedImpl mViewEventsOnAfterEmailTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged;
    @Nullable
    private AfterTextChangedImpl3 mViewEventsOnAfterNamesTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged;
    @Nullable
    private AfterTextChangedImpl2 mViewEventsOnAfterPhoneTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged;
    @Nullable
    private AfterTextChangedImpl4 mViewEventsOnAfterSurnamesTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged;
    @Nullable
    private OnTextChangedImpl3 mViewEventsOnBirthDateTextChangeAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged;
    @Nullable
    private OnClickListenerImpl1 mViewEventsOnChangeAvatarClickAndroidViewViewOnClickListener;
    @Nullable
    private OnTextChangedImpl mViewEventsOnEmailTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged;
    @Nullable
    private OnItemSelectedImpl mViewEventsOnItemSelectedAndroidxDatabindingAdaptersAdapterViewBindingAdapterOnItemSelected;
    @Nullable
    private OnTextChangedImpl2 mViewEventsOnNamesTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged;
    @Nullable
    private OnTextChangedImpl1 mViewEventsOnPhoneTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged;
    @Nullable
    private OnClickListenerImpl mViewEventsOnSaveChangesClickAndroidViewViewOnClickListener;
    @Nullable
    private OnTextChangedImpl4 mViewEventsOnSurnamesTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged;
    @Nullable
    private OnClickListenerImpl2 mViewEventsOnVerifyEmailClickAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl3 mViewEventsOnVerifyPhoneClickAndroidViewViewOnClickListener;
    // OnChangeListener
    private InverseBindingListener fullNameInverseListener = new InverseBindingListener() {
        // Runs when the profile-name view's text changes; it copies that text into the current
        // state's fullname.
        @Override
        public void onChange() {
            // Inverse of viewModel.viewState.value.dataBinding.fullname
            String callbackArg_0 = TextViewBindingAdapter.getTextString(tvProfileName);
            // Reads the view model at call time, so the write goes to whichever model is bound
            // now, not the one present at bind time.
            MyAccountViewModel viewModel = mViewModel;
            // Each link of viewModel, viewState LiveData, its current value and its dataBinding
            // may be null; if any one is, the edit is dropped without error.
            if (viewModel != null) {
                LiveData<MyAccountViewState> viewModelViewState = viewModel.getViewState();
                if (viewModelViewState != null) {
                    MyAccountViewState viewState = viewModelViewState.getValue();
                    if (viewState != null) {
                        MyAccountDataBinding viewModelDataBinding = viewState.getDataBinding();
                        if (viewModelDataBinding != null) {
                            // Writes straight into the object held by the LiveData; nothing here
                            // posts a new value, so the view is refreshed only if other code marks
                            // the LiveData changed.
                            viewModelDataBinding.setFullname(callbackArg_0);
                        }
                    }
                }
            }
        }
    };
    /**
     * Same write-back chain as the full-name listener, but it stores the birth-date field's text
     * into birthDate.
     */
    private InverseBindingListener birthDateInverseListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.viewState.value.dataBinding.birthDate
            String callbackArg_0 = TextViewBindingAdapter.getTextString(edBirthDate);
            MyAccountViewModel viewModel = mViewModel;
            if (viewModel != null) {
                LiveData<MyAccountViewState> viewModelViewState = viewModel.getViewState();
                if (viewModelViewState != null) {
                    MyAccountViewState viewState = viewModelViewState.getValue();
                    if (viewState != null) {
                        MyAccountDataBinding viewModelDataBinding = viewState.getDataBinding();
                        if (viewModelDataBinding != null) {
                            viewModelDataBinding.setBirthDate(callbackArg_0);
                        }
                    }
                }
            }
        }
    };
    /**
     * Stores the phone field's text into the state's phone on each edit, with the same null checks
     * on every link.
     */
    private InverseBindingListener phoneInverseListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.viewState.value.dataBinding.phone
            String callbackArg_0 = TextViewBindingAdapter.getTextString(edPhone);
            MyAccountViewModel viewModel = mViewModel;
            if (viewModel != null) {
                LiveData<MyAccountViewState> viewModelViewState = viewModel.getViewState();
                if (viewModelViewState != null) {
                    MyAccountViewState viewState = viewModelViewState.getValue();
                    if (viewState != null) {
                        MyAccountDataBinding viewModelDataBinding = viewState.getDataBinding();
                        if (viewModelDataBinding != null) {
                            viewModelDataBinding.setPhone(callbackArg_0);
                        }
                    }
                }
            }
        }
    };
    /**
     * Stores the email field's text into the state's email on each edit, with the same null checks
     * on every link.
     */
    private InverseBindingListener emailInverseListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.viewState.value.dataBinding.email
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etEmail);
            MyAccountViewModel viewModel = mViewModel;
            if (viewModel != null) {
                LiveData<MyAccountViewState> viewModelViewState = viewModel.getViewState();
                if (viewModelViewState != null) {
                    MyAccountViewState viewState = viewModelViewState.getValue();
                    if (viewState != null) {
                        MyAccountDataBinding viewModelDataBinding = viewState.getDataBinding();
                        if (viewModelDataBinding != null) {
                            viewModelDataBinding.setEmail(callbackArg_0);
                        }
                    }
                }
            }
        }
    };
    /**
     * Stores the first-name field's text into the state's names on each edit.
     */
    private InverseBindingListener namesInverseListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.viewState.value.dataBinding.names
            String callbackArg_0 = TextViewBindingAdapter.getTextString(edName);
            MyAccountViewModel viewModel = mViewModel;
            if (viewModel != null) {
                LiveData<MyAccountViewState> viewModelViewState = viewModel.getViewState();
                if (viewModelViewState != null) {
                    MyAccountViewState viewState = viewModelViewState.getValue();
                    if (viewState != null) {
                        MyAccountDataBinding viewModelDataBinding = viewState.getDataBinding();
                        if (viewModelDataBinding != null) {
                            viewModelDataBinding.setNames(callbackArg_0);
                        }
                    }
                }
            }
        }
    };
    /**
     * Stores the last-name field's text into the state's surnames on each edit.
     */
    private InverseBindingListener surnamesInverseListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.viewState.value.dataBinding.surnames
            String callbackArg_0 = TextViewBindingAdapter.getTextString(edLastName);
            MyAccountViewModel viewModel = mViewModel;
            if (viewModel != null) {
                LiveData<MyAccountViewState> viewModelViewState = viewModel.getViewState();
                if (viewModelViewState != null) {
                    MyAccountViewState viewState = viewModelViewState.getValue();
                    if (viewState != null) {
                        MyAccountDataBinding viewModelDataBinding = viewState.getDataBinding();
                        if (viewModelDataBinding != null) {
                            viewModelDataBinding.setSurnames(callbackArg_0);
                        }
                    }
                }
            }
        }
    };

    /**
     * Starts with all bits set; the constructor's invalidateAll then replaces it with 0x8, the
     * full-refresh bit.
     */
    private long mDirtyFlags = -1L;

    /**
     * Public entry point: mapBindings walks the root and fills a 27-slot array, 14 slots from
     * sViewsWithIds plus slots 0 to 13 from tagged views.
     */
    public FragmentMyAccountBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array is built before the private constructor runs, so that constructor can cast
        // each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }

    /**
     * Receives the slot array and hands the views to the superclass in a fixed order; a view's
     * slot index and its position in this list must stay in step with the layout.
     */
    private FragmentMyAccountBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed-field slot; it matches local field id 0, which
        // executeBindings registers for the viewState LiveData.
        super(bindingComponent, root, 1
                , (AppCompatButton) bindings[13]
                , (AppCompatEditText) bindings[11]
                , (AppCompatEditText) bindings[7]
                , (AppCompatEditText) bindings[6]
                , (AppCompatEditText) bindings[8]
                , (AppCompatEditText) bindings[3]
                , (Guideline) bindings[17]
                , (Guideline) bindings[15]
                , (AppCompatImageView) bindings[1]
                , (AppCompatImageView) bindings[4]
                , (AppCompatImageView) bindings[9]
                , (NestedScrollView) bindings[19]
                , (View) bindings[14]
                , (ShapeableImageView) bindings[18]
                , (AppCompatSpinner) bindings[12]
                , (AppCompatTextView) bindings[25]
                , (TextView) bindings[21]
                , (TextView) bindings[26]
                , (TextView) bindings[23]
                , (AppCompatTextView) bindings[22]
                , (TextView) bindings[24]
                , (AppCompatTextView) bindings[2]
                , (AppCompatTextView) bindings[5]
                , (AppCompatTextView) bindings[10]
                , (ConstraintLayout) bindings[20]
                , (View) bindings[16]
        );
        // Clears the binding tags that mapBindings used to find these views, so the tags are free
        // for other uses once the views are stored in fields.
        this.btnSignup.setTag(null);
        this.edBirthDate.setTag(null);
        this.edLastName.setTag(null);
        this.edName.setTag(null);
        this.edPhone.setTag(null);
        this.etEmail.setTag(null);
        this.ivCamProfile.setTag(null);
        this.ivEmailValidated.setTag(null);
        this.ivPhoneValidated.setTag(null);
        // The root ConstraintLayout is kept only in this class rather than in the superclass.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.spGenderOnboarding.setTag(null);
        this.tvProfileName.setTag(null);
        this.tvVerifyEmail.setTag(null);
        this.tvVerifyPhone.setTag(null);
        // Marks the root view so the binding can be found again from it.
        setRootTag(root);
        // Schedules the first full bind; until it runs, the views show whatever the layout itself
        // declares.
        invalidateAll();
    }

    /**
     * Forces every binding group to run on the next pass.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: 0x8 on its own passes all three masks checked in
            // executeBindings (0xa, 0xd and 0x8), so any earlier bits add nothing.
            mDirtyFlags = 0x8L;
        }
        // Called outside the lock so the rebind request does not hold this object's monitor.
        requestRebind();
    }

    /**
     * Reports true while any dirty bit is still waiting for executeBindings to consume it.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Generic setter used by callers that only know a variable id; id 13 maps to viewEvents and id
     * 15 to viewModel.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (13 == variableId) {
            setViewEvents((MyAccountViewEvents) variable);
        } else if (15 == variableId) {
            setViewModel((MyAccountViewModel) variable);
        } else {
            // An unknown id changes nothing and returns false, so a caller can tell the variable
            // does not belong to this layout.
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the events object and sets bit 0x2; only the listener block (mask 0xa) depends on
     * that bit.
     */
    @Override
    public void setViewEvents(@Nullable MyAccountViewEvents ViewEvents) {
        // The field is written before the lock is taken; the lock guards only the dirty mask.
        this.mViewEvents = ViewEvents;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of this binding that variable 13 changed, then asks for a rebind so
        // the listeners are swapped to the new object.
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    /**
     * Stores the view model and sets bit 0x4, which drives the data block (mask 0xd) and
     * re-registers the observer on its viewState.
     */
    @Override
    public void setViewModel(@Nullable MyAccountViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        // Notifies variable 15 before the rebind, in the same order as setViewEvents.
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    /**
     * Called when an observed field changes; only local field 0, the viewState LiveData, is ever
     * registered, so every other id returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The cast is unchecked; slot 0 is only ever registered with the LiveData taken from the
        // view model.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelViewState((LiveData<MyAccountViewState>) object, fieldId);
        }
        return false;
    }

    /**
     * Turns a viewState change into dirty bit 0x1, which makes the next pass re-read every value
     * from the state.
     */
    private boolean onChangeViewModelViewState(LiveData<MyAccountViewState> ViewModelViewState, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0 is handled; any other id returns false, no bit is set and no rebind
            // is requested.
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Applies pending changes in three blocks chosen by dirty bits: listeners, data values, and
     * the one-time profile-name watcher.
     */
    @Override
    protected void executeBindings() {
        // Takes and clears the mask under the lock, so a change that arrives during this pass sets
        // fresh bits for the next pass and is not lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both variables are read once into locals, so one pass uses a single consistent pair even
        // if a setter runs meanwhile.
        MyAccountViewEvents viewEvents = mViewEvents;
        MyAccountViewModel viewModel = mViewModel;

        // Every listener starts as null; if the listener block is skipped or viewEvents is null,
        // these nulls are what the views get.
        OnClickListenerImpl2 verifyEmailClick = null;
        OnClickListenerImpl1 changeAvatarClick = null;
        OnClickListenerImpl3 verifyPhoneClick = null;
        OnItemSelectedImpl itemSelected = null;
        AfterTextChangedImpl afterEmailTextChanged = null;
        OnTextChangedImpl emailTextChanged = null;
        OnTextChangedImpl3 birthDateTextChange = null;
        OnClickListenerImpl saveChangesClick = null;
        AfterTextChangedImpl1 afterBirthDateTextChanged = null;
        AfterTextChangedImpl2 afterPhoneTextChanged = null;
        OnTextChangedImpl2 namesTextChanged = null;
        AfterTextChangedImpl3 afterNamesTextChanged = null;
        OnTextChangedImpl1 phoneTextChanged = null;
        AfterTextChangedImpl4 afterSurnamesTextChanged = null;
        OnTextChangedImpl4 surnamesTextChanged = null;

        // 0xa is 0x2 (viewEvents set) or 0x8 (full refresh). For example, after setViewModel alone
        // the mask is 0x4, 0x4 & 0xa is 0, and the listeners are left as they are.
        if ((dirtyFlags & 0xaL) != 0 && viewEvents != null) {
            // Each listener object is created once and then reused, so rebinding only swaps the
            // events object inside it.
            if (mViewEventsOnAfterEmailTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged == null) {
                mViewEventsOnAfterEmailTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = new AfterTextChangedImpl();
            }
            // setValue returns the same instance when given a non-null value, so the local and the
            // cached field point to one object.
            afterEmailTextChanged = mViewEventsOnAfterEmailTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged.setValue(viewEvents);
            if (mViewEventsOnEmailTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged == null) {
                mViewEventsOnEmailTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged = new OnTextChangedImpl();
            }
            emailTextChanged = mViewEventsOnEmailTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged.setValue(viewEvents);
            if (mViewEventsOnSaveChangesClickAndroidViewViewOnClickListener == null) {
                mViewEventsOnSaveChangesClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
            }
            saveChangesClick = mViewEventsOnSaveChangesClickAndroidViewViewOnClickListener.setValue(viewEvents);
            if (mViewEventsOnAfterBirthDateTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged == null) {
                mViewEventsOnAfterBirthDateTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = new AfterTextChangedImpl1();
            }
            afterBirthDateTextChanged = mViewEventsOnAfterBirthDateTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged.setValue(viewEvents);
            if (mViewEventsOnPhoneTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged == null) {
                mViewEventsOnPhoneTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged = new OnTextChangedImpl1();
            }
            phoneTextChanged = mViewEventsOnPhoneTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged.setValue(viewEvents);
            if (mViewEventsOnAfterPhoneTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged == null) {
                mViewEventsOnAfterPhoneTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = new AfterTextChangedImpl2();
            }
            afterPhoneTextChanged = mViewEventsOnAfterPhoneTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged.setValue(viewEvents);
            if (mViewEventsOnChangeAvatarClickAndroidViewViewOnClickListener == null) {
                mViewEventsOnChangeAvatarClickAndroidViewViewOnClickListener = new OnClickListenerImpl1();
            }
            changeAvatarClick = mViewEventsOnChangeAvatarClickAndroidViewViewOnClickListener.setValue(viewEvents);
            if (mViewEventsOnVerifyEmailClickAndroidViewViewOnClickListener == null) {
                mViewEventsOnVerifyEmailClickAndroidViewViewOnClickListener = new OnClickListenerImpl2();
            }
            verifyEmailClick = mViewEventsOnVerifyEmailClickAndroidViewViewOnClickListener.setValue(viewEvents);
            if (mViewEventsOnNamesTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged == null) {
                mViewEventsOnNamesTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged = new OnTextChangedImpl2();
            }
            namesTextChanged = mViewEventsOnNamesTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged.setValue(viewEvents);
            if (mViewEventsOnItemSelectedAndroidxDatabindingAdaptersAdapterViewBindingAdapterOnItemSelected == null) {
                mViewEventsOnItemSelectedAndroidxDatabindingAdaptersAdapterViewBindingAdapterOnItemSelected = new OnItemSelectedImpl();
            }
            itemSelected = mViewEventsOnItemSelectedAndroidxDatabindingAdaptersAdapterViewBindingAdapterOnItemSelected.setValue(viewEvents);
            if (mViewEventsOnAfterNamesTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged == null) {
                mViewEventsOnAfterNamesTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = new AfterTextChangedImpl3();
            }
            afterNamesTextChanged = mViewEventsOnAfterNamesTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged.setValue(viewEvents);
            if (mViewEventsOnVerifyPhoneClickAndroidViewViewOnClickListener == null) {
                mViewEventsOnVerifyPhoneClickAndroidViewViewOnClickListener = new OnClickListenerImpl3();
            }
            verifyPhoneClick = mViewEventsOnVerifyPhoneClickAndroidViewViewOnClickListener.setValue(viewEvents);
            if (mViewEventsOnBirthDateTextChangeAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged == null) {
                mViewEventsOnBirthDateTextChangeAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged = new OnTextChangedImpl3();
            }
            birthDateTextChange = mViewEventsOnBirthDateTextChangeAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged.setValue(viewEvents);
            if (mViewEventsOnSurnamesTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged == null) {
                mViewEventsOnSurnamesTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged = new OnTextChangedImpl4();
            }
            surnamesTextChanged = mViewEventsOnSurnamesTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged.setValue(viewEvents);
            if (mViewEventsOnAfterSurnamesTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged == null) {
                mViewEventsOnAfterSurnamesTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = new AfterTextChangedImpl4();
            }
            afterSurnamesTextChanged = mViewEventsOnAfterSurnamesTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged.setValue(viewEvents);
        }

        // Defaults used when the state or its dataBinding is null: null texts, every enabled flag
        // false, and visibility 0, which equals View.VISIBLE.
        boolean updateButtonEnable = false;
        String textPhoneVerify = null;
        GenderSpinnerAdapter genderSpinnerAdapter = null;
        String textEmailVerify = null;
        String fullname = null;
        boolean birthdayEnabled = false;
        int emailVerifyVisibleValue = 0;
        boolean emailEnabled = false;
        boolean phoneEnabled = false;
        int phoneVerifyVisibleValue = 0;
        int visiblePhoneVerified = 0;
        String surnamesError = null;
        int gender = 0;
        String surnames = null;
        String email = null;
        String birthDate = null;
        Integer birthDateError = null;
        boolean genderEnabled = false;
        Integer phoneError = null;
        String phone = null;
        Integer emailError = null;
        String names = null;
        String namesError = null;
        int genderBackground = 0;
        int visibleEmailVerified = 0;

        // 0xd is 0x1 (state changed), 0x4 (view model set) or 0x8 (full refresh). For example,
        // mask 0x1 gives 0x1 & 0xd = 1, so all values are read again.
        if ((dirtyFlags & 0xdL) != 0) {
            // A null view model yields a null LiveData, which unregisters any earlier observer on
            // slot 0.
            LiveData<MyAccountViewState> viewModelViewState = viewModel != null ? viewModel.getViewState() : null;
            // Registers or moves the observer for slot 0; this is what lets onFieldChange set bit
            // 0x1 when the state is replaced.
            updateLiveDataRegistration(0, viewModelViewState);
            // Reads the state's current value once; all fields below come from this single
            // snapshot.
            MyAccountViewState viewModelViewStateGetValue = viewModelViewState != null ? viewModelViewState.getValue() : null;
            MyAccountDataBinding dataBinding = null;
            // The spinner adapter is read even when dataBinding is null, so it can be non-null
            // while every other value keeps its default.
            if (viewModelViewStateGetValue != null) {
                genderSpinnerAdapter = viewModelViewStateGetValue.getGenderSpinnerAdapter();
                dataBinding = viewModelViewStateGetValue.getDataBinding();
            }
            // All 24 values come from one dataBinding object, so the views never mix fields from
            // two different state objects.
            if (dataBinding != null) {
                birthdayEnabled = dataBinding.isBirthdayEnabled();
                textEmailVerify = dataBinding.getTextEmailVerify();
                phoneError = dataBinding.getPhoneError();
                phoneVerifyVisibleValue = dataBinding.isPhoneVerifyVisibleValue();
                surnames = dataBinding.getSurnames();
                email = dataBinding.getEmail();
                emailError = dataBinding.getEmailError();
                phone = dataBinding.getPhone();
                emailVerifyVisibleValue = dataBinding.isEmailVerifyVisibleValue();
                visiblePhoneVerified = dataBinding.isVisiblePhoneVerified();
                surnamesError = dataBinding.getSurnamesError();
                gender = dataBinding.getGender();
                emailEnabled = dataBinding.isEmailEnabled();
                fullname = dataBinding.getFullname();
                phoneEnabled = dataBinding.isPhoneEnabled();
                namesError = dataBinding.getNamesError();
                birthDate = dataBinding.getBirthDate();
                updateButtonEnable = dataBinding.isUpdateButtonEnable();
                genderBackground = dataBinding.genderBackground();
                names = dataBinding.getNames();
                birthDateError = dataBinding.getBirthDateError();
                genderEnabled = dataBinding.isGenderEnabled();
                visibleEmailVerified = dataBinding.isVisibleEmailVerified();
                textPhoneVerify = dataBinding.getTextPhoneVerify();
            }
        }

        // Uses the same 0xd mask as the read step, so views are only written when fresh values
        // were just read.
        if ((dirtyFlags & 0xdL) != 0) {
            this.btnSignup.setEnabled(updateButtonEnable);
            this.edBirthDate.setEnabled(birthdayEnabled);
            // Writing text triggers the field's text watcher; the inverse listener then stores
            // that same text back into dataBinding.
            TextViewBindingAdapter.setText(this.edBirthDate, birthDate);
            // The birth-date, phone and email fields take an Integer error value, while the name
            // fields take a String; each goes through a different adapter method.
            EditTextBindingAdapter.setStatusBackgroundRounded(this.edBirthDate, birthDateError);
            TextViewBindingAdapter.setText(this.edLastName, surnames);
            EditTextBindingAdapter.setErrorRounded(this.edLastName, surnamesError);
            TextViewBindingAdapter.setText(this.edName, names);
            EditTextBindingAdapter.setErrorRounded(this.edName, namesError);
            this.edPhone.setEnabled(phoneEnabled);
            TextViewBindingAdapter.setText(this.edPhone, phone);
            EditTextBindingAdapter.setStatusBackgroundRounded(this.edPhone, phoneError);
            this.etEmail.setEnabled(emailEnabled);
            TextViewBindingAdapter.setText(this.etEmail, email);
            EditTextBindingAdapter.setStatusBackgroundRounded(this.etEmail, emailError);
            // The verified icons take an int visibility straight from dataBinding, so that object
            // must return valid View visibility constants.
            this.ivEmailValidated.setVisibility(visibleEmailVerified);
            this.ivPhoneValidated.setVisibility(visiblePhoneVerified);
            this.spGenderOnboarding.setEnabled(genderEnabled);
            ViewBindingAdapter.setTextBackground(this.spGenderOnboarding, genderBackground);
            // Selection is set by position using the state's adapter; the spinner has no inverse
            // listener, so user choices reach the app only through onItemSelected.
            AdapterViewBindingAdapter.setSelectedItemPosition(this.spGenderOnboarding, gender, genderSpinnerAdapter);
            // The full name goes into tvProfileName, which is also the only view watched by
            // fullNameInverseListener.
            TextViewBindingAdapter.setText(this.tvProfileName, fullname);
            TextViewBindingAdapter.setText(this.tvVerifyEmail, textEmailVerify);
            this.tvVerifyEmail.setVisibility(emailVerifyVisibleValue);
            TextViewBindingAdapter.setText(this.tvVerifyPhone, textPhoneVerify);
            this.tvVerifyPhone.setVisibility(phoneVerifyVisibleValue);
        }
        // Same 0xa mask as the creation block above, so views receive either the freshly set
        // listeners or null when viewEvents is null.
        if ((dirtyFlags & 0xaL) != 0) {
            this.btnSignup.setOnClickListener(saveChangesClick);
            // No before-text callback is used; each field pairs its viewEvents callbacks with its
            // inverse listener so that one watcher serves both purposes.
            TextViewBindingAdapter.setTextWatcher(this.edBirthDate, (TextViewBindingAdapter.BeforeTextChanged) null, birthDateTextChange, afterBirthDateTextChanged, birthDateInverseListener);
            TextViewBindingAdapter.setTextWatcher(this.edLastName, (TextViewBindingAdapter.BeforeTextChanged) null, surnamesTextChanged, afterSurnamesTextChanged, surnamesInverseListener);
            TextViewBindingAdapter.setTextWatcher(this.edName, (TextViewBindingAdapter.BeforeTextChanged) null, namesTextChanged, afterNamesTextChanged, namesInverseListener);
            TextViewBindingAdapter.setTextWatcher(this.edPhone, (TextViewBindingAdapter.BeforeTextChanged) null, phoneTextChanged, afterPhoneTextChanged, phoneInverseListener);
            TextViewBindingAdapter.setTextWatcher(this.etEmail, (TextViewBindingAdapter.BeforeTextChanged) null, emailTextChanged, afterEmailTextChanged, emailInverseListener);
            this.ivCamProfile.setOnClickListener(changeAvatarClick);
            // Only the item-selected callback is bound; nothing-selected events are ignored and no
            // inverse listener is attached.
            AdapterViewBindingAdapter.setOnItemSelectedListener(this.spGenderOnboarding, itemSelected, (AdapterViewBindingAdapter.OnNothingSelected) null, (InverseBindingListener) null);
            this.tvVerifyEmail.setOnClickListener(verifyEmailClick);
            this.tvVerifyPhone.setOnClickListener(verifyPhoneClick);
        }
        // Bit 0x8 is set only by invalidateAll, so this watcher is attached on the first pass and
        // on each later full refresh, never on a plain data change.
        if ((dirtyFlags & 0x8L) != 0) {
            // The profile name has no viewEvents callbacks; its watcher exists only to run
            // fullNameInverseListener.
            TextViewBindingAdapter.setTextWatcher(this.tvProfileName, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, fullNameInverseListener);
        }
    }

    /**
     * Forwards the last-name field's after-text event to the events object it currently holds.
     */
    public static class AfterTextChangedImpl4 implements TextViewBindingAdapter.AfterTextChanged {
        private MyAccountViewEvents value;
        public AfterTextChangedImpl4 setValue(MyAccountViewEvents value) {
            this.value = value;
            // Returning null for a null value lets the caller pass the result straight to a view,
            // which clears that view's listener.
            return value == null ? null : this;
        }
        @Override
        public void afterTextChanged(Editable s) {
            // Assumes value is set; the caller only attaches this object after setValue has
            // returned it non-null.
            value.onAfterSurnamesTextChanged(s);
        }
    }

    /**
     * Forwards the last-name field's per-change callback, with the changed range, to the events
     * object.
     */
    public static class OnTextChangedImpl4 implements TextViewBindingAdapter.OnTextChanged {
        private MyAccountViewEvents value;
        public OnTextChangedImpl4 setValue(MyAccountViewEvents value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            value.onSurnamesTextChanged(s, start, before, count);
        }
    }

    /**
     * Forwards the birth-date field's per-change callback to onBirthDateTextChange.
     */
    public static class OnTextChangedImpl3 implements TextViewBindingAdapter.OnTextChanged {
        private MyAccountViewEvents value;
        public OnTextChangedImpl3 setValue(MyAccountViewEvents value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            value.onBirthDateTextChange(s, start, before, count);
        }
    }

    /**
     * Sends clicks on the phone-verify text to onVerifyPhoneClick.
     */
    public static class OnClickListenerImpl3 implements View.OnClickListener {
        private MyAccountViewEvents value;
        public OnClickListenerImpl3 setValue(MyAccountViewEvents value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View v) {
            value.onVerifyPhoneClick(v);
        }
    }

    /**
     * Forwards the first-name field's after-text event to the events object.
     */
    public static class AfterTextChangedImpl3 implements TextViewBindingAdapter.AfterTextChanged {
        private MyAccountViewEvents value;
        public AfterTextChangedImpl3 setValue(MyAccountViewEvents value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void afterTextChanged(Editable s) {
            value.onAfterNamesTextChanged(s);
        }
    }

    /**
     * Passes the spinner's parent, view, position and id unchanged to the events object.
     */
    public static class OnItemSelectedImpl implements AdapterViewBindingAdapter.OnItemSelected {
        private MyAccountViewEvents value;
        public OnItemSelectedImpl setValue(MyAccountViewEvents value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onItemSelected(AdapterView parent, View view, int position, long id) {
            value.onItemSelected(parent, view, position, id);
        }
    }

    /**
     * Forwards the first-name field's per-change callback to the events object.
     */
    public static class OnTextChangedImpl2 implements TextViewBindingAdapter.OnTextChanged {
        private MyAccountViewEvents value;
        public OnTextChangedImpl2 setValue(MyAccountViewEvents value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            value.onNamesTextChanged(s, start, before, count);
        }
    }

    /**
     * Sends clicks on the email-verify text to onVerifyEmailClick.
     */
    public static class OnClickListenerImpl2 implements View.OnClickListener {
        private MyAccountViewEvents value;
        public OnClickListenerImpl2 setValue(MyAccountViewEvents value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View v) {
            value.onVerifyEmailClick(v);
        }
    }

    /**
     * Sends clicks on the camera icon to onChangeAvatarClick.
     */
    public static class OnClickListenerImpl1 implements View.OnClickListener {
        private MyAccountViewEvents value;
        public OnClickListenerImpl1 setValue(MyAccountViewEvents value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View v) {
            value.onChangeAvatarClick(v);
        }
    }

    /**
     * Forwards the phone field's after-text event to the events object.
     */
    public static class AfterTextChangedImpl2 implements TextViewBindingAdapter.AfterTextChanged {
        private MyAccountViewEvents value;
        public AfterTextChangedImpl2 setValue(MyAccountViewEvents value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void afterTextChanged(Editable s) {
            value.onAfterPhoneTextChanged(s);
        }
    }

    /**
     * Forwards the phone field's per-change callback to the events object.
     */
    public static class OnTextChangedImpl1 implements TextViewBindingAdapter.OnTextChanged {
        private MyAccountViewEvents value;
        public OnTextChangedImpl1 setValue(MyAccountViewEvents value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            value.onPhoneTextChanged(s, start, before, count);
        }
    }

    /**
     * Forwards the birth-date field's after-text event to the events object.
     */
    public static class AfterTextChangedImpl1 implements TextViewBindingAdapter.AfterTextChanged {
        private MyAccountViewEvents value;
        public AfterTextChangedImpl1 setValue(MyAccountViewEvents value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void afterTextChanged(Editable s) {
            value.onAfterBirthDateTextChanged(s);
        }
    }

    /**
     * Sends clicks on btnSignup to onSaveChangesClick; whether the button can be pressed follows
     * updateButtonEnable from the data block.
     */
    public static class OnClickListenerImpl implements View.OnClickListener {
        private MyAccountViewEvents value;
        public OnClickListenerImpl setValue(MyAccountViewEvents value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View v) {
            value.onSaveChangesClick(v);
        }
    }

    /**
     * Forwards the email field's per-change callback to the events object.
     */
    public static class OnTextChangedImpl implements TextViewBindingAdapter.OnTextChanged {
        private MyAccountViewEvents value;
        public OnTextChangedImpl setValue(MyAccountViewEvents value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            value.onEmailTextChanged(s, start, before, count);
        }
    }

    /**
     * Forwards the email field's after-text event to the events object.
     */
    public static class AfterTextChangedImpl implements TextViewBindingAdapter.AfterTextChanged {
        private MyAccountViewEvents value;
        public AfterTextChangedImpl setValue(MyAccountViewEvents value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void afterTextChanged(Editable s) {
            value.onAfterEmailTextChanged(s);
        }
    }
}
