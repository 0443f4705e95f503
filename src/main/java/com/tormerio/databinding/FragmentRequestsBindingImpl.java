/*
 * Binds the request history screen's view model to three views: an empty-state layout and two
 * RecyclerViews, one for the requests and one for a shimmer placeholder list. Setting the view
 * model, or a change in its view-state LiveData, sets a bit in mDirtyFlags and asks for a rebind.
 * executeBindings later takes and clears those bits, then reads the view state's visibility values
 * and observes the LiveData again. The dirty bits are the only state that the setters, the
 * LiveData callback and the binding pass share, and every read and write of them happens under the
 * instance lock.
 */
package com.tormerio.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.tormerio.app.ui.menuprofile.history.requests.RequestsDataBinding;
import com.tormerio.app.ui.menuprofile.history.requests.RequestsViewModel;
import com.tormerio.app.ui.menuprofile.history.requests.RequestsViewState;
import com.tormerio.app.utils.NestedScrollableHost;

public class FragmentRequestsBindingImpl extends FragmentRequestsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    @NonNull
    private final NestedScrollableHost mboundView0;
    @NonNull
    private final LinearLayout mboundView3;

    /**
     * Dirty bits: 0x1 means the view-state LiveData changed, 0x2 means a new view model was set,
     * and 0x4 means everything must be rebound. The starting value has every bit set until the
     * constructor's invalidateAll replaces it with 0x4.
     */
    private long mDirtyFlags = -1;

    public FragmentRequestsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The layout holds four bound views, so mapBindings fills slots 0 to 3. No included
        // layouts and no id-only views are mapped here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private FragmentRequestsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves slot 0 for the LiveData that executeBindings
        // registers. Slot 2 is the requests list and slot 1 is the shimmer list, in the parent's
        // parameter order.
        super(bindingComponent, root, 1,
                (RecyclerView) bindings[2]
                , (RecyclerView) bindings[1]
        );
        this.mboundView0 = (NestedScrollableHost) bindings[0];
        // The tags were only needed to find views during mapBindings, so they are cleared here.
        this.mboundView0.setTag(null);
        this.mboundView3 = (LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.rvRequests.setTag(null);
        this.rvShimmerRequests.setTag(null);
        this.setRootTag(root);
        // Starts with a full rebind, so the first pass runs even before any view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs: any pending bits are dropped, because 0x4 alone makes
            // every part of executeBindings run.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 15 is the id that setViewModel announces. Any other id returns false and nothing is
        // stored. A value of the wrong type throws ClassCastException.
        if (15 == variableId) {
            setViewModel((RequestsViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable RequestsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local field 0 is the only observed field: the view-state LiveData registered in
                // executeBindings.
                return onChangeViewModelViewState((LiveData<RequestsViewState>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelViewState(LiveData<RequestsViewState> ViewModelViewState, int fieldId) {
        // Only fieldId 0 marks the binding dirty. Any other field id returns false, so no rebind
        // follows.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and zeroed in one locked step. A change that arrives during the pass
        // sets fresh bits and causes another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LiveData<RequestsViewState> viewModelViewState = null;
        int visibleEmptyState = 0;
        RequestsViewState viewModelGetViewStateGetValue = null;
        int visibleShimmer = 0;
        RequestsDataBinding viewModelDataBindingGetDataBinding = null;
        int visibleOrderList = 0;
        RequestsViewModel viewModel = mViewModel;

        // The mask 0x7 covers all three bits, so any dirty reason reruns the whole read chain.
        if ((dirtyFlags & 0x7L) != 0) {

            if (viewModel != null) {
                // read viewModel.viewState
                viewModelViewState = viewModel.getViewState();
            }
            // This call runs even when the view model or its LiveData is null, which drops any
            // earlier observer. A non-null LiveData is observed so that its changes reach
            // onFieldChange.
            updateLiveDataRegistration(0, viewModelViewState);


            if (viewModelViewState != null) {
                // read viewModel.viewState.getValue()
                viewModelGetViewStateGetValue = viewModelViewState.getValue();
            }


            if (viewModelGetViewStateGetValue != null) {
                // read viewModel.viewState.getValue().getDataBinding()
                viewModelDataBindingGetDataBinding = viewModelGetViewStateGetValue.getDataBinding();
            }


            // If any link in the chain is null, all three visibility values stay 0, which is
            // View.VISIBLE. For example, with no view model set, the empty state, the request list
            // and the shimmer all show at once.
            if (viewModelDataBindingGetDataBinding != null) {
                // read viewModel.viewState.getValue().getDataBinding().isVisibleEmptyState()
                visibleEmptyState = viewModelDataBindingGetDataBinding.isVisibleEmptyState();
                // read viewModel.viewState.getValue().getDataBinding().isVisibleShimmer()
                visibleShimmer = viewModelDataBindingGetDataBinding.isVisibleShimmer();
                // read viewModel.viewState.getValue().getDataBinding().isVisibleOrderList()
                visibleOrderList = viewModelDataBindingGetDataBinding.isVisibleOrderList();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // These values go straight to setVisibility, so the getters must return View.VISIBLE,
            // INVISIBLE or GONE.
            this.mboundView3.setVisibility(visibleEmptyState);
            this.rvRequests.setVisibility(visibleOrderList);
            this.rvShimmerRequests.setVisibility(visibleShimmer);
        }
    }
}
