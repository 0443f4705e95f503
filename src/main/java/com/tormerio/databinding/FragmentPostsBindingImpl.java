/*
 * Implements the posts binding. It wires the order button's clicks to a PostsViewEvents handler
 * and sets the button's amount text from the total of the view model's current order. Each setter,
 * and each update of the viewState LiveData, sets a bit in a mask and schedules a rebind.
 * executeBindings then takes the bits and refreshes only the parts whose masks they hit. Clicks go
 * through a reusable OnClickListenerImpl that forwards them to the handler, and onFieldChange
 * routes LiveData updates for local field 0 back into the mask.
 */
package com.tormerio.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tormerio.R;

public class FragmentPostsBindingImpl extends FragmentPostsBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Slots 0 and 1, the root and the button, are not listed here; those are the views that carry
    // expressions.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tl_page_indicator_onboarding, 2);
    sViewsWithIds.put(R.id.vp_posts, 3);
    sViewsWithIds.put(R.id.ererer, 4);
    sViewsWithIds.put(R.id.cv_menu_home2, 5);
    sViewsWithIds.put(R.id.iv_coffe2, 6);
    sViewsWithIds.put(R.id.cv_branches_home2, 7);
    sViewsWithIds.put(R.id.iv_branch_hom2, 8);
    sViewsWithIds.put(R.id.cv_home2, 9);
    sViewsWithIds.put(R.id.iv_home2, 10);
    sViewsWithIds.put(R.id.cv_menu_promotions2, 11);
    sViewsWithIds.put(R.id.iv_coupon_home2, 12);
    sViewsWithIds.put(R.id.cv_history2, 13);
    sViewsWithIds.put(R.id.iv_history2, 14);
  }

  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  /**
   * Kept across passes, so rebinding with a new handler updates this one listener object instead
   * of creating another.
   */
  private OnClickListenerImpl mViewEventsOnShowOrderClickAndroidViewViewOnClickListener;

  public FragmentPostsBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Resolves 15 views into slots 0 to 14, one slot for each view this binding uses.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }
  private FragmentPostsBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 1 is the single observed field, the viewState LiveData at local id 0. Slot 1 is the
    // button, and slots 2 to 14 follow the id map above.
    super(bindingComponent, root, 1
        , (androidx.appcompat.widget.AppCompatButton) bindings[1]
        , (androidx.cardview.widget.CardView) bindings[7]
        , (androidx.cardview.widget.CardView) bindings[13]
        , (androidx.cardview.widget.CardView) bindings[9]
        , (androidx.cardview.widget.CardView) bindings[5]
        , (androidx.cardview.widget.CardView) bindings[11]
        , (com.google.android.material.bottomnavigation.BottomNavigationView) bindings[4]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
        , (com.google.android.material.tabs.TabLayout) bindings[2]
        , (androidx.viewpager2.widget.ViewPager2) bindings[3]
        );
    // Clears the tags on the views that hold expressions once mapping has read them.
    this.btnShowOrder.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
          // Bit 0x8 is in both masks, 0xa and 0xd, so it forces both the listener and the amount
          // text to refresh on the first pass.
          mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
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
    // Ids 13 and 15 match the ids the setters pass to notifyPropertyChanged. Any other id returns
    // false.
    if (13 == variableId) {
      setViewEvents((com.tormerio.app.ui.posts.PostsViewEvents) variable);
    }
    else if (15 == variableId) {
      setViewModel((com.tormerio.app.ui.posts.PostsViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewEvents(@Nullable com.tormerio.app.ui.posts.PostsViewEvents ViewEvents) {
    this.mViewEvents = ViewEvents;
    synchronized(this) {
      // Bit 0x2 is only in 0xa, so a new handler rebinds the listener but leaves the amount text
      // alone, since 0x2 & 0xd is 0.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(13);
    super.requestRebind();
  }
  @Override
  public void setViewModel(@Nullable com.tormerio.app.ui.posts.PostsViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 0x4 is only in 0xd, so a new model refreshes the amount text and the LiveData
      // observation but not the listener.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(15);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelViewState((androidx.lifecycle.LiveData<com.tormerio.app.ui.posts.BranchesViewState>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelViewState(androidx.lifecycle.LiveData<com.tormerio.app.ui.posts.BranchesViewState> ViewModelViewState, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
                    // LiveData updates arrive with fieldId 0. Bit 0x1 is only in 0xd, so just the
                    // amount text is refreshed.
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
    synchronized(this) {
      // The mask is copied and cleared under the lock, so a change made during this pass sets a
      // new bit and schedules another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.tormerio.app.ui.posts.PostsViewEvents viewEvents = mViewEvents;
    java.lang.Double viewModelViewStateCurrentOrderTotalAmount = null;
    android.view.View.OnClickListener viewEventsOnShowOrderClickAndroidViewViewOnClickListener = null;
    com.tormerio.app.ui.posts.PostsViewModel viewModel = mViewModel;
    com.tormerio.app.core.domains.order.Order viewModelViewStateCurrentOrder = null;
    com.tormerio.app.ui.posts.BranchesViewState viewModelViewState = null;
    androidx.lifecycle.LiveData<com.tormerio.app.ui.posts.BranchesViewState> viewModelViewState1 = null;

    // 0xa is bits 0x2 and 0x8, meaning the handler changed or everything was invalidated.
    if ((dirtyFlags & 0xaL) != 0) {



        // When viewEvents is null, this branch is skipped and the local listener stays null, so
        // the button's listener is set to null below.
        if (viewEvents != null) {
          // read viewEvents::onShowOrderClick
          viewEventsOnShowOrderClickAndroidViewViewOnClickListener = (((mViewEventsOnShowOrderClickAndroidViewViewOnClickListener == null) ? (mViewEventsOnShowOrderClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewEventsOnShowOrderClickAndroidViewViewOnClickListener).setValue(viewEvents));
        }
    }
    // 0xd is bits 0x1, 0x4 and 0x8, meaning the viewState value changed, the model changed or
    // everything was invalidated.
    if ((dirtyFlags & 0xdL) != 0) {



        if (viewModel != null) {
          // read viewModel.viewState
          viewModelViewState1 = viewModel.getViewState();
        }
        // Runs even for a null LiveData, so the LiveData of a replaced model stops being observed.
        updateLiveDataRegistration(0, viewModelViewState1);


        if (viewModelViewState1 != null) {
          // read viewModel.viewState.getValue()
          viewModelViewState = viewModelViewState1.getValue();
        }


        if (viewModelViewState != null) {
          // read viewModel.viewState.getValue().getCurrentOrder()
          viewModelViewStateCurrentOrder = viewModelViewState.getCurrentOrder();
        }


        // The total stays null if the model, the LiveData, its value or the current order is null,
        // and that null is passed on to the adapter as it is.
        if (viewModelViewStateCurrentOrder != null) {
          // read viewModel.viewState.getValue().getCurrentOrder().getTotalAmount()
          viewModelViewStateCurrentOrderTotalAmount = viewModelViewStateCurrentOrder.getTotalAmount();
        }
    }
    if ((dirtyFlags & 0xaL) != 0) {

      this.btnShowOrder.setOnClickListener(viewEventsOnShowOrderClickAndroidViewViewOnClickListener);
    }
    if ((dirtyFlags & 0xdL) != 0) {

      // Receives the Double total, or null, under the same bits that read it, so the text follows
      // the total read in this pass.
      com.tormerio.app.databinding.adapters.ViewBindingAdapter.setButtonAmountText(this.btnShowOrder, viewModelViewStateCurrentOrderTotalAmount);
    }
  }
  // Listener Stub Implementations
  public static class OnClickListenerImpl implements android.view.View.OnClickListener{
    private com.tormerio.app.ui.posts.PostsViewEvents value;
    /**
     * Returns this so that the result can be handed straight to setOnClickListener, or null for a
     * null handler so that no listener is installed.
     */
    public OnClickListenerImpl setValue(com.tormerio.app.ui.posts.PostsViewEvents value) {
      this.value = value;
      return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
      // Forwards the clicked view to the handler stored by the most recent setValue.
      this.value.onShowOrderClick(arg0); 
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
