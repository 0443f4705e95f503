/*
 * Binds an edit-alias bottom sheet's views to an AliasViewModel and two AliasViewEvents handlers.
 * Callers set viewModel, viewEvents and viewEvents2, either directly or through setVariable. Each
 * setter sets a bit in mDirtyFlags and requests a rebind, and executeBindings later reads and
 * clears those bits to decide which groups of views to refresh. State flows down from the view
 * model's viewState LiveData into text, error, enabled and visibility properties. Typed text flows
 * back up through three InverseBindingListener fields that write phone, alias and otp into the
 * current AliasDataBinding, while clicks, text watchers and spinner selection reach the events
 * objects through small cached listener classes. The LiveData is observed under local field id 0,
 * so its changes return through onFieldChange as dirty bit 0x1.
 */
package com.tormerio.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.tormerio.R;
import com.tormerio.app.databinding.adapters.EditTextBindingAdapter;
import com.tormerio.app.ui.home.alias.AliasDataBinding;
import com.tormerio.app.ui.home.alias.AliasViewModel;
import com.tormerio.app.ui.home.alias.AliasViewState;

public class FragmentEditAliasBottomSheetBindingImpl extends FragmentEditAliasBottomSheetBinding {
  /**
   * No included layouts are bound here, so mapBindings receives null as its include table.
   */
  @Nullable
  
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  
  /**
   * Gives views that carry no binding expressions a slot in the bindings array (13 to 17), so
   * mapBindings still finds them and the constructor can hand them to the base class fields.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  
  /**
   * Root layout at bindings slot 0; it is held only so its tag can be cleared in the constructor.
   */
  private final ConstraintLayout mboundView0;
  
  /**
   * Container at slot 1 whose visibility follows visibilityConfiguration() of the current
   * AliasDataBinding.
   */
  private final LinearLayoutCompat mboundView1;
  
  /**
   * Container at slot 7 whose visibility follows visibilityVerifyPhone() of the current
   * AliasDataBinding.
   */
  private final ConstraintLayout mboundView7;
  
  /**
   * Cached spinner forwarder, created on the first pass that sees a non-null viewEvents2 and
   * afterwards only retargeted through setValue.
   */
  private OnItemSelectedImpl mViewEvents2OnItemSelected4AndroidxDatabindingAdaptersAdapterViewBindingAdapterOnItemSelected;
  
  /**
   * Cached forwarder for afterTextChanged on etEditAlias; like the other cached listener fields
   * below, it is created once, the first time viewEvents is non-null, and each later rebind only
   * swaps its target handler.
   */
  private AfterTextChangedImpl1 mViewEventsOnAfterAliasTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged;
  
  /**
   * Cached forwarder for afterTextChanged on etOtp.
   */
  private AfterTextChangedImpl2 mViewEventsOnAfterOTPTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged;
  
  /**
   * Cached forwarder for afterTextChanged on edPhone.
   */
  private AfterTextChangedImpl mViewEventsOnAfterPhoneTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged;
  
  /**
   * Cached forwarder for onTextChanged on etEditAlias.
   */
  private OnTextChangedImpl1 mViewEventsOnAliasTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged;
  
  /**
   * Cached click forwarder for ivBack.
   */
  private OnClickListenerImpl1 mViewEventsOnBackClickAndroidViewViewOnClickListener;
  
  /**
   * Cached click forwarder for tvLogout.
   */
  private OnClickListenerImpl mViewEventsOnLogoutClickAndroidViewViewOnClickListener;
  
  /**
   * Cached forwarder for onTextChanged on edPhone.
   */
  private OnTextChangedImpl mViewEventsOnPhoneTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged;
  
  /**
   * Cached click forwarder for tvResendOtp.
   */
  private OnClickListenerImpl3 mViewEventsOnResendOTPClickAndroidViewViewOnClickListener;
  
  /**
   * Cached click forwarder for btnRegisterAlias.
   */
  private OnClickListenerImpl2 mViewEventsOnSaveClickAndroidViewViewOnClickListener;
  
  /**
   * Two-way path for edPhone: whenever its text changes, the new string is written into the phone
   * property of the AliasDataBinding held by the current value of viewModel.viewState.
   */
  private InverseBindingListener edPhoneandroidTextAttrChanged = new InverseBindingListener() {
      @Override
      public void onChange() {
        // The text is read first, as a String, so the whole null-checked chain below works on one
        // snapshot of the field.
        String callbackArg_0 = TextViewBindingAdapter.getTextString(edPhone);
        AliasDataBinding dataBindingJavaLangStringDataBinding = null;
        // localize variables for thread safety
        // viewModel
        AliasViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel.viewState
        LiveData<AliasViewState> viewModelViewState = null;
        // viewModel.viewState.getValue()
        AliasViewState viewModelViewStateGetValue = null;
        // viewModel != null
        viewModelJavaLangObjectNull = (viewModel) != (null);
        // viewModel != null ? viewModel.viewState : null
        viewModelViewState = ((viewModelJavaLangObjectNull) ? (viewModel.getViewState()) : (null));
        // viewModel.viewState != null ? viewModel.viewState.getValue() : null
        viewModelViewStateGetValue = ((viewModelJavaLangObjectNull) ? ((viewModelViewState != null) ? (viewModelViewState.getValue()) : null) : null);

        // viewModel.viewState.getValue() != null
        viewModelJavaLangObjectNull = (viewModelViewStateGetValue) != (null);
        // Each link of the chain (viewModel, its viewState LiveData, that LiveData's value, and
        // dataBinding) may be null; if any one is, the typed text is dropped and the model keeps
        // its previous phone.
        if (viewModelJavaLangObjectNull) {

          // viewModelViewState.dataBinding
          dataBindingJavaLangStringDataBinding = viewModelViewStateGetValue.getDataBinding();


          // The new value goes only into the AliasDataBinding object; no dirty bit is set here, so
          // this listener itself does not trigger a rebind.
          if (dataBindingJavaLangStringDataBinding != null) {
            // viewModelViewState.dataBinding.phone = callbackArg_0
            dataBindingJavaLangStringDataBinding.setPhone(((java.lang.String) callbackArg_0));
          }
        }
      }
    };
  /**
   * Same two-way path as edPhoneandroidTextAttrChanged, applied to etEditAlias and the alias
   * property.
   */
  private InverseBindingListener etEditAliasandroidTextAttrChanged = new InverseBindingListener() {
      @Override
      public void onChange() {
        // Inverse of viewModel.viewState.dataBinding.alias
        //         is viewModel.viewState.dataBinding.setAlias((java.lang.String) callbackArg_0)
        String callbackArg_0 = TextViewBindingAdapter.getTextString(etEditAlias);
        // localize variables for thread safety
        // viewModel.viewState
        LiveData<AliasViewState> viewModelViewState = null;
        // viewModel
        AliasViewModel viewModel = mViewModel;
        // viewModel.viewState.getValue()
        AliasViewState viewModelViewStateGetValue = null;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel != null
        viewModelJavaLangObjectNull = (viewModel) != (null);
        AliasDataBinding dataBindingJavaLangStringDataBinding = null;

        // The chain is walked step by step; a null viewModel, LiveData, state value or dataBinding
        // ends it without writing anything.
        if (viewModelJavaLangObjectNull) {


          // viewModel.viewState
          viewModelViewState = viewModel.getViewState();
          // viewModel.viewState != null ? viewModel.viewState.getValue() : null
          viewModelViewStateGetValue = (viewModelViewState != null) ? viewModelViewState.getValue() : null;

          // viewModel.viewState.getValue() != null
          viewModelJavaLangObjectNull = (viewModelViewStateGetValue) != (null);
          if (viewModelJavaLangObjectNull) {

            // viewModelViewState.dataBinding
            dataBindingJavaLangStringDataBinding = viewModelViewStateGetValue.getDataBinding();


            if (dataBindingJavaLangStringDataBinding != null) {
              // viewModelViewState.dataBinding.alias = callbackArg_0
              dataBindingJavaLangStringDataBinding.setAlias(((java.lang.String) callbackArg_0));
            }
          }
        }
      }
    };
  /**
   * Same two-way path as the other two inverse listeners, applied to etOtp and the otp property.
   */
  private InverseBindingListener etOtpandroidTextAttrChanged = new InverseBindingListener() {
      @Override
      public void onChange() {
        // Inverse of viewModel.viewState.dataBinding.otp
        //         is viewModel.viewState.dataBinding.setOtp((java.lang.String) callbackArg_0)
        String callbackArg_0 = TextViewBindingAdapter.getTextString(etOtp);
        // localize variables for thread safety
        // viewModel.viewState
        LiveData<AliasViewState> viewModelViewState = null;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        AliasViewModel viewModel = mViewModel;
        // viewModel.viewState.getValue()
        AliasViewState viewModelViewStateGetValue = null;

        AliasDataBinding dataBindingJavaLangStringDataBinding = null;
        // viewModel != null
        viewModelJavaLangObjectNull = (viewModel) != (null);
        // A null at any link of the chain drops the typed code without touching the model.
        if (viewModelJavaLangObjectNull) {


          // viewModel.viewState
          viewModelViewState = viewModel.getViewState();
          // viewModel.viewState != null ? viewModel.viewState.getValue() : null
          viewModelViewStateGetValue = (viewModelViewState != null) ? viewModelViewState.getValue() : null;

          // viewModel.viewState.getValue() != null
          viewModelJavaLangObjectNull = (viewModelViewStateGetValue) != (null);
          if (viewModelJavaLangObjectNull) {

            // viewModelViewState.dataBinding
            dataBindingJavaLangStringDataBinding = viewModelViewStateGetValue.getDataBinding();


            if (dataBindingJavaLangStringDataBinding != null) {
              // viewModelViewState.dataBinding.otp = callbackArg_0
              dataBindingJavaLangStringDataBinding.setOtp(((java.lang.String) callbackArg_0));
            }
          }
        }
      }
    };
  /**
   * Dirty bits, as in the flag mapping at the end of the class: 0x1 viewState LiveData changed,
   * 0x2 viewEvents2, 0x4 viewEvents, 0x8 viewModel, 0x10 full rebind. The initial -1 sets every
   * bit and is replaced by 0x10 when the constructor calls invalidateAll.
   */
  private long mDirtyFlags = -1;
  
  static {
    // These slot numbers must match the casts of bindings[13] to bindings[17] in the private
    // constructor.
    sViewsWithIds.put(R.id.tv_phone, 13);
    sViewsWithIds.put(R.id.tv_phone_description, 14);
    sViewsWithIds.put(R.id.tv_alias, 15);
    sViewsWithIds.put(R.id.tv_title, 16);
    sViewsWithIds.put(R.id.tv_no_otp, 17);
  }
  
  /**
   * Receives the array mapBindings filled and hands each slot to the matching base class field,
   * casting to the view type expected there; a mismatch between slot and view type throws
   * ClassCastException here.
   */
  private FragmentEditAliasBottomSheetBindingImpl(DataBindingComponent bindingComponent,
                                                  View root, Object[] bindings) {
    // The 1 is the count of observed local fields: only the viewState LiveData, which
    // executeBindings registers under id 0.
    super(bindingComponent, root, 1

        , (androidx.appcompat.widget.AppCompatButton) bindings[5]
        , (androidx.appcompat.widget.AppCompatEditText) bindings[3]
        , (com.google.android.material.textfield.TextInputEditText) bindings[4]
        , (com.google.android.material.textfield.TextInputEditText) bindings[10]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
        , (androidx.appcompat.widget.AppCompatSpinner) bindings[2]
        , (android.widget.TextView) bindings[15]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[17]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[16]
        );
    // Clears the tag on each view that carries bindings, once mapBindings has used it to locate
    // that view.
    this.btnRegisterAlias.setTag(null);
    this.edPhone.setTag(null);
    this.etEditAlias.setTag(null);
    this.etOtp.setTag(null);
    this.ivBack.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView7 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[7];
    this.mboundView7.setTag(null);
    this.spGenderOnboarding4.setTag(null);
    this.tvInvalidCode.setTag(null);
    this.tvLogout.setTag(null);
    this.tvResendOtp.setTag(null);
    this.tvSubtitle.setTag(null);
    // Attaches this binding to the root view so it can later be looked up from that view.
    setRootTag(root);
    // Ensures the first executeBindings fills every view and attaches every listener, since 0x10
    // matches all three masks.
    invalidateAll();
  }

  /**
   * Public entry: mapBindings walks root and fills 18 slots, indexes 0 to 17, which the private
   * constructor then distributes.
   */
  public FragmentEditAliasBottomSheetBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
  }
  @Override
  public void invalidateAll() {
    // Assigns 0x10 instead of OR-ing, which discards any pending bits; that is harmless because
    // 0x10 alone selects every group in executeBindings.
    synchronized(this) {
        mDirtyFlags = 0x10L;
    }
    // Schedules a pass of executeBindings instead of running it immediately, so several setter
    // calls in a row collapse into one pass.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Any set bit counts as pending, including the initial -1 and the 0x10 left by invalidateAll.
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  // variable ids: 14 = viewEvents2, 13 = viewEvents, 15 = viewModel
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // An id other than 13, 14 or 15 returns false and leaves every field unchanged.
    boolean variableSet = true;
    if (14 == variableId) {
      // The cast throws ClassCastException if an object of another type is passed for this id.
      setViewEvents2((com.tormerio.app.ui.home.alias.AliasViewEvents) variable);
    }
    else if (13 == variableId) {
      setViewEvents((com.tormerio.app.ui.home.alias.AliasViewEvents) variable);
    }
    else if (15 == variableId) {
      setViewModel((com.tormerio.app.ui.home.alias.AliasViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Stores the handler, sets bit 0x2 under the lock and requests a rebind; on the next pass only
   * the spinner group (mask 0x12) is refreshed.
   */
  public void setViewEvents2(@Nullable com.tormerio.app.ui.home.alias.AliasViewEvents ViewEvents2) {
    this.mViewEvents2 = ViewEvents2;
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    // Tells observers of this binding that variable 14 changed.
    notifyPropertyChanged(14);
    super.requestRebind();
  }
  /**
   * Bit 0x4 drives the click and text-watcher group (mask 0x14); passing null removes the click
   * listeners and event forwarders on the next pass, because every local listener then stays null.
   */
  public void setViewEvents(@Nullable com.tormerio.app.ui.home.alias.AliasViewEvents ViewEvents) {
    this.mViewEvents = ViewEvents;
    synchronized(this) {
        mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(13);
    super.requestRebind();
  }
  /**
   * Bit 0x8 is inside mask 0x19, so the next pass re-reads viewState from this model and moves the
   * LiveData observation to it; null drops the observation and resets all bound properties to
   * their defaults.
   */
  public void setViewModel(@Nullable com.tormerio.app.ui.home.alias.AliasViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
        mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(15);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only local field 0, the viewState LiveData, is observed; any other id reports no change.
    switch (localFieldId) {
        case 0 :
            return onChangeViewModelViewState((androidx.lifecycle.LiveData<com.tormerio.app.ui.home.alias.AliasViewState>) object, fieldId);
    }
    return false;
  }
  /**
   * LiveData changes arrive with fieldId 0, which sets bit 0x1 and returns true so the base class
   * schedules a rebind; any other fieldId is reported as no change and sets nothing.
   */
  private boolean onChangeViewModelViewState(androidx.lifecycle.LiveData<com.tormerio.app.ui.home.alias.AliasViewState> ViewModelViewState, int fieldId) {
    // field id 0 means "all properties"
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
    // Copies and clears the bits under the lock, so a setter that runs during this pass sets fresh
    // bits and causes another pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // localize variables for thread safety
    // viewEvents2
    com.tormerio.app.ui.home.alias.AliasViewEvents viewEvents2 = mViewEvents2;
    // viewEvents
    com.tormerio.app.ui.home.alias.AliasViewEvents viewEvents = mViewEvents;
    // viewModel.viewState.dataBinding.otp
    String viewModelViewStateDataBindingOtp = null;
    // viewModel
    com.tormerio.app.ui.home.alias.AliasViewModel viewModel = mViewModel;
    AfterTextChangedImpl2 viewEventsOnAfterOTPTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = null;
    // viewModel.viewState.dataBinding.phoneError
    java.lang.String viewModelViewStateDataBindingPhoneError = null;
    // viewModel.viewState.dataBinding != null
    boolean viewModelViewStateDataBindingJavaLangObjectNull = false;
    com.tormerio.databinding.FragmentEditAliasBottomSheetBindingImpl.OnItemSelectedImpl viewEvents2OnItemSelected4AndroidxDatabindingAdaptersAdapterViewBindingAdapterOnItemSelected = null;
    // viewModel != null
    boolean viewModelJavaLangObjectNull = false;
    OnTextChangedImpl viewEventsOnPhoneTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged = null;
    AfterTextChangedImpl viewEventsOnAfterPhoneTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = null;
    com.tormerio.databinding.FragmentEditAliasBottomSheetBindingImpl.OnClickListenerImpl1 viewEventsOnBackClickAndroidViewViewOnClickListener = null;
    java.lang.String viewModelViewStateDataBindingAlias = null;
    // viewModel.viewState
    androidx.lifecycle.LiveData<com.tormerio.app.ui.home.alias.AliasViewState> viewModelViewState = null;
    com.tormerio.databinding.FragmentEditAliasBottomSheetBindingImpl.AfterTextChangedImpl1 viewEventsOnAfterAliasTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = null;
    com.tormerio.databinding.FragmentEditAliasBottomSheetBindingImpl.OnTextChangedImpl1 viewEventsOnAliasTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged = null;
    // viewModel.viewState.dataBinding.phone
    java.lang.String viewModelViewStateDataBindingPhone = null;
    com.tormerio.databinding.FragmentEditAliasBottomSheetBindingImpl.OnClickListenerImpl viewEventsOnLogoutClickAndroidViewViewOnClickListener = null;
    java.lang.String viewModelViewStateDataBindingVerifyPhoneText = null;
    // viewModel.viewState.dataBinding.isSaveButtonEnable()
    boolean viewModelViewStateDataBindingIsSaveButtonEnable = false;
    // viewModel.viewState.dataBinding.aliasError
    java.lang.String viewModelViewStateDataBindingAliasError = null;
    com.tormerio.databinding.FragmentEditAliasBottomSheetBindingImpl.OnClickListenerImpl3 viewEventsOnResendOTPClickAndroidViewViewOnClickListener = null;
    // viewModel.viewState.dataBinding.visibilityConfiguration()
    int viewModelViewStateDataBindingConfiguration = 0;
    // viewModel.viewState.dataBinding
    com.tormerio.app.ui.home.alias.AliasDataBinding viewModelViewStateDataBinding = null;
    com.tormerio.databinding.FragmentEditAliasBottomSheetBindingImpl.OnClickListenerImpl2 viewEventsOnSaveClickAndroidViewViewOnClickListener = null;
    // viewModel.viewState.getValue() != null
    boolean viewModelViewStateGetValueJavaLangObjectNull = false;
    // viewModel.viewState.dataBinding.visibilityInvalidCode()
    int viewModelViewStateDataBindingVisibilityInvalidCode = 0;
    // viewModel.viewState.dataBinding.visibilityVerifyPhone()
    int viewModelViewStateDataBindingVerifyPhoneVisiblity = 0;
    // viewModel.viewState.getValue()
    com.tormerio.app.ui.home.alias.AliasViewState viewModelViewStateGetValue = null;

    // Mask 0x19 joins 0x1 (LiveData value), 0x8 (new viewModel) and 0x10 (full rebind). Example:
    // after setViewModel alone the flags are 0x8; 0x8 & 0x19 = 0x8 so this block runs, while 0x8 &
    // 0x12 and 0x8 & 0x14 are both 0, so the listener groups are skipped.
    if ((dirtyFlags & 0x19L) != 0) {



            // read viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                // read viewModel.viewState
                viewModelViewState = viewModel.getViewState();
            }

        // Points observation slot 0 at the current LiveData before its value is read, so later
        // changes return through onFieldChange; a null LiveData leaves the slot with no observer.
        updateLiveDataRegistration(0, viewModelViewState);


        // read viewModel.viewState != null ? viewModel.viewState.getValue() : null
        viewModelViewStateGetValue = ((viewModelViewState != null) ? (viewModelViewState.getValue()) : null);

        // read viewModel.viewState.getValue() != null
        viewModelViewStateGetValueJavaLangObjectNull = (viewModelViewStateGetValue) != (null);
        // When the state value or its dataBinding is null, every local keeps its default: texts
        // and errors null, save button disabled, and visibilities 0, which equals View.VISIBLE.
        if (viewModelViewStateGetValueJavaLangObjectNull) {

            // read viewModel.viewState.dataBinding
            viewModelViewStateDataBinding = viewModelViewStateGetValue.getDataBinding();
        }

        // read viewModel.viewState.dataBinding != null
        viewModelViewStateDataBindingJavaLangObjectNull = (viewModelViewStateDataBinding) != (null);
        // All ten properties are read together because the single mask below writes them all in
        // one step.
        if (viewModelViewStateDataBindingJavaLangObjectNull) {

            // read viewModel.viewState.dataBinding.visibilityInvalidCode()
            viewModelViewStateDataBindingVisibilityInvalidCode = viewModelViewStateDataBinding.visibilityInvalidCode();
            // read viewModel.viewState.dataBinding.phoneError
            viewModelViewStateDataBindingPhoneError = viewModelViewStateDataBinding.getPhoneError();
            // read viewModel.viewState.dataBinding.visibilityConfiguration()
            viewModelViewStateDataBindingConfiguration = viewModelViewStateDataBinding.visibilityConfiguration();
            // read viewModel.viewState.dataBinding.otp
            viewModelViewStateDataBindingOtp = viewModelViewStateDataBinding.getOtp();
            // read viewModel.viewState.dataBinding.verifyPhoneText
            viewModelViewStateDataBindingVerifyPhoneText = viewModelViewStateDataBinding.getVerifyPhoneText();
            // read viewModel.viewState.dataBinding.phone
            viewModelViewStateDataBindingPhone = viewModelViewStateDataBinding.getPhone();
            // read viewModel.viewState.dataBinding.isSaveButtonEnable()
            viewModelViewStateDataBindingIsSaveButtonEnable = viewModelViewStateDataBinding.isSaveButtonEnable();
            // read viewModel.viewState.dataBinding.aliasError
            viewModelViewStateDataBindingAliasError = viewModelViewStateDataBinding.getAliasError();
            // read viewModel.viewState.dataBinding.alias
            viewModelViewStateDataBindingAlias = viewModelViewStateDataBinding.getAlias();
            // read viewModel.viewState.dataBinding.visibilityVerifyPhone()
            viewModelViewStateDataBindingVerifyPhoneVisiblity = viewModelViewStateDataBinding.visibilityVerifyPhone();
        }
    }
    // Mask 0x12 means a new viewEvents2 or a full rebind.
    if ((dirtyFlags & 0x12L) != 0) {



        // setValue returns the cached forwarder for a non-null handler; with a null viewEvents2
        // the local stays null and the spinner listener is cleared below.
        if(viewEvents2 != null) {
            // read viewEvents2 != null ? (new FragmentEditAliasBottomSheetBindingImpl.OnItemSelectedImpl()).setValue((viewEvents2)) : null
            viewEvents2OnItemSelected4AndroidxDatabindingAdaptersAdapterViewBindingAdapterOnItemSelected = (((mViewEvents2OnItemSelected4AndroidxDatabindingAdaptersAdapterViewBindingAdapterOnItemSelected == null) ? (mViewEvents2OnItemSelected4AndroidxDatabindingAdaptersAdapterViewBindingAdapterOnItemSelected = new OnItemSelectedImpl()) : mViewEvents2OnItemSelected4AndroidxDatabindingAdaptersAdapterViewBindingAdapterOnItemSelected).setValue(viewEvents2));
        }
    }
    // Mask 0x14 means a new viewEvents or a full rebind; each of the eight forwarders below is
    // created at most once and retargeted to the current viewEvents.
    if ((dirtyFlags & 0x14L) != 0) {



        if(viewEvents != null) {
            // read viewEvents != null ? (new FragmentEditAliasBottomSheetBindingImpl.OnTextChangedImpl()).setValue((viewEvents)) : null
            viewEventsOnPhoneTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged = (((mViewEventsOnPhoneTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged == null) ? (mViewEventsOnPhoneTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged = new OnTextChangedImpl()) : mViewEventsOnPhoneTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged).setValue(viewEvents));

            // read viewEvents != null ? (new FragmentEditAliasBottomSheetBindingImpl.AfterTextChangedImpl()).setValue((viewEvents)) : null
            viewEventsOnAfterPhoneTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = (((mViewEventsOnAfterPhoneTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged == null) ? (mViewEventsOnAfterPhoneTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = new AfterTextChangedImpl()) : mViewEventsOnAfterPhoneTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged).setValue(viewEvents));

            // read viewEvents != null ? (new FragmentEditAliasBottomSheetBindingImpl.OnTextChangedImpl1()).setValue((viewEvents)) : null
            viewEventsOnAliasTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged = (((mViewEventsOnAliasTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged == null) ? (mViewEventsOnAliasTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged = new OnTextChangedImpl1()) : mViewEventsOnAliasTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged).setValue(viewEvents));

            // read viewEvents != null ? (new FragmentEditAliasBottomSheetBindingImpl.OnClickListenerImpl()).setValue((viewEvents)) : null
            viewEventsOnLogoutClickAndroidViewViewOnClickListener = (((mViewEventsOnLogoutClickAndroidViewViewOnClickListener == null) ? (mViewEventsOnLogoutClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewEventsOnLogoutClickAndroidViewViewOnClickListener).setValue(viewEvents));

            // read viewEvents != null ? (new FragmentEditAliasBottomSheetBindingImpl.OnClickListenerImpl1()).setValue((viewEvents)) : null
            viewEventsOnBackClickAndroidViewViewOnClickListener = (((mViewEventsOnBackClickAndroidViewViewOnClickListener == null) ? (mViewEventsOnBackClickAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewEventsOnBackClickAndroidViewViewOnClickListener).setValue(viewEvents));

            // read viewEvents != null ? (new FragmentEditAliasBottomSheetBindingImpl.AfterTextChangedImpl1()).setValue((viewEvents)) : null
            viewEventsOnAfterAliasTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = (((mViewEventsOnAfterAliasTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged == null) ? (mViewEventsOnAfterAliasTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = new AfterTextChangedImpl1()) : mViewEventsOnAfterAliasTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged).setValue(viewEvents));

            // read viewEvents != null ? (new FragmentEditAliasBottomSheetBindingImpl.OnClickListenerImpl2()).setValue((viewEvents)) : null
            viewEventsOnSaveClickAndroidViewViewOnClickListener = (((mViewEventsOnSaveClickAndroidViewViewOnClickListener == null) ? (mViewEventsOnSaveClickAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mViewEventsOnSaveClickAndroidViewViewOnClickListener).setValue(viewEvents));

            // read viewEvents != null ? (new FragmentEditAliasBottomSheetBindingImpl.OnClickListenerImpl3()).setValue((viewEvents)) : null
            viewEventsOnResendOTPClickAndroidViewViewOnClickListener = (((mViewEventsOnResendOTPClickAndroidViewViewOnClickListener == null) ? (mViewEventsOnResendOTPClickAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mViewEventsOnResendOTPClickAndroidViewViewOnClickListener).setValue(viewEvents));

            // read viewEvents != null ? (new FragmentEditAliasBottomSheetBindingImpl.AfterTextChangedImpl2()).setValue((viewEvents)) : null
            viewEventsOnAfterOTPTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = (((mViewEventsOnAfterOTPTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged == null) ? (mViewEventsOnAfterOTPTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = new AfterTextChangedImpl2()) : mViewEventsOnAfterOTPTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged).setValue(viewEvents));
        }
    }
    // Writes happen only after every read, from the locals above, so a null anywhere in the chain
    // still pushes defined default values into the views.
    if ((dirtyFlags & 0x19L) != 0) {
        this.btnRegisterAlias.setEnabled(viewModelViewStateDataBindingIsSaveButtonEnable);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edPhone, viewModelViewStateDataBindingPhone);
        // Error text goes through EditTextBindingAdapter.setErrorRounded, and a null error is
        // passed to it unchanged.
        EditTextBindingAdapter.setErrorRounded(this.edPhone, viewModelViewStateDataBindingPhoneError);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etEditAlias, viewModelViewStateDataBindingAlias);
        EditTextBindingAdapter.setErrorRounded(this.etEditAlias, viewModelViewStateDataBindingAliasError);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etOtp, viewModelViewStateDataBindingOtp);
        // The int from visibilityConfiguration() goes unchanged to setVisibility, so it is read as
        // VISIBLE, INVISIBLE or GONE.
        this.mboundView1.setVisibility(viewModelViewStateDataBindingConfiguration);
        this.mboundView7.setVisibility(viewModelViewStateDataBindingVerifyPhoneVisiblity);
        this.tvInvalidCode.setVisibility(viewModelViewStateDataBindingVisibilityInvalidCode);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSubtitle, viewModelViewStateDataBindingVerifyPhoneText);
    }
    // The inverse listener is passed on every setTextWatcher call, so the two-way writes into the
    // model keep working even when viewEvents is null and the forwarders are null.
    if ((dirtyFlags & 0x14L) != 0) {
        this.btnRegisterAlias.setOnClickListener(viewEventsOnSaveClickAndroidViewViewOnClickListener);
        androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edPhone, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, viewEventsOnPhoneTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged, viewEventsOnAfterPhoneTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged, (androidx.databinding.InverseBindingListener)edPhoneandroidTextAttrChanged);
        androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etEditAlias, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, viewEventsOnAliasTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged, viewEventsOnAfterAliasTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged, (androidx.databinding.InverseBindingListener)etEditAliasandroidTextAttrChanged);
        // The otp field has no onTextChanged forwarder, only the after-change forwarder and the
        // inverse listener.
        androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etOtp, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, viewEventsOnAfterOTPTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged, (androidx.databinding.InverseBindingListener)etOtpandroidTextAttrChanged);
        this.ivBack.setOnClickListener(viewEventsOnBackClickAndroidViewViewOnClickListener);
        this.tvLogout.setOnClickListener(viewEventsOnLogoutClickAndroidViewViewOnClickListener);
        this.tvResendOtp.setOnClickListener(viewEventsOnResendOTPClickAndroidViewViewOnClickListener);
    }
    if ((dirtyFlags & 0x12L) != 0) {
        // Only onItemSelected is wired; nothing-selected and inverse selection are passed as null,
        // so a spinner choice reaches the handler but is not written back into the view model.
        androidx.databinding.adapters.AdapterViewBindingAdapter.setOnItemSelectedListener(this.spGenderOnboarding4, viewEvents2OnItemSelected4AndroidxDatabindingAdaptersAdapterViewBindingAdapterOnItemSelected, (androidx.databinding.adapters.AdapterViewBindingAdapter.OnNothingSelected)null, (androidx.databinding.InverseBindingListener)null);
    }
  }
  // Listener Stub Implementations
  public static class OnItemSelectedImpl implements androidx.databinding.adapters.AdapterViewBindingAdapter.OnItemSelected{
    /**
     * Target handler; executeBindings calls setValue only with a non-null handler, so a forwarder
     * attached to a view always has one.
     */
    private com.tormerio.app.ui.home.alias.AliasViewEvents value;
    /**
     * Returns null for a null handler so the caller installs no listener at all rather than one
     * with nothing to call.
     */
    public OnItemSelectedImpl setValue(com.tormerio.app.ui.home.alias.AliasViewEvents value) {
      this.value = value;
      return this.value == null ? null : this;
    }
    @Override
    public void onItemSelected(android.widget.AdapterView arg0, android.view.View arg1,
        int arg2, long arg3) {
      // Passes on all four arguments: the AdapterView, the selected view, its position and its row
      // id.
      this.value.onItemSelected4(arg0, arg1, arg2, arg3); 
    }
  }
  /**
   * Forwards afterTextChanged of etEditAlias to onAfterAliasTextChanged with the field's Editable.
   */
  public static class AfterTextChangedImpl1 implements androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged{
    private com.tormerio.app.ui.home.alias.AliasViewEvents value;
    public AfterTextChangedImpl1 setValue(com.tormerio.app.ui.home.alias.AliasViewEvents value) {
      this.value = value;
      return this.value == null ? null : this;
    }
    @Override
    public void afterTextChanged(android.text.Editable arg0) {
      this.value.onAfterAliasTextChanged(arg0); 
    }
  }
  /**
   * Forwards afterTextChanged of etOtp to onAfterOTPTextChanged with the field's Editable.
   */
  public static class AfterTextChangedImpl2 implements androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged{
    private com.tormerio.app.ui.home.alias.AliasViewEvents value;
    public AfterTextChangedImpl2 setValue(com.tormerio.app.ui.home.alias.AliasViewEvents value) {
      this.value = value;
      return this.value == null ? null : this;
    }
    @Override
    public void afterTextChanged(android.text.Editable arg0) {
      this.value.onAfterOTPTextChanged(arg0); 
    }
  }
  /**
   * Forwards onTextChanged of etEditAlias to onAliasTextChanged with the text, start,
   * before-length and count unchanged.
   */
  public static class OnTextChangedImpl1 implements androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged{
    private com.tormerio.app.ui.home.alias.AliasViewEvents value;
    public OnTextChangedImpl1 setValue(com.tormerio.app.ui.home.alias.AliasViewEvents value) {
      this.value = value;
      return this.value == null ? null : this;
    }
    @Override
    public void onTextChanged(java.lang.CharSequence arg0, int arg1, int arg2, int arg3) {
      this.value.onAliasTextChanged(arg0, arg1, arg2, arg3); 
    }
  }
  /**
   * Forwards afterTextChanged of edPhone to onAfterPhoneTextChanged with the field's Editable.
   */
  public static class AfterTextChangedImpl implements androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged{
    private com.tormerio.app.ui.home.alias.AliasViewEvents value;
    public AfterTextChangedImpl setValue(com.tormerio.app.ui.home.alias.AliasViewEvents value) {
      this.value = value;
      return this.value == null ? null : this;
    }
    @Override
    public void afterTextChanged(android.text.Editable arg0) {
      this.value.onAfterPhoneTextChanged(arg0); 
    }
  }
  /**
   * Forwards onTextChanged of edPhone to onPhoneTextChanged with the text, start, before-length
   * and count unchanged.
   */
  public static class OnTextChangedImpl implements androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged{
    private com.tormerio.app.ui.home.alias.AliasViewEvents value;
    public OnTextChangedImpl setValue(com.tormerio.app.ui.home.alias.AliasViewEvents value) {
      this.value = value;
      return this.value == null ? null : this;
    }
    @Override
    public void onTextChanged(java.lang.CharSequence arg0, int arg1, int arg2, int arg3) {
      this.value.onPhoneTextChanged(arg0, arg1, arg2, arg3); 
    }
  }
  /**
   * Forwards clicks on ivBack to onBackClick with the clicked view.
   */
  public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
    private com.tormerio.app.ui.home.alias.AliasViewEvents value;
    public OnClickListenerImpl1 setValue(com.tormerio.app.ui.home.alias.AliasViewEvents value) {
      this.value = value;
      return this.value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
      this.value.onBackClick(arg0); 
    }
  }
  /**
   * Forwards clicks on tvResendOtp to onResendOTPClick with the clicked view.
   */
  public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
    private com.tormerio.app.ui.home.alias.AliasViewEvents value;
    public OnClickListenerImpl3 setValue(com.tormerio.app.ui.home.alias.AliasViewEvents value) {
      this.value = value;
      return this.value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
      this.value.onResendOTPClick(arg0); 
    }
  }
  /**
   * Forwards clicks on btnRegisterAlias to onSaveClick; whether that button can be clicked follows
   * isSaveButtonEnable() through the state group.
   */
  public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
    private com.tormerio.app.ui.home.alias.AliasViewEvents value;
    public OnClickListenerImpl2 setValue(com.tormerio.app.ui.home.alias.AliasViewEvents value) {
      this.value = value;
      return this.value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
      this.value.onSaveClick(arg0); 
    }
  }
  /**
   * Forwards clicks on tvLogout to onLogoutClick; like every forwarder here it is reused across
   * rebinds, so a new viewEvents changes only its target and no new listener object is created.
   */
  public static class OnClickListenerImpl implements android.view.View.OnClickListener{
    private com.tormerio.app.ui.home.alias.AliasViewEvents value;
    public OnClickListenerImpl setValue(com.tormerio.app.ui.home.alias.AliasViewEvents value) {
      this.value = value;
      return this.value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
      this.value.onLogoutClick(arg0); 
    }
  }
  /* flag mapping
      flag 0 (0x1L): viewModel.viewState
      flag 1 (0x2L): viewEvents2
      flag 2 (0x4L): viewEvents
      flag 3 (0x8L): viewModel
      flag 4 (0x10L): null
    flag mapping end*/
}
