/*
 * Implements the promotions binding: it observes the view model's `viewState` LiveData and sets
 * the visibility of the promotions list, the shimmer list and an empty-state layout.
 * `setViewModel` and LiveData emissions each set a dirty bit and request a rebind.
 * `executeBindings` takes and clears the bits under the lock, then walks
 * `viewModel.getViewState().getValue().getDataBinding()`. It passes the three values it reads
 * straight to `setVisibility`. All three masks in `executeBindings` are `0x7`, so any change
 * refreshes every view.
 */
package com.tormerio.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentPromotionsBindingImpl extends FragmentPromotionsBinding  {

    /**
     * With both tables null, the four slots of the bindings array are filled only from the views'
     * binding tags, not from view ids.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView3;

    public FragmentPromotionsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root, the two lists and the empty-state layout, indices 0 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentPromotionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 is the groups list and slot 1 the shimmer list, matching the parameter order of
        // the base constructor. The 1 is the single observed field, the `viewState` LiveData.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.rvGroupsPromotions.setTag(null);
        this.rvShimmerPromotions.setTag(null);
        // Links the root to this binding; `invalidateAll` then schedules the first bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit `0x4` belongs to no variable, but it lies inside mask `0x7`, so the next
                // pass runs every block.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The field starts as all ones, so a bind is reported as pending until the first
            // `executeBindings` clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 15 is the one `setViewModel` passes to `notifyPropertyChanged`; any other id returns
        // false.
        if (15 == variableId) {
            setViewModel((com.tormerio.app.ui.posts.promotions.PromotionsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.tormerio.app.ui.posts.promotions.PromotionsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit `0x2` lies inside mask `0x7`, so the next pass re-reads `viewState` and moves
            // the LiveData observation to the new model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the `viewState` LiveData registered in `executeBindings`, is
        // observed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelViewState((androidx.lifecycle.LiveData<com.tormerio.app.ui.posts.promotions.PromotionsViewState>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelViewState(androidx.lifecycle.LiveData<com.tormerio.app.ui.posts.promotions.PromotionsViewState> ViewModelViewState, int fieldId) {
        // Field id 0 stands for a new LiveData value. Bit `0x1` re-runs the visibility updates,
        // and returning true asks for a rebind.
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
        // Bits are taken and cleared under the lock, so a change arriving during this pass sets
        // new bits and triggers another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.tormerio.app.ui.posts.promotions.PromotionsViewModel viewModel = mViewModel;
        // The three ints start at 0, which equals `View.VISIBLE`. With a null view model, state or
        // `dataBinding`, all three views are therefore shown.
        int viewStateDataBindingVisiblePromotionsViewVISIBLEViewGONE = 0;
        com.tormerio.app.ui.posts.promotions.PromotionsDataBinding viewStateDataBinding = null;
        androidx.lifecycle.LiveData<com.tormerio.app.ui.posts.promotions.PromotionsViewState> viewState = null;
        int viewStateDataBindingVisibleEmptyStateViewVISIBLEViewGONE = 0;
        int viewStateDataBindingShimmerLoadingViewVISIBLEViewGONE = 0;
        com.tormerio.app.ui.posts.promotions.PromotionsViewState viewStateValue = null;

        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.viewState
                    viewState = viewModel.getViewState();
                }
                // Registering the LiveData as field 0 routes its emissions to `onFieldChange`; a
                // null `viewState` leaves nothing observed.
                updateLiveDataRegistration(0, viewState);


                if (viewState != null) {
                    // read viewModel.viewState.getValue()
                    viewStateValue = viewState.getValue();
                }


                if (viewStateValue != null) {
                    // read viewModel.viewState.getValue().dataBinding
                    viewStateDataBinding = viewStateValue.getDataBinding();
                }

                // The three getters return ints that go straight into `setVisibility`, so they
                // must return `View` visibility constants.
                if (viewStateDataBinding != null) {
                    // read viewModel.viewState.getValue().dataBinding.visiblePromotions
                    viewStateDataBindingVisiblePromotionsViewVISIBLEViewGONE = viewStateDataBinding.isVisiblePromotions();
                    // read viewModel.viewState.getValue().dataBinding.shimmerLoading
                    viewStateDataBindingShimmerLoadingViewVISIBLEViewGONE = viewStateDataBinding.isShimmerLoading();
                    // read viewModel.viewState.getValue().dataBinding.visibleEmptyState
                    viewStateDataBindingVisibleEmptyStateViewVISIBLEViewGONE = viewStateDataBinding.isVisibleEmptyState();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            // The empty state, the promotions list and the shimmer list are set independently;
            // nothing here stops more than one of them from being visible.
            this.mboundView3.setVisibility(viewStateDataBindingVisibleEmptyStateViewVISIBLEViewGONE);
            this.rvGroupsPromotions.setVisibility(viewStateDataBindingVisiblePromotionsViewVISIBLEViewGONE);
            this.rvShimmerPromotions.setVisibility(viewStateDataBindingShimmerLoadingViewVISIBLEViewGONE);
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
