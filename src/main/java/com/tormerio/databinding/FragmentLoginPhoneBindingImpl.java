/*
 * Connects the phone login screen's views to its view model and event handlers. Setters and
 * LiveData changes record which inputs changed as bits in mDirtyFlags and schedule a rebind;
 * executeBindings then takes and clears those bits under a lock, reads the view state through
 * null-guarded chains, and pushes text, colour, error and enabled state into the views. Listener
 * objects are cached and re-pointed at the current handler, so rebinds reuse them. Typing in the
 * phone field flows back the other way, through etPhoneLoginPhoneandroidTextAttrChanged, into the
 * view state's phone value.
 */
package com.tormerio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tormerio.R;
import com.tormerio.app.databinding.adapters.EditTextBindingAdapter;

public class FragmentLoginPhoneBindingImpl extends FragmentLoginPhoneBinding {

  /**
   * Null because the layout has no included sub-layouts to bind.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Maps layout ids of views that have no binding expressions to slots 5 to 7 of the bindings
    // array; the expression-bound views take slots 0 to 4.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.iv_logo_th_login_phone, 5);
    sViewsWithIds.put(R.id.gl_main_login_phone, 6);
    sViewsWithIds.put(R.id.sp_gen, 7);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  /**
   * Message text view at slot 3, which receives the message text and its colour.
   */
  @NonNull
  private final android.widget.TextView mboundView3;
  // cached listeners
  @Nullable
  private OnItemSelectedImpl mViewEvents2OnItemSelected22AndroidxDatabindingAdaptersAdapterViewBindingAdapterOnItemSelected;
  /**
   * This and the other cached listener fields are created lazily in executeBindings and reused
   * across rebinds; only the handler they forward to is replaced.
   */
  private OnClickListenerImpl mViewEventsOnContinueClickAndroidViewViewOnClickListener;
  private OnTextChangedImpl mViewEventsOnPhoneTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged;
  private AfterTextChangedImpl mViewEventsOnAfterPhoneTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged;

  //  Long to store the dirty flags
  private long mDirtyFlags = -1L;

  public FragmentLoginPhoneBindingImpl(@NonNull  androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
      // Eight slots are collected from the view tree: five expression-bound views plus the three
      // mapped in sViewsWithIds.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private FragmentLoginPhoneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // A local field count of 1 reserves slot 0 for the view-state LiveData that executeBindings
      // registers.
      super(bindingComponent, root, 1
          , (androidx.appcompat.widget.AppCompatButton) bindings[4]
          , (com.google.android.material.textfield.TextInputEditText) bindings[2]
          , (androidx.constraintlayout.widget.Guideline) bindings[6]
          , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
          , (android.widget.TextView) bindings[7]
          , (androidx.appcompat.widget.AppCompatSpinner) bindings[1]
          );
    // Clearing the tags that mark views for binding lookup stops them from being treated as
    // bindable again.
    this.btnContinueLoginPhone.setTag(null);
    this.etPhoneLoginPhone.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView3 = (android.widget.TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.spGenderOnboarding22.setTag(null);
    // Tags the root so a later bind on the same view can find this binding.
    setRootTag(root);
    // Forces the first pass to set every view and listener, since all masks in executeBindings
    // include bit 0x10.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x10 means everything is dirty; it is assigned rather than OR-ed because it already
        // covers every other bit.
        mDirtyFlags = 0x10L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Any set dirty bit counts as pending; there are no child bindings to ask, so nothing else is
    // checked.
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // The ids match those passed to notifyPropertyChanged in each setter: 13 for viewEvents, 14
    // for viewEvents2, 15 for viewModel; any other id returns false so the caller knows the
    // variable is not used here.
    if (13 == variableId) {
      setViewEvents((com.tormerio.app.ui.loginpick.phone.LoginPhoneViewEvents) variable);
    }
    else if (14 == variableId) {
      setViewEvents2((com.tormerio.app.ui.loginpick.phone.LoginPhoneViewEvents) variable);
    }
    else if (15 == variableId) {
      setViewModel((com.tormerio.app.ui.loginpick.phone.LoginPhoneViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewEvents(@Nullable com.tormerio.app.ui.loginpick.phone.LoginPhoneViewEvents ViewEvents) {
    this.mViewEvents = ViewEvents;
    synchronized(this) {
        // Bit 0x2 selects the listener updates guarded by mask 0x12 in executeBindings.
        mDirtyFlags |= 0x2L;
    }
    // Notifies property observers of this binding before the rebind is requested.
    notifyPropertyChanged(13);
    super.requestRebind();
  }

  @Override
  public void setViewEvents2(@Nullable com.tormerio.app.ui.loginpick.phone.LoginPhoneViewEvents ViewEvents2) {
    this.mViewEvents2 = ViewEvents2;
    synchronized(this) {
        // Bit 0x4 selects only the spinner listener update guarded by mask 0x14.
        mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(14);
    super.requestRebind();
  }

  @Override
  public void setViewModel(@Nullable com.tormerio.app.ui.loginpick.phone.LoginPhoneViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
        // Bit 0x8 falls under mask 0x19, so a new view model re-registers the LiveData and rereads
        // every state value, while the listeners are left alone.
        mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(15);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field 0 is the view-state LiveData registered in executeBindings; other ids report no
    // change.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelViewState((androidx.lifecycle.LiveData<com.tormerio.app.ui.loginpick.phone.LoginPhoneViewState>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelViewState(androidx.lifecycle.LiveData<com.tormerio.app.ui.loginpick.phone.LoginPhoneViewState> ViewModelViewState, int fieldId) {
    // Returning true marks bit 0x1 and tells the base class a rebind is needed; any other field id
    // is ignored.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  /**
   * Two-way path for the phone field: when the text changes, its current string is written into
   * the view state's data-binding object.
   */
  private androidx.databinding.InverseBindingListener etPhoneLoginPhoneandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
    @Override
    public void onChange() {
        // Inverse of viewModel.viewState.dataBinding.phone
        //         is viewModel.viewState.dataBinding.setPhone((java.lang.String) callbackArg_0)
        java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPhoneLoginPhone);
        // localize variables for thread safety
        // viewModel
        com.tormerio.app.ui.loginpick.phone.LoginPhoneViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel.viewState
        androidx.lifecycle.LiveData<com.tormerio.app.ui.loginpick.phone.LoginPhoneViewState> viewModelViewState = null;
        // viewModel.viewState.getValue()
        com.tormerio.app.ui.loginpick.phone.LoginPhoneViewState viewModelViewStateGetValue = null;
        // viewModel.viewState != null
        boolean viewModelViewStateJavaLangObjectNull = false;
        // viewModel.viewState.dataBinding
        com.tormerio.app.ui.loginpick.phone.LoginPhoneDataBinding viewModelViewStateDataBinding = null;
        // viewModel.viewState.getValue() != null, then viewModel.viewState.dataBinding != null
        boolean viewModelViewStateDataBindingJavaLangObjectNull = false;



        // Each link in the chain is checked for null; if the view model, its LiveData, the
        // LiveData's value or the data-binding object is missing, the typed text is dropped and
        // nothing is written.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModelViewState = viewModel.getViewState();

            viewModelViewStateJavaLangObjectNull = (viewModelViewState) != (null);
            if (viewModelViewStateJavaLangObjectNull) {


                viewModelViewStateGetValue = viewModelViewState.getValue();

                viewModelViewStateDataBindingJavaLangObjectNull = (viewModelViewStateGetValue) != (null);
                if (viewModelViewStateDataBindingJavaLangObjectNull) {


                    viewModelViewStateDataBinding = viewModelViewStateGetValue.getDataBinding();

                    viewModelViewStateDataBindingJavaLangObjectNull = (viewModelViewStateDataBinding) != (null);
                    if (viewModelViewStateDataBindingJavaLangObjectNull) {




                        // The cast is on a value that getTextString already returns as a String.
                        viewModelViewStateDataBinding.setPhone(((java.lang.String) callbackArg_0));
                    }
                }
            }
        }
    }
  };

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // Taking the bits and zeroing them inside the lock means a setter running during this pass
        // sets bits for the next pass rather than losing them.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    // localize variables for thread safety
    // viewEvents
    com.tormerio.app.ui.loginpick.phone.LoginPhoneViewEvents viewEvents = mViewEvents;
    // viewEvents2
    com.tormerio.app.ui.loginpick.phone.LoginPhoneViewEvents viewEvents2 = mViewEvents2;
    // viewModel.viewState.dataBinding.msgInfo
    java.lang.String viewModelViewStateMsgInfo = null;
    // viewModel.viewState.dataBinding.phoneError
    java.lang.String viewModelViewStatePhoneError = null;
    // viewModel
    com.tormerio.app.ui.loginpick.phone.LoginPhoneViewModel viewModel = mViewModel;
    // viewModel.viewState.dataBinding.enableBtnContinue
    boolean viewModelViewStateDataBindingEnableBtnContinue = false;
    // viewModel.viewState.dataBinding.phone
    java.lang.String viewModelViewStateDataBindingPhone = null;
    // viewEvents.onContinueClick
    android.view.View.OnClickListener viewEventsOnContinueClick = null;
    // viewModel.viewState.dataBinding
    com.tormerio.app.ui.loginpick.phone.LoginPhoneDataBinding viewModelViewStateDataBinding = null;
    // viewModel != null
    boolean viewModelJavaLangObjectNull = false;
    // viewModel.viewState.dataBinding.msgInfoTextColor
    int viewModelViewStateMsgInfoTextColor = 0;
    // viewModel.viewState
    androidx.lifecycle.LiveData<com.tormerio.app.ui.loginpick.phone.LoginPhoneViewState> viewModelViewState = null;
    // viewModel.viewState != null
    boolean viewModelViewStateJavaLangObjectNull = false;
    // viewEvents2.onItemSelected22
    androidx.databinding.adapters.AdapterViewBindingAdapter.OnItemSelected viewEvents2OnItemSelected22AndroidxDatabindingAdaptersAdapterViewBindingAdapterOnItemSelected = null;
    // viewModel.viewState.getValue()
    com.tormerio.app.ui.loginpick.phone.LoginPhoneViewState viewModelViewStateGetValue = null;
    // viewModel.viewState.getValue() != null, then viewModel.viewState.dataBinding != null
    boolean viewModelViewStateDataBindingJavaLangObjectNull = false;
    // viewEvents.onPhoneTextChanged
    androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged viewEventsOnPhoneTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged = null;
    // viewEvents.onAfterPhoneTextChanged
    androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged viewEventsOnAfterPhoneTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = null;

    // Mask 0x12 is viewEvents or invalidate-all; for example, after setViewEvents only bit 0x2 is
    // set, and 0x2 & 0x12 = 0x2, so this block runs but the 0x19 blocks do not.
    if ((dirtyFlags & 0x12L) != 0) {



            // With a null handler these locals stay null, so the listeners installed later are
            // cleared rather than left pointing at an old handler.
            if (viewEvents != null) {
                // read viewEvents::onContinueClick
                viewEventsOnContinueClick = (((mViewEventsOnContinueClickAndroidViewViewOnClickListener == null) ? (mViewEventsOnContinueClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewEventsOnContinueClickAndroidViewViewOnClickListener).setValue(viewEvents));
                // read viewEvents::onPhoneTextChanged
                viewEventsOnPhoneTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged = (((mViewEventsOnPhoneTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged == null) ? (mViewEventsOnPhoneTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged = new OnTextChangedImpl()) : mViewEventsOnPhoneTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged).setValue(viewEvents));
                // read viewEvents::onAfterPhoneTextChanged
                viewEventsOnAfterPhoneTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = (((mViewEventsOnAfterPhoneTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged == null) ? (mViewEventsOnAfterPhoneTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = new AfterTextChangedImpl()) : mViewEventsOnAfterPhoneTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged).setValue(viewEvents));
            }
    }
    // Mask 0x14 is viewEvents2 or invalidate-all; the spinner listener depends on nothing else.
    if ((dirtyFlags & 0x14L) != 0) {



            if (viewEvents2 != null) {
                // read viewEvents2::onItemSelected22
                viewEvents2OnItemSelected22AndroidxDatabindingAdaptersAdapterViewBindingAdapterOnItemSelected = (((mViewEvents2OnItemSelected22AndroidxDatabindingAdaptersAdapterViewBindingAdapterOnItemSelected == null) ? (mViewEvents2OnItemSelected22AndroidxDatabindingAdaptersAdapterViewBindingAdapterOnItemSelected = new OnItemSelectedImpl()) : mViewEvents2OnItemSelected22AndroidxDatabindingAdaptersAdapterViewBindingAdapterOnItemSelected).setValue(viewEvents2));
            }
    }
    // Mask 0x19 combines the LiveData change bit 0x1, the view-model bit 0x8 and invalidate-all
    // 0x10, since any of them can change the state values read below.
    if ((dirtyFlags & 0x19L) != 0) {


        // read viewModel != null
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            // read viewModel.getViewState()
            viewModelViewState = viewModel.getViewState();
        }

        // Called even with a null LiveData, so a replaced or removed view model stops being
        // observed and a new one starts; its changes come back through onFieldChange.
        updateLiveDataRegistration(0, (androidx.lifecycle.LiveData<com.tormerio.app.ui.loginpick.phone.LoginPhoneViewState>) viewModelViewState);

        // read viewModel.viewState != null
        viewModelViewStateJavaLangObjectNull = (viewModelViewState) != (null);
        // If any link is null the values keep their defaults: null strings, false for the button
        // and 0 for the colour.
        if (viewModelViewStateJavaLangObjectNull) {


            // read viewModel.viewState.getValue()
            viewModelViewStateGetValue = viewModelViewState.getValue();

            // read viewModel.viewState.getValue() != null
            viewModelViewStateDataBindingJavaLangObjectNull = (viewModelViewStateGetValue) != (null);
            if (viewModelViewStateDataBindingJavaLangObjectNull) {


                // read viewModel.viewState.dataBinding
                viewModelViewStateDataBinding = viewModelViewStateGetValue.getDataBinding();

                // read viewModel.viewState.dataBinding != null
                viewModelViewStateDataBindingJavaLangObjectNull = (viewModelViewStateDataBinding) != (null);
                if (viewModelViewStateDataBindingJavaLangObjectNull) {


                    // read viewModel.viewState.dataBinding.msgInfo
                    viewModelViewStateMsgInfo = viewModelViewStateDataBinding.getMsgInfo();
                    // read viewModel.viewState.dataBinding.phoneError
                    viewModelViewStatePhoneError = viewModelViewStateDataBinding.getPhoneError();
                    // read viewModel.viewState.dataBinding.enableBtnContinue
                    viewModelViewStateDataBindingEnableBtnContinue = viewModelViewStateDataBinding.isEnableBtnContinue();
                    // read viewModel.viewState.dataBinding.phone
                    viewModelViewStateDataBindingPhone = viewModelViewStateDataBinding.getPhone();
                    // read viewModel.viewState.dataBinding.msgInfoTextColor
                    viewModelViewStateMsgInfoTextColor = viewModelViewStateDataBinding.getMsgInfoTextColor();
                }
            }
        }
    }
    // batch finished
    if ((dirtyFlags & 0x19L) != 0) {

        // Apply step for the same mask, writing the values read above, defaults included, so a
        // missing state disables the button and blanks the texts.
        this.btnContinueLoginPhone.setEnabled(viewModelViewStateDataBindingEnableBtnContinue);
        // The library setText leaves the view alone when the text is unchanged, which stops the
        // inverse listener's write from resetting the field while the user types.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPhoneLoginPhone, viewModelViewStateDataBindingPhone);
        // The error goes through the app's EditTextBindingAdapter, so whatever it does with a null
        // error decides how the error display is cleared.
        EditTextBindingAdapter.setErrorRounded(this.etPhoneLoginPhone, viewModelViewStatePhoneError);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelViewStateMsgInfo);
        // A default colour of 0 is applied when the state is missing.
        this.mboundView3.setTextColor(viewModelViewStateMsgInfoTextColor);
    }
    if ((dirtyFlags & 0x12L) != 0) {

        this.btnContinueLoginPhone.setOnClickListener(viewEventsOnContinueClick);
        // The handler's text callbacks and the inverse listener share one watcher, so the
        // view-state phone is updated alongside onPhoneTextChanged and onAfterPhoneTextChanged;
        // the before-change callback is unused.
        androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPhoneLoginPhone, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)viewEventsOnPhoneTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)viewEventsOnAfterPhoneTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged, (androidx.databinding.InverseBindingListener)etPhoneLoginPhoneandroidTextAttrChanged);
    }
    if ((dirtyFlags & 0x14L) != 0) {

        // Only the item-selected callback is bound; nothing-selected and two-way selection are
        // passed as null.
        androidx.databinding.adapters.AdapterViewBindingAdapter.setOnItemSelectedListener(this.spGenderOnboarding22, viewEvents2OnItemSelected22AndroidxDatabindingAdaptersAdapterViewBindingAdapterOnItemSelected, (androidx.databinding.adapters.AdapterViewBindingAdapter.OnNothingSelected)null, (androidx.databinding.InverseBindingListener)null);
    }
  }
  // Listener Stub Implementations
  public static class OnClickListenerImpl implements android.view.View.OnClickListener{
      /**
       * Each listener stub holds the handler it forwards to; setValue swaps it on each rebind
       * while the same stub stays installed on the view.
       */
      private com.tormerio.app.ui.loginpick.phone.LoginPhoneViewEvents value;
      public OnClickListenerImpl setValue(com.tormerio.app.ui.loginpick.phone.LoginPhoneViewEvents value) {
          this.value = value;
          // Returning null for a null handler lets the caller install no listener instead of one
          // whose callback would dereference null.
          return value == null ? null : this;
      }

      @Override
      public void onClick(android.view.View arg0) {
          // Forwards the clicked view to the handler's onContinueClick.
          this.value.onContinueClick(arg0);
      }
  }
  public static class OnTextChangedImpl implements androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged{
      private com.tormerio.app.ui.loginpick.phone.LoginPhoneViewEvents value;
      public OnTextChangedImpl setValue(com.tormerio.app.ui.loginpick.phone.LoginPhoneViewEvents value) {
          this.value = value;
          return value == null ? null : this;
      }

      @Override
      public void onTextChanged(java.lang.CharSequence arg0, int arg1, int arg2, int arg3) {
          // Passes text, start, before and count through unchanged to onPhoneTextChanged.
          this.value.onPhoneTextChanged(arg0, arg1, arg2, arg3);
      }
  }
  public static class AfterTextChangedImpl implements androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged{
      private com.tormerio.app.ui.loginpick.phone.LoginPhoneViewEvents value;
      public AfterTextChangedImpl setValue(com.tormerio.app.ui.loginpick.phone.LoginPhoneViewEvents value) {
          this.value = value;
          return value == null ? null : this;
      }

      @Override
      public void afterTextChanged(android.text.Editable arg0) {
          // Gives the handler the live Editable, so changes it makes act on the field's text
          // directly.
          this.value.onAfterPhoneTextChanged(arg0);
      }
  }
  public static class OnItemSelectedImpl implements androidx.databinding.adapters.AdapterViewBindingAdapter.OnItemSelected{
      private com.tormerio.app.ui.loginpick.phone.LoginPhoneViewEvents value;
      public OnItemSelectedImpl setValue(com.tormerio.app.ui.loginpick.phone.LoginPhoneViewEvents value) {
          this.value = value;
          return value == null ? null : this;
      }

      @Override
      public void onItemSelected(android.widget.AdapterView arg0, android.view.View arg1, int arg2, long arg3) {
          // Forwards parent, view, position and id unchanged to onItemSelected22.
          this.value.onItemSelected22(arg0, arg1, arg2, arg3);
      }
  }
}
