/*
 * Keeps three visibilities on the coupon screen in step with the view model's viewState LiveData.
 * setViewModel and LiveData changes only set dirty bits and request a rebind. executeBindings then
 * walks from viewModel to viewState, its value and dataBinding, registers the LiveData as observed
 * field 0, and makes three setVisibility calls. onFieldChange feeds changes from that LiveData
 * back in as bit 0x1, so every new state value triggers another pass.
 */
package com.tormerio.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binds the coupon groups list, the shimmer list and the empty state visibility to the view
 * model's viewState LiveData.
 */
public class FragmentCouponsBindingImpl extends FragmentCouponsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null means no view is found by plain id; every slot comes from views the layout marked for
     * binding.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView3;

    public FragmentCouponsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slots 0 to 3: root, the shimmer list at 1, the coupons list at 2 and the empty state at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentCouponsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A _localFieldCount of 1 reserves observed slot 0 for the viewState LiveData.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        // Both lists also carry marker tags, which are cleared here just as the two containers'
        // tags are.
        this.rvCoupons.setTag(null);
        this.rvShimmerCoupons.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; 0x4 on its own still passes the 0x7 mask in
                // executeBindings, so the whole chain is reread.
                mDirtyFlags = 0x4L;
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
        // Only BR.viewModel is accepted; any other id returns false, which tells the caller this
        // layout has no such variable.
        if (com.tormerio.BR.viewModel == variableId) {
            setViewModel((com.tormerio.app.ui.posts.coupons.CouponsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.tormerio.app.ui.posts.coupons.CouponsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 marks a new model; the LiveData registration is redone on the next pass.
            mDirtyFlags |= 0x2L;
        }
        // Tells property-change listeners on this binding that viewModel has changed.
        notifyPropertyChanged(com.tormerio.BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelViewState((androidx.lifecycle.LiveData<com.tormerio.app.ui.posts.coupons.CouponsViewState>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelViewState(androidx.lifecycle.LiveData<com.tormerio.app.ui.posts.coupons.CouponsViewState> ViewModelViewState, int fieldId) {
        // LiveData changes arrive as BR._all; any other field id leaves the flags alone and
        // returns false, so no rebind follows.
        if (fieldId == com.tormerio.BR._all) {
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
            // Copies and clears the flags under the lock, so a flag set while the views are being
            // written starts a new pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.tormerio.app.ui.posts.coupons.CouponsViewModel viewModel = mViewModel;
        int viewStateDataBindingVisibleCoupons = 0;
        com.tormerio.app.ui.posts.coupons.CouponsDataBinding viewStateDataBinding = null;
        androidx.lifecycle.LiveData<com.tormerio.app.ui.posts.coupons.CouponsViewState> viewState = null;
        int viewStateDataBindingVisibleEmptyState = 0;
        int viewStateDataBindingShimmerLoading = 0;
        com.tormerio.app.ui.posts.coupons.CouponsViewState viewStateValue = null;

        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.viewState
                    viewState = viewModel.getViewState();
                }
                // Moves observation to the current LiveData: a previous one is dropped, and null
                // leaves slot 0 empty. LiveData is observed only once a lifecycle owner is set on
                // the binding.
                updateLiveDataRegistration(0, viewState);


                if (viewState != null) {
                    // read viewModel.viewState.getValue()
                    viewStateValue = viewState.getValue();
                }


                // Any null link leaves the three ints at 0, which is View.VISIBLE; with no view
                // model, the empty state and both lists are all shown.
                if (viewStateValue != null) {
                    // read viewModel.viewState.getValue().dataBinding
                    viewStateDataBinding = viewStateValue.getDataBinding();
                }

                if (viewStateDataBinding != null) {
                    // read viewModel.viewState.getValue().dataBinding.visibleCoupons
                    viewStateDataBindingVisibleCoupons = viewStateDataBinding.isVisibleCoupons();
                    // read viewModel.viewState.getValue().dataBinding.shimmerLoading
                    viewStateDataBindingShimmerLoading = viewStateDataBinding.isShimmerLoading();
                    // read viewModel.viewState.getValue().dataBinding.visibleEmptyState
                    viewStateDataBindingVisibleEmptyState = viewStateDataBinding.isVisibleEmptyState();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            // Runs whenever any of the three bits is set; the views are written even when the
            // values have not changed.
            this.mboundView3.setVisibility(viewStateDataBindingVisibleEmptyState);
            this.rvCoupons.setVisibility(viewStateDataBindingVisibleCoupons);
            this.rvShimmerCoupons.setVisibility(viewStateDataBindingShimmerLoading);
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
