/*
 * Fills the order bottom-sheet binding by mapping the root and three child views, then redrawing
 * them from the view model's state and the event handler. Setters and the observed LiveData set
 * bits in mDirtyFlags and request a rebind. executeBindings takes and clears those bits under the
 * lock and refreshes only the views whose inputs changed. The product list and subtitle come from
 * the state's current order in progress, and the delete button's click goes to the handler's
 * onOpenOrderClick.
 */
package com.tormerio.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.tormerio.app.core.domains.order.Order;
import com.tormerio.app.databinding.adapters.ViewBindingAdapter;
import com.tormerio.app.ui.bottomorder.BottomOrderViewEvents;
import com.tormerio.app.ui.bottomorder.BottomOrderViewModel;
import com.tormerio.app.ui.bottomorder.BottomOrderViewState;
import com.tormerio.app.ui.order.OrderCheckoutDataBinding;

public class FragmentShowRequestBottomSheetBindingImpl extends FragmentShowRequestBottomSheetBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static  {
    sIncludes = null;
    sViewsWithIds = null;
  }

  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  /**
   * Kept between rebinds, so a new handler reuses this one listener object instead of allocating
   * another.
   */
  private OnClickListenerImpl mViewEventsOnOpenOrderClickAndroidViewViewOnClickListener;

  // System private fields
  private long mDirtyFlags = -1;

  public FragmentShowRequestBottomSheetBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The four slots hold the root at 0, then the list, subtitle and button at 1 to 3, matching
    // the casts below.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private FragmentShowRequestBottomSheetBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // The 1 declares one observed field: the viewState LiveData at local id 0.
    super(bindingComponent, root, 1
        , (AppCompatButton) bindings[3]
        , (RecyclerView) bindings[1]
        , (TextView) bindings[2]
        );
    // With no id map, the views were located through their tags, which are cleared here once the
    // references are held.
    this.btnDelete.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.rvOrderProducts.setTag(null);
    this.tvSubtitle.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bits: 0x1 means viewState changed, 0x2 a new view model, 0x4 new events, and 0x8
        // everything. Assigning 0x8 instead of OR-ing replaces the starting value of -1, which has
        // all bits set.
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
    // 15 and 13 are the ids the setters pass to notifyPropertyChanged; any other id changes
    // nothing and returns false.
    if (15 == variableId) {
      setViewModel((BottomOrderViewModel) variable);
    }
    else if (13 == variableId) {
      setViewEvents((BottomOrderViewEvents) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable BottomOrderViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(15);
    super.requestRebind();
  }

  public void setViewEvents(@Nullable BottomOrderViewEvents ViewEvents) {
    this.mViewEvents = ViewEvents;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(13);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Local id 0 is the viewState LiveData registered in executeBindings, the only field
        // registered, so the cast holds.
        return onChangeViewModelViewState((LiveData<BottomOrderViewState>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelViewState(LiveData<BottomOrderViewState> ViewModelViewState, int fieldId) {
    // Any other field id reports no change, so no rebind follows.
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
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    Double viewModelViewStateCurrentOrderInProgressTotalAmount = null;
    LiveData<BottomOrderViewState> viewModelViewState = null;
    BottomOrderViewEvents viewEvents = mViewEvents;
    Order viewModelViewStateCurrentOrderInProgress = null;
    BottomOrderViewModel viewModel = mViewModel;
    BottomOrderViewState viewModelViewStateGetValue = null;
    View.OnClickListener viewEventsOnOpenOrderClickAndroidViewViewOnClickListener = null;

    // 0xb covers the LiveData, view-model and full-invalidate bits. For example, setViewEvents
    // alone sets 0x4, and 0x4 & 0xb is 0, so this state chain is skipped.
    if ((dirtyFlags & 0xbL) != 0) {



        if (viewModel != null) {
          // read viewModel.viewState
          viewModelViewState = viewModel.getViewState();
        }
        // Moves observation to the current LiveData, or drops it when the model is null, so later
        // emissions reach onFieldChange.
        updateLiveDataRegistration(0, viewModelViewState);


        if (viewModelViewState != null) {
          // read viewModel.viewState.getValue()
          viewModelViewStateGetValue = viewModelViewState.getValue();
        }


        if (viewModelViewStateGetValue != null) {
          // read viewModel.viewState.getValue().currentOrderInProgress
          viewModelViewStateCurrentOrderInProgress = viewModelViewStateGetValue.getCurrentOrderInProgress();
        }


        // Each read is guarded, so a null anywhere in the chain leaves the order and amount null,
        // and both views are then bound with null.
        if (viewModelViewStateCurrentOrderInProgress != null) {
          // read viewModel.viewState.getValue().currentOrderInProgress.totalAmount
          viewModelViewStateCurrentOrderInProgressTotalAmount = viewModelViewStateCurrentOrderInProgress.getTotalAmount();
        }
    }
    if ((dirtyFlags & 0xcL) != 0) {



        // A null handler leaves the listener null, which clears the button's click listener below.
        if (viewEvents != null) {
          // read viewEvents::onOpenOrderClick
          viewEventsOnOpenOrderClickAndroidViewViewOnClickListener = (((mViewEventsOnOpenOrderClickAndroidViewViewOnClickListener == null) ? (mViewEventsOnOpenOrderClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewEventsOnOpenOrderClickAndroidViewViewOnClickListener).setValue(viewEvents));
        }
    }
    if ((dirtyFlags & 0xcL) != 0) {

        this.btnDelete.setOnClickListener(viewEventsOnOpenOrderClickAndroidViewViewOnClickListener);
    }
    if ((dirtyFlags & 0xbL) != 0) {

        // Runs on every state rebind, null order and amount included.
        OrderCheckoutDataBinding.bottomOrderProducts(this.rvOrderProducts, viewModelViewStateCurrentOrderInProgress);
        ViewBindingAdapter.setAmountOrder(this.tvSubtitle, viewModelViewStateCurrentOrderInProgressTotalAmount);
    }
  }
      // Listener Stub Implementations
      public static class OnClickListenerImpl implements View.OnClickListener{
          private BottomOrderViewEvents value;
        /**
         * Returns null for a null handler, so the caller sets no listener.
         */
        public OnClickListenerImpl setValue(BottomOrderViewEvents value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
          this.value.onOpenOrderClick(arg0); 
        }
    }
}
