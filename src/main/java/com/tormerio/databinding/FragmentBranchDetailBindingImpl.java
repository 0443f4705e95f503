/*
 * Concrete binding that finds the layout's views, records which inputs changed in the bit mask
 * mDirtyFlags, and on rebind pushes branch data and click handlers into the views. The setters and
 * the LiveData observer callback each OR one bit into the mask and ask for a rebind.
 * executeBindings takes and clears the mask under the lock, then recomputes only the groups whose
 * bits are set. Bit 0x1 means the view state LiveData emitted, 0x2 that the events object changed,
 * 0x4 that the view model changed, and 0x8 that everything was invalidated. The four listener
 * stubs are created once and then re-pointed at the latest events object.
 */
package com.tormerio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tormerio.R;

public class FragmentBranchDetailBindingImpl extends FragmentBranchDetailBinding {

    /**
     * Null because the layout has no included sub-layouts to map.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps IDs of views that carry no binding expression to their slots in the bindings array.
     * Slots 11 to 21 come from here; slots 0 to 10 come from the views' binding tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appbar, 11);
        sViewsWithIds.put(mx.tormerio.app.R.id.collapsing_toolbar, 12);
        sViewsWithIds.put(R.id.iv_branch, 13);
        sViewsWithIds.put(mx.tormerio.app.R.id.tv_message_image_error, 14);
        sViewsWithIds.put(R.id.ll_container_schedule, 15);
        sViewsWithIds.put(mx.tormerio.app.R.id.toolbar, 16);
        sViewsWithIds.put(R.id.ns_bottom_sheet, 17);
        sViewsWithIds.put(R.id.ll_bottom_sheet, 18);
        sViewsWithIds.put(R.id.rv_services_type_branch, 19);
        sViewsWithIds.put(R.id.iv_map_pin, 20);
        sViewsWithIds.put(R.id.iv_schedules_branch, 21);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView1;
    /**
     * Button whose click is routed to onGoToBranchClick; like the other mboundView fields it has
     * no ID and is reached only through its slot index.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatButton mboundView10;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    /**
     * Image showing the expand or collapse icon for the schedule; clicking it calls
     * onExpandableSchedule.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView8;
    // listeners
    private OnClickListenerImpl mViewEventsOnFavoriteClickAndroidViewViewOnClickListener;
    /**
     * These cached listener stubs are created lazily on the first bind that has a non-null events
     * object and are reused on every later bind.
     */
    private OnClickListenerImpl1 mViewEventsOnGoToBranchClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mViewEventsOnExpandableScheduleAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mViewEventsOnShareClickAndroidViewViewOnClickListener;

    public FragmentBranchDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 is the total slot count: 11 tagged views (0 to 10) plus 11 views looked up by ID (11
        // to 21).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private FragmentBranchDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves a single observable slot, index 0, which executeBindings uses for the
        // view model's viewState LiveData.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[11]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[15]
            , (androidx.core.widget.NestedScrollView) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (androidx.appcompat.widget.Toolbar) bindings[16]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[14]
            );
        // mapBindings has already read the binding tags, so they are cleared from the views that
        // carried them.
        this.bottomSheet.setTag(null);
        this.ivFavoriteCheck.setTag(null);
        this.ivFavoriteShare.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (androidx.appcompat.widget.AppCompatButton) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView8 = (androidx.appcompat.widget.AppCompatImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.rvSchedulesBranch.setTag(null);
        this.tvBranchAddressBranch.setTag(null);
        this.tvLblSchedulesBranch.setTag(null);
        // Stores this binding on the root so that later bind or getBinding calls on the same view
        // return it.
        setRootTag(root);
        // Sets bit 0x8 so that the first executeBindings runs every group, including those whose
        // inputs are still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR, but 0x8 lies inside both masks 0xa and 0xd, so every
                // group still runs.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A non-zero mask means at least one change has not been written to the views yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 13 and 15 are the same property IDs the setters pass to notifyPropertyChanged. An
        // unknown ID returns false, and a value of the wrong type makes the cast throw
        // ClassCastException.
        if (13 == variableId) {
            setViewEvents((com.tormerio.app.ui.branches.branch.BranchDetailViewEvents) variable);
        }
        else if (15 == variableId) {
            setViewModel((com.tormerio.app.ui.branches.branch.BranchDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewEvents(@Nullable com.tormerio.app.ui.branches.branch.BranchDetailViewEvents ViewEvents) {
        this.mViewEvents = ViewEvents;
        synchronized(this) {
            // 0x2 falls only in mask 0xa, so changing the events object re-wires the click
            // listeners without re-reading the view state.
            mDirtyFlags |= 0x2L;
        }
        // Notifies property-change callbacks registered on this binding that the viewEvents
        // property changed.
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.tormerio.app.ui.branches.branch.BranchDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 falls in mask 0xd, which makes the next bind fetch viewState again and move the
            // LiveData registration to the new model.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the one registered by updateLiveDataRegistration(0, ...). Returning true tells
        // the base class to schedule a rebind, while unknown slots are ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelViewState((androidx.lifecycle.LiveData<com.tormerio.app.ui.branches.branch.BranchDetailViewState>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelViewState(androidx.lifecycle.LiveData<com.tormerio.app.ui.branches.branch.BranchDetailViewState> ViewModelViewState, int fieldId) {
        // fieldId 0 stands for a change of the whole observed object, which is what a LiveData
        // emission reports; bit 0x1 then triggers the 0xd group.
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
            // Taking and clearing the mask under the lock means a change arriving during binding
            // sets a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.tormerio.app.ui.branches.branch.BranchDetailViewEvents viewEvents = mViewEvents;
        com.tormerio.app.ui.branches.branch.BranchDetailViewModel viewModel = mViewModel;
        com.tormerio.app.ui.branches.branch.BranchDetailDataBinding viewModelViewStateDataBinding = null;
        java.lang.String viewModelViewStateDataBindingAddress = null;
        java.lang.String viewModelViewStateDataBindingScheduleHolderDateFormatSchedule = null;
        android.view.View.OnClickListener viewEventsOnGoToBranchClickAndroidViewViewOnClickListener = null;
        int viewModelViewStateDataBindingVisibilitySchedules = 0;
        int viewModelViewStateDataBindingDrawableFavorite = 0;
        com.tormerio.app.ui.branches.branch.BranchDetailDataBinding.ScheduleHolder viewModelViewStateDataBindingScheduleHolder = null;
        android.view.View.OnClickListener viewEventsOnFavoriteClickAndroidViewViewOnClickListener = null;
        com.tormerio.app.ui.branches.branch.BranchDetailViewState viewModelViewStateValue = null;
        int viewModelViewStateDataBindingIsFavoriteLabelVisible = 0;
        java.lang.String viewModelViewStateDataBindingBranchName = null;
        android.view.View.OnClickListener viewEventsOnExpandableScheduleAndroidViewViewOnClickListener = null;
        int viewModelViewStateDataBindingScheduleHolderScheduleBackground = 0;
        android.view.View.OnClickListener viewEventsOnShareClickAndroidViewViewOnClickListener = null;
        java.lang.String viewModelViewStateDataBindingFavoriteLabel = null;
        androidx.lifecycle.LiveData<com.tormerio.app.ui.branches.branch.BranchDetailViewState> viewModelViewState = null;
        java.lang.String viewModelViewStateDataBindingDayScheduleFormat = null;
        int viewModelViewStateDataBindingSchedulesExpandableIcon = 0;

        // Runs when the events object changed (0x2) or everything was invalidated (0x8).
        if ((dirtyFlags & 0xaL) != 0) {



                // With null events, all four listener locals stay null, so the views below get
                // null listeners and stop responding to clicks.
                if (viewEvents != null) {
                    // read viewEvents::onFavoriteClick
                    viewEventsOnFavoriteClickAndroidViewViewOnClickListener = (((mViewEventsOnFavoriteClickAndroidViewViewOnClickListener == null) ? (mViewEventsOnFavoriteClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewEventsOnFavoriteClickAndroidViewViewOnClickListener).setValue(viewEvents));
                    // read viewEvents::onGoToBranchClick
                    viewEventsOnGoToBranchClickAndroidViewViewOnClickListener = (((mViewEventsOnGoToBranchClickAndroidViewViewOnClickListener == null) ? (mViewEventsOnGoToBranchClickAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewEventsOnGoToBranchClickAndroidViewViewOnClickListener).setValue(viewEvents));
                    // read viewEvents::onExpandableSchedule
                    viewEventsOnExpandableScheduleAndroidViewViewOnClickListener = (((mViewEventsOnExpandableScheduleAndroidViewViewOnClickListener == null) ? (mViewEventsOnExpandableScheduleAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mViewEventsOnExpandableScheduleAndroidViewViewOnClickListener).setValue(viewEvents));
                    // read viewEvents::onShareClick
                    viewEventsOnShareClickAndroidViewViewOnClickListener = (((mViewEventsOnShareClickAndroidViewViewOnClickListener == null) ? (mViewEventsOnShareClickAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mViewEventsOnShareClickAndroidViewViewOnClickListener).setValue(viewEvents));
                }
        }

        // Runs when the view state emitted (0x1), the view model changed (0x4) or everything was
        // invalidated (0x8).
        if ((dirtyFlags & 0xdL) != 0) {



                if (viewModel != null) {
                    // read viewModel.viewState
                    viewModelViewState = viewModel.getViewState();
                }
            // Called even when viewModelViewState is null. This drops any registration on an
            // earlier LiveData, so a replaced view model no longer triggers rebinds.
            updateLiveDataRegistration(0, viewModelViewState);


            // Each null link in the chain leaves every value further down at null or 0. For
            // example, LiveData with no value yet produces null texts and visibility 0, which is
            // View.VISIBLE.
            if (viewModelViewState != null) {
                // read viewModel.viewState.getValue()
                viewModelViewStateValue = viewModelViewState.getValue();
            }


            if (viewModelViewStateValue != null) {
                // read viewModel.viewState.getValue().dataBinding
                viewModelViewStateDataBinding = viewModelViewStateValue.getDataBinding();
            }


            // All the values for the views are read from a single snapshot of the data-binding
            // object, so they stay consistent within one bind.
            if (viewModelViewStateDataBinding != null) {
                // read viewModel.viewState.getValue().dataBinding.address
                viewModelViewStateDataBindingAddress = viewModelViewStateDataBinding.getAddress();
                // read viewModel.viewState.getValue().dataBinding.drawableFavorite
                viewModelViewStateDataBindingDrawableFavorite = viewModelViewStateDataBinding.getDrawableFavorite();
                // read viewModel.viewState.getValue().dataBinding.branchName
                viewModelViewStateDataBindingBranchName = viewModelViewStateDataBinding.getBranchName();
                // read viewModel.viewState.getValue().dataBinding.scheduleHolder
                viewModelViewStateDataBindingScheduleHolder = viewModelViewStateDataBinding.getScheduleHolder();
                // read viewModel.viewState.getValue().dataBinding.favoriteLabel
                viewModelViewStateDataBindingFavoriteLabel = viewModelViewStateDataBinding.getFavoriteLabel();
                // read viewModel.viewState.getValue().dataBinding.visibilitySchedules
                viewModelViewStateDataBindingVisibilitySchedules = viewModelViewStateDataBinding.visibilitySchedules();
                // read viewModel.viewState.getValue().dataBinding.dayScheduleFormat
                viewModelViewStateDataBindingDayScheduleFormat = viewModelViewStateDataBinding.getDayScheduleFormat();
                // read viewModel.viewState.getValue().dataBinding.favoriteLabelVisible
                viewModelViewStateDataBindingIsFavoriteLabelVisible = viewModelViewStateDataBinding.isFavoriteLabelVisible();
                // read viewModel.viewState.getValue().dataBinding.schedulesExpandableIcon
                viewModelViewStateDataBindingSchedulesExpandableIcon = viewModelViewStateDataBinding.getSchedulesExpandableIcon();
            }


            // A null schedule holder leaves the schedule date text null and its background value
            // 0.
            if (viewModelViewStateDataBindingScheduleHolder != null) {
                // read viewModel.viewState.getValue().dataBinding.scheduleHolder.dateFormatSchedule
                viewModelViewStateDataBindingScheduleHolderDateFormatSchedule = viewModelViewStateDataBindingScheduleHolder.getDateFormatSchedule();
                // read viewModel.viewState.getValue().dataBinding.scheduleHolder.scheduleBackground
                viewModelViewStateDataBindingScheduleHolderScheduleBackground = viewModelViewStateDataBindingScheduleHolder.scheduleBackground();
            }
        }
        // Uses the same mask as the reading block, so views are only written when the locals were
        // actually computed; otherwise they would be overwritten with defaults.
        if ((dirtyFlags & 0xdL) != 0) {

            // The int from drawableFavorite is handed to the app's own image adapter; the same
            // view also gets the favorite click listener in the next group.
            com.tormerio.app.databinding.adapters.ImageViewBindingAdapter.setImageUri(this.ivFavoriteCheck, viewModelViewStateDataBindingDrawableFavorite);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelViewStateDataBindingBranchName);
            // The background is applied before the text, both on the schedule date view.
            com.tormerio.app.databinding.adapters.ViewBindingAdapter.setTextBackground(this.mboundView2, viewModelViewStateDataBindingScheduleHolderScheduleBackground);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelViewStateDataBindingScheduleHolderDateFormatSchedule);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelViewStateDataBindingFavoriteLabel);
            // The int goes straight to setVisibility, so isFavoriteLabelVisible must return one of
            // View's visibility constants.
            this.mboundView3.setVisibility(viewModelViewStateDataBindingIsFavoriteLabelVisible);
            com.tormerio.app.databinding.adapters.ImageViewBindingAdapter.setImageUri(this.mboundView8, viewModelViewStateDataBindingSchedulesExpandableIcon);
            // The schedules list is shown or hidden by visibilitySchedules, while its label below
            // always gets the day schedule text.
            this.rvSchedulesBranch.setVisibility(viewModelViewStateDataBindingVisibilitySchedules);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBranchAddressBranch, viewModelViewStateDataBindingAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLblSchedulesBranch, viewModelViewStateDataBindingDayScheduleFormat);
        }
        // Same mask as the listener-building block, so null locals are only applied when the
        // events object really was reset.
        if ((dirtyFlags & 0xaL) != 0) {

            this.ivFavoriteCheck.setOnClickListener(viewEventsOnFavoriteClickAndroidViewViewOnClickListener);
            this.ivFavoriteShare.setOnClickListener(viewEventsOnShareClickAndroidViewViewOnClickListener);
            // The go-to-branch button has no ID, so it is reached through its mboundView field.
            this.mboundView10.setOnClickListener(viewEventsOnGoToBranchClickAndroidViewViewOnClickListener);
            this.mboundView8.setOnClickListener(viewEventsOnExpandableScheduleAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Holds the events object the click is forwarded to. setValue returns null for a null
         * value, so a stub with no target is never attached to a view.
         */
        private com.tormerio.app.ui.branches.branch.BranchDetailViewEvents value;
        public OnClickListenerImpl setValue(com.tormerio.app.ui.branches.branch.BranchDetailViewEvents value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Only attached while value is non-null, so the call reaches the current events
            // object.
            value.onFavoriteClick(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.tormerio.app.ui.branches.branch.BranchDetailViewEvents value;
        public OnClickListenerImpl1 setValue(com.tormerio.app.ui.branches.branch.BranchDetailViewEvents value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to onGoToBranchClick on the current events object.
            value.onGoToBranchClick(arg0); 
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.tormerio.app.ui.branches.branch.BranchDetailViewEvents value;
        public OnClickListenerImpl2 setValue(com.tormerio.app.ui.branches.branch.BranchDetailViewEvents value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the expand icon's click to onExpandableSchedule.
            value.onExpandableSchedule(arg0); 
        }
    }
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private com.tormerio.app.ui.branches.branch.BranchDetailViewEvents value;
        public OnClickListenerImpl3 setValue(com.tormerio.app.ui.branches.branch.BranchDetailViewEvents value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the share image's click to onShareClick; this stub object stays attached
            // across rebinds while its target changes.
            value.onShareClick(arg0); 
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
