/*
 * Implements the post history binding by recording changes as bits in a mask and, on each binding
 * pass, setting the visibility of the empty state container and the post list. Setting the view
 * model, or an update of its viewState LiveData, sets a bit and schedules a rebind.
 * executeBindings then takes and clears the bits, walks from viewModel to the viewState value to
 * its data binding object, and passes that object's two ints to the views. The LiveData is
 * observed as local field 0, so onFieldChange routes its updates back into the mask. Access to the
 * mask is synchronized on the instance because changes can arrive outside the binding pass.
 */
package com.tormerio.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tormerio.R;

public class FragmentPostHistoryBindingImpl extends FragmentPostHistoryBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Maps layout ids to slots in the bindings array. Slots 0 to 2 are not listed here; the
    // constructor reads them as the root, the RecyclerView and the LinearLayout.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ererer, 3);
    sViewsWithIds.put(R.id.cv_menu_home2, 4);
    sViewsWithIds.put(R.id.iv_coffe2, 5);
    sViewsWithIds.put(R.id.cv_branches_home2, 6);
    sViewsWithIds.put(R.id.iv_branch_hom2, 7);
    sViewsWithIds.put(R.id.cv_home2, 8);
    sViewsWithIds.put(R.id.iv_home2, 9);
    sViewsWithIds.put(R.id.cv_menu_promotions2, 10);
    sViewsWithIds.put(R.id.iv_coupon_home2, 11);
    sViewsWithIds.put(R.id.cv_history2, 12);
    sViewsWithIds.put(R.id.iv_history2, 13);
  }

  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  @NonNull
  private final android.widget.LinearLayout mboundView2;

  public FragmentPostHistoryBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Resolves 14 views into slots 0 to 13, one slot for each view this binding uses.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }
  private FragmentPostHistoryBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 1 is the single observed field, the viewState LiveData registered under local id 0. The
    // slot order must match the map above; for example, slot 12 is cv_history2 and is passed as
    // cvHistory2.
    super(bindingComponent, root, 1
        , (androidx.cardview.widget.CardView) bindings[6]
        , (androidx.cardview.widget.CardView) bindings[12]
        , (androidx.cardview.widget.CardView) bindings[8]
        , (androidx.cardview.widget.CardView) bindings[4]
        , (androidx.cardview.widget.CardView) bindings[10]
        , (com.google.android.material.bottomnavigation.BottomNavigationView) bindings[3]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
        , (androidx.recyclerview.widget.RecyclerView) bindings[1]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the tags on the views that hold expressions once mapping has read them.
    this.mboundView0.setTag(null);
    this.mboundView2 = (android.widget.LinearLayout) bindings[2];
    this.mboundView2.setTag(null);
    this.rvPostHistory.setTag(null);
    setRootTag(root);
    // Runs last so that every field is assigned before the first binding pass is scheduled.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
          // Replaces the all-ones starting value with bit 0x4. That bit lies inside the 0x7 mask
          // in executeBindings, so it forces a full pass.
          mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // True while any bit is set, meaning a change has been recorded that executeBindings has not
      // yet consumed.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only id 15 is handled, the same id that setViewModel passes to notifyPropertyChanged. Any
    // other id returns false, so the caller can tell the variable does not belong to this layout.
    if (15 == variableId) {
      setViewModel((com.tormerio.app.ui.posts.history.PostHistoryViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.tormerio.app.ui.posts.history.PostHistoryViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    // The new model's viewState is read and observed on the next binding pass, not in this method.
    notifyPropertyChanged(15);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
    // Local id 0 is the one that executeBindings registers through updateLiveDataRegistration. Any
    // other id is ignored.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelViewState((androidx.lifecycle.LiveData<com.tormerio.app.ui.posts.history.PostHistoryViewState>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelViewState(androidx.lifecycle.LiveData<com.tormerio.app.ui.posts.history.PostHistoryViewState> ViewModelViewState, int fieldId) {
    switch (fieldId) {
      // A LiveData update arrives with fieldId 0. Setting bit 0x1 and returning true makes the
      // base class schedule a rebind.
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
      // The mask is copied and cleared under the lock, so a change that lands during this pass
      // sets a fresh bit and triggers another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.tormerio.app.ui.posts.history.PostHistoryViewModel viewModel = mViewModel;
    com.tormerio.app.ui.posts.history.PostHistoryDataBinding viewModelViewStateDataBinding = null;
    com.tormerio.app.ui.posts.history.PostHistoryViewState viewModelViewState = null;
    int viewModelViewStateVisiblePostHistory = 0;
    int viewModelViewStateVisibleEmptyState = 0;
    androidx.lifecycle.LiveData<com.tormerio.app.ui.posts.history.PostHistoryViewState> viewModelViewState1 = null;

    // All three bits lead here. For example, after setViewModel the flags are 0x2, and 0x2 & 0x7
    // is nonzero.
    if ((dirtyFlags & 0x7L) != 0) {



      if (viewModel != null) {
        // read viewModel.viewState
        viewModelViewState1 = viewModel.getViewState();
      }
      // Runs even when the LiveData is null, so the LiveData of an earlier model stops being
      // observed.
      updateLiveDataRegistration(0, viewModelViewState1);


      if (viewModelViewState1 != null) {
        // read viewModel.viewState.getValue()
        viewModelViewState = viewModelViewState1.getValue();
      }


      if (viewModelViewState != null) {
        // read viewModel.viewState.getValue().getDataBinding()
        viewModelViewStateDataBinding = viewModelViewState.getDataBinding();
      }


      // If any link in the chain is null, both ints stay 0, which is View.VISIBLE, so both views
      // are shown.
      if (viewModelViewStateDataBinding != null) {
        // read viewModel.viewState.getValue().getDataBinding().isVisiblePostHistory()
        viewModelViewStateVisiblePostHistory = viewModelViewStateDataBinding.isVisiblePostHistory();
        // read viewModel.viewState.getValue().getDataBinding().isVisibleEmptyState()
        viewModelViewStateVisibleEmptyState = viewModelViewStateDataBinding.isVisibleEmptyState();
      }
    }
    if ((dirtyFlags & 0x7L) != 0) {

      // The ints go straight to setVisibility, so the data binding object must supply View
      // visibility constants.
      this.mboundView2.setVisibility(viewModelViewStateVisibleEmptyState);
      this.rvPostHistory.setVisibility(viewModelViewStateVisiblePostHistory);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.viewState
      flag 1 (0x2L): viewModel
      flag 2 (0x4L): null
    flag mapping end*/
}
