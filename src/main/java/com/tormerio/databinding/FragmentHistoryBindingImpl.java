/*
 * Binds the history screen's three views to a HistoryViewModel. The empty-state LinearLayout and
 * the two RecyclerViews take their visibility from
 * viewModel.getViewState().getValue().getDataBinding(). Setting the view model, or a change in the
 * observed LiveData, sets a bit in mDirtyFlags and requests a rebind. executeBindings then
 * snapshots and clears those bits, re-reads the whole chain and applies the three visibilities
 * together. The LiveData is watched in observer slot 0, so its changes come back through
 * onFieldChange.
 */
package com.tormerio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentHistoryBindingImpl extends FragmentHistoryBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    private final com.tormerio.app.utils.NestedScrollableHost mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView3;

    // status bits
    private long mDirtyFlags = -1L;

    public FragmentHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the layout's views into an array of four slots, and the private
        // constructor below reads slots 0 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private FragmentHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observer slot, used as slot 0 for the view-state LiveData. Slots 2
        // and 1 are passed to the base class as its two RecyclerViews.
        super(bindingComponent, root, 1
                , (androidx.recyclerview.widget.RecyclerView) bindings[2]
                , (androidx.recyclerview.widget.RecyclerView) bindings[1]
        );
        this.mboundView0 = (com.tormerio.app.utils.NestedScrollableHost) bindings[0];
        // Clearing the tags removes the markers mapBindings used to find these views, and
        // setRootTag records this binding on the root view.
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.rvHistory.setTag(null);
        this.rvShimmerHistory.setTag(null);
        this.setRootTag(root);
        // invalidate all to trigger variable bindings
        invalidateAll();
    }

    /**
     * Invalidates all the data bindings of this {@link ViewDataBinding} object.
     * Calling this method is the same as calling
     * {@link ViewDataBinding#invalidateAll()} on each binding on which it is called recursively.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough here because 0x4 lies inside the mask 0x7 that every
                // block in executeBindings tests.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Indicates if {@link ViewDataBinding#invalidateAll()} or
     * {@link ViewDataBinding#invalidate()} has been called on any binding associated with this
     * {@link ViewDataBinding} without calling {@link ViewDataBinding#executePendingBindings()} afterwards.
     * @return true if there are pending bindings not yet executed (your modifications have not been reflected in the UI) or false if the UI is synchronized with this data binding.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial -1, counts as pending until executeBindings
            // clears the field.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 15, the same id setViewModel notifies, is accepted. Any other id leaves the
        // binding untouched and returns false; a value of the wrong type fails at the cast with a
        // ClassCastException.
        if (15 == variableId) {
            setViewModel((com.tormerio.app.ui.menuprofile.history.history.HistoryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.tormerio.app.ui.menuprofile.history.history.HistoryViewModel ViewModel) {

        // The field is written outside the lock and bit 0x2 is set inside it; executeBindings
        // reads mViewModel only after it has taken its own snapshot of the flags.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only observed field and is registered in executeBindings, so the
                // cast matches what was registered there.
                return onChangeViewModelViewState((androidx.lifecycle.LiveData<com.tormerio.app.ui.menuprofile.history.history.HistoryViewState>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelViewState(androidx.lifecycle.LiveData<com.tormerio.app.ui.menuprofile.history.history.HistoryViewState> ViewModelViewState, int fieldId) {
        // Field id 0 means the LiveData value itself changed. Returning true tells the base class
        // that a rebind is needed.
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
        synchronized(this) {
            // Reading and clearing the flags in one locked step means a change that arrives during
            // the rest of this method sets a fresh bit and triggers another pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.tormerio.app.ui.menuprofile.history.history.HistoryViewModel viewModel = mViewModel;
        com.tormerio.app.ui.menuprofile.history.history.HistoryDataBinding viewModelViewStateDataBinding = null;
        androidx.lifecycle.LiveData<com.tormerio.app.ui.menuprofile.history.history.HistoryViewState> viewModelViewState = null;
        com.tormerio.app.ui.menuprofile.history.history.HistoryViewState viewModelViewStateGetValue = null;
        // These defaults stay 0 when the view model, its LiveData, the current state or its data
        // binding is null. Since 0 is View.VISIBLE, all three views are then shown.
        int historyDataBindingVisibleEmptyStateViewVISIBLEViewGONE = 0;
        int historyDataBindingVisibleOrderListViewVISIBLEViewGONE = 0;
        int historyDataBindingVisibleShimmerViewVISIBLEViewGONE = 0;

        // Every flag lies inside 0x7, so any change, for example setViewModel's 0x2, re-reads the
        // whole chain.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.viewState
                    viewModelViewState = viewModel.getViewState();
                }
                // This runs even when the view model is null, so a LiveData from an earlier view
                // model is dropped and slot 0 follows only the current one.
                updateLiveDataRegistration(0, viewModelViewState);


                if (viewModelViewState != null) {
                    // read viewModel.viewState.getValue()
                    viewModelViewStateGetValue = viewModelViewState.getValue();
                }


                if (viewModelViewStateGetValue != null) {
                    // read viewModel.viewState.getValue().dataBinding
                    viewModelViewStateDataBinding = viewModelViewStateGetValue.getDataBinding();
                }


                if (viewModelViewStateDataBinding != null) {
                    // read viewModel.viewState.getValue().dataBinding.isVisibleEmptyState()
                    historyDataBindingVisibleEmptyStateViewVISIBLEViewGONE = viewModelViewStateDataBinding.isVisibleEmptyState();
                    // read viewModel.viewState.getValue().dataBinding.isVisibleShimmer()
                    historyDataBindingVisibleShimmerViewVISIBLEViewGONE = viewModelViewStateDataBinding.isVisibleShimmer();
                    // read viewModel.viewState.getValue().dataBinding.isVisibleOrderList()
                    historyDataBindingVisibleOrderListViewVISIBLEViewGONE = viewModelViewStateDataBinding.isVisibleOrderList();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            // The three visibilities are applied in one pass, so the empty state, the list and the
            // shimmer change together.
            this.mboundView3.setVisibility(historyDataBindingVisibleEmptyStateViewVISIBLEViewGONE);
            this.rvHistory.setVisibility(historyDataBindingVisibleOrderListViewVISIBLEViewGONE);
            this.rvShimmerHistory.setVisibility(historyDataBindingVisibleShimmerViewVISIBLEViewGONE);
        }
    }

    /* flag mapping
        flag 0 (0x1L): viewModel.viewState
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
