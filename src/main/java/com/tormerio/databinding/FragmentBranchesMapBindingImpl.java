/*
 * Binds the branches map screen to two variables. The view model's viewState LiveData supplies the
 * current order's total for the show-order button, and the viewEvents object receives that
 * button's clicks. Setters and the LiveData callback only set bits in mDirtyFlags and request a
 * rebind. executeBindings later takes and clears those bits under the lock, recomputes only the
 * groups whose mask they touch, and writes the button. The map, toolbar and bottom bar views are
 * only looked up and handed to the base class; nothing here writes to them.
 */
package com.tormerio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tormerio.R;

public class FragmentBranchesMapBindingImpl extends FragmentBranchesMapBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root and slot 1 is btnShowOrder, found by its binding_1 tag; the id'd
        // views follow. include_toolbar is a plain included layout, so its search field is not
        // mapped here: the fragment finds it inside the toolbar.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.include_toolbar, 2);
        sViewsWithIds.put(R.id.map, 3);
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
    // listeners
    @Nullable
    private OnClickListenerImpl mViewEventsOnShowOrderClickAndroidViewViewOnClickListener;

    public FragmentBranchesMapBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 slots cover indices 0 through 14, the highest being iv_history2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentBranchesMapBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields: slot 0 holds viewModel.viewState, which
        // onFieldChange maps to flag 0x1. The views after it follow the base class's parameter
        // order, not slot order, so slot 7 comes second.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatButton) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[7]
            , (androidx.cardview.widget.CardView) bindings[13]
            , (androidx.cardview.widget.CardView) bindings[9]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[11]
            , (com.google.android.material.bottomnavigation.BottomNavigationView) bindings[4]
            , (android.view.View) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.fragment.app.FragmentContainerView) bindings[3]
            );
        // With the button and root located, their mapping tags are reset to null.
        this.btnShowOrder.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only flag 3, which both masks in executeBindings contain, so the next pass
                // rebuilds the listener and rereads the view state. Any other pending bits are
                // dropped, since that full pass covers them.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checks only this binding's own flags.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false so callers can tell the variable is not part of this layout.
        if (com.tormerio.BR.viewEvents == variableId) {
            // The cast throws ClassCastException if an object of another type is passed for this
            // id.
            setViewEvents((com.tormerio.app.ui.branches.BranchesViewEvents) variable);
        }
        else if (com.tormerio.BR.viewModel == variableId) {
            setViewModel((com.tormerio.app.ui.branches.BranchesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewEvents(@Nullable com.tormerio.app.ui.branches.BranchesViewEvents ViewEvents) {
        // The field is written before the flag is set under the lock. executeBindings reads
        // mViewEvents after taking the flags under the same lock, so it sees the new value.
        this.mViewEvents = ViewEvents;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // notifyPropertyChanged informs listeners of this binding's properties; requestRebind
        // schedules executeBindings rather than running it now.
        notifyPropertyChanged(com.tormerio.BR.viewEvents);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.tormerio.app.ui.branches.BranchesViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 0x4 lies only in mask 0xd, so a new view model rereads the view state and
            // re-registers the LiveData without rebuilding the click listener.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(com.tormerio.BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only one registered, through updateLiveDataRegistration(0, ...) in
        // executeBindings; any other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelViewState((androidx.lifecycle.LiveData<com.tormerio.app.ui.branches.BranchesViewState>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelViewState(androidx.lifecycle.LiveData<com.tormerio.app.ui.branches.BranchesViewState> ViewModelViewState, int fieldId) {
        // A LiveData value change arrives with field id 0. Returning true tells the base class to
        // request a rebind.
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
            // Copying and then zeroing under the lock means a flag set while this pass runs
            // survives into the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.tormerio.app.ui.branches.BranchesViewEvents viewEvents = mViewEvents;
        com.tormerio.app.ui.branches.BranchesViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<com.tormerio.app.ui.branches.BranchesViewState> viewModelViewState = null;
        java.lang.Double viewModelViewStateCurrentOrderTotalAmount = null;
        com.tormerio.app.core.domains.order.Order viewModelViewStateCurrentOrder = null;
        android.view.View.OnClickListener viewEventsOnShowOrderClickAndroidViewViewOnClickListener = null;
        com.tormerio.app.ui.branches.BranchesViewState viewModelViewStateGetValue = null;

        if ((dirtyFlags & 0xaL) != 0) {
            // read viewEvents
            viewEvents = mViewEvents;


            if (viewEvents != null) {
                // read viewEvents.onShowOrderClick(null)
                viewEventsOnShowOrderClickAndroidViewViewOnClickListener = (((mViewEventsOnShowOrderClickAndroidViewViewOnClickListener == null) ? (mViewEventsOnShowOrderClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewEventsOnShowOrderClickAndroidViewViewOnClickListener).setValue(viewEvents));
            }
        }
        // Example: a LiveData emission sets 0x1. 0x1 & 0xd is 1, so the total is recomputed, while
        // 0x1 & 0xa is 0, so the listener step is skipped.
        if ((dirtyFlags & 0xdL) != 0) {



                // read viewModel.viewState
                viewModelViewState = (viewModel != null) ? viewModel.getViewState() : null;
                // Runs even when the LiveData is null, so switching to a null view model stops
                // observation of the old LiveData and a new one takes its place. LiveData is
                // observed only while a lifecycle owner is set on the binding.
                updateLiveDataRegistration(0, viewModelViewState);


                if (viewModelViewState != null) {
                    // read viewModel.viewState.getValue()
                    viewModelViewStateGetValue = viewModelViewState.getValue();
                }


                // Each step checks for null, so a missing view model, state value or current order
                // leaves the total null.
                if (viewModelViewStateGetValue != null) {
                    // read viewModel.viewState.getValue().currentOrder
                    viewModelViewStateCurrentOrder = viewModelViewStateGetValue.getCurrentOrder();
                }


                if (viewModelViewStateCurrentOrder != null) {
                    // read viewModel.viewState.getValue().currentOrder.totalAmount
                    viewModelViewStateCurrentOrderTotalAmount = viewModelViewStateCurrentOrder.getTotalAmount();
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Receives null whenever any link of the chain is missing; the adapter decides how
            // null is shown.
            com.tormerio.app.databinding.adapters.ViewBindingAdapter.setButtonAmountText(this.btnShowOrder, viewModelViewStateCurrentOrderTotalAmount);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // When viewEvents is null the local is still null, so any earlier listener is removed
            // from the button.
            this.btnShowOrder.setOnClickListener(viewEventsOnShowOrderClickAndroidViewViewOnClickListener);
        }
    }
    // callback impls
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Target of the forwarded click, set through setValue before the listener is handed to the
         * button.
         */
        private com.tormerio.app.ui.branches.BranchesViewEvents value;
        public OnClickListenerImpl setValue(com.tormerio.app.ui.branches.BranchesViewEvents value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view, the show-order button, to the events object.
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
