/*
 * Binds the menu fragment's layout to a MenuViewModel and a MenuViewEvents object. Setters and
 * LiveData change callbacks set bits in mDirtyFlags and request a rebind. executeBindings later
 * takes and clears those bits under the instance lock, then refreshes only the view groups whose
 * bits are set. Model data flows from viewModel.getViewState() through its current MenuViewState
 * into static MenuDataBinding_ adapters that fill the order button, the category list and the
 * branch label. Clicks flow back through two cached listener objects into MenuViewEvents, and the
 * viewState LiveData is observed as local field 0, so its updates re-enter through onFieldChange.
 */
package com.tormerio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentMenuBindingImpl extends FragmentMenuBinding  {

    /**
     * Null because this layout binds no included layouts, so mapBindings has nothing to resolve
     * for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view resource ids to slots 4 to 18 of the array that mapBindings fills; slots 0 to
        // 3 are the root and the three bound views, which are found without this table.
        sViewsWithIds = new android.util.SparseIntArray();
        // This id comes from the mx.tormerio.app R class while every other id comes from
        // com.tormerio.R, so the toolbar lookup depends on that package's resource id.
        sViewsWithIds.put(mx.tormerio.app.R.id.toolbar, 4);
        sViewsWithIds.put(com.tormerio.R.id.textView6, 5);
        sViewsWithIds.put(com.tormerio.R.id.tv_know_our_menu_menu, 6);
        sViewsWithIds.put(com.tormerio.R.id.tv_title_menu, 7);
        sViewsWithIds.put(com.tormerio.R.id.ererer, 8);
        sViewsWithIds.put(com.tormerio.R.id.cv_menu_home2, 9);
        sViewsWithIds.put(com.tormerio.R.id.iv_coffe2, 10);
        sViewsWithIds.put(com.tormerio.R.id.cv_branches_home2, 11);
        sViewsWithIds.put(com.tormerio.R.id.iv_branch_hom2, 12);
        sViewsWithIds.put(com.tormerio.R.id.cv_home2, 13);
        sViewsWithIds.put(com.tormerio.R.id.iv_home2, 14);
        sViewsWithIds.put(com.tormerio.R.id.cv_menu_promotions2, 15);
        sViewsWithIds.put(com.tormerio.R.id.iv_coupon_home2, 16);
        sViewsWithIds.put(com.tormerio.R.id.cv_history2, 17);
        sViewsWithIds.put(com.tormerio.R.id.iv_history2, 18);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    @Nullable
    private com.tormerio.databinding.FragmentMenuBindingImpl.OnClickListenerImpl mViewEventsOnShowOrderClickAndroidViewViewOnClickListener;
    /**
     * Both listener fields are created lazily in executeBindings and reused on later rebinds; only
     * their target MenuViewEvents is swapped through setValue.
     */
    @Nullable
    private com.tormerio.databinding.FragmentMenuBindingImpl.OnClickListenerImpl1 mViewEventsOnSelectBranchClickAndroidViewViewOnClickListener;

    /**
     * mapBindings walks the root view and fills a 19-slot array, indices 0 to 18, which the
     * private constructor unpacks by index.
     */
    public FragmentMenuBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentMenuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; the only one is the viewState LiveData,
        // registered as id 0 in executeBindings. Slots are cast to the types the base class
        // expects, so moving a view to another slot breaks these casts.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatButton) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[11]
            , (androidx.cardview.widget.CardView) bindings[17]
            , (androidx.cardview.widget.CardView) bindings[13]
            , (androidx.cardview.widget.CardView) bindings[9]
            , (androidx.cardview.widget.CardView) bindings[15]
            , (com.google.android.material.bottomnavigation.BottomNavigationView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[7]
            );
        // Tags on the root and the three bound views are reset to null once mapBindings has
        // located them.
        this.btnShowOrder.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rvCategoryMenu.setTag(null);
        this.tvSelectBranch.setTag(null);
        // Stores this binding on the root view so the binding can be found again from that view.
        setRootTag(root);
        // Schedules the first executeBindings with every view group dirty; the field initializer
        // set all bits, and invalidateAll replaces them with 0x8.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x8 alone matches both masks used in executeBindings,
                // 0xa and 0xd, so every group is rebound.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is set, that is, between a setter or change callback and the next
     * executeBindings.
     */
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
        // Ids 13 and 15 are the same ids that setViewEvents and setViewModel pass to
        // notifyPropertyChanged. Any other id returns false, and a value of the wrong type throws
        // ClassCastException at the cast.
        if (13 == variableId) {
            setViewEvents((com.tormerio.app.ui.menu.MenuViewEvents) variable);
        }
        else if (15 == variableId) {
            setViewModel((com.tormerio.app.ui.menu.MenuViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewEvents(@Nullable com.tormerio.app.ui.menu.MenuViewEvents ViewEvents) {
        this.mViewEvents = ViewEvents;
        synchronized(this) {
            // Bit 0x2 selects only the listener block: 0x2 & 0xa is 2, but 0x2 & 0xd is 0, so the
            // view state is not read again.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.tormerio.app.ui.menu.MenuViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 falls in mask 0xd, so the next pass calls getViewState() again and
            // re-registers its LiveData; 0x4 & 0xa is 0, so the click listeners stay as they are.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the viewState LiveData, is observed; any other id returns false and
        // causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelViewState((androidx.lifecycle.LiveData<com.tormerio.app.ui.menu.MenuViewState>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelViewState(androidx.lifecycle.LiveData<com.tormerio.app.ui.menu.MenuViewState> ViewModelViewState, int fieldId) {
        // fieldId 0 means the LiveData value itself changed; returning true asks the base class to
        // rebind, and bit 0x1 limits that rebind to the view-state adapters.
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
        // Flags are copied and cleared under the lock, so a setter that runs during binding sets
        // fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.tormerio.app.ui.menu.MenuViewEvents viewEvents = mViewEvents;
        java.util.List viewModelViewStateCategories = null;
        com.tormerio.app.ui.menu.MenuViewState viewModelViewStateValue = null;
        com.tormerio.app.ui.menu.MenuViewModel viewModel = mViewModel;
        com.tormerio.databinding.FragmentMenuBindingImpl.OnClickListenerImpl viewEventsOnShowOrderClickAndroidViewViewOnClickListener = null;
        com.tormerio.databinding.FragmentMenuBindingImpl.OnClickListenerImpl1 viewEventsOnSelectBranchClickAndroidViewViewOnClickListener = null;
        androidx.lifecycle.LiveData<com.tormerio.app.ui.menu.MenuViewState> viewModelViewState = null;

        if ((dirtyFlags & 0xaL) != 0) {



                // With null viewEvents both listener locals stay null, and the click handlers are
                // cleared below. setValue returns the cached instance only for a non-null target,
                // so an installed listener always has a target.
                if (viewEvents != null) {
                    // read viewEvents::onShowOrderClick
                    viewEventsOnShowOrderClickAndroidViewViewOnClickListener = (((mViewEventsOnShowOrderClickAndroidViewViewOnClickListener == null) ? (mViewEventsOnShowOrderClickAndroidViewViewOnClickListener = new com.tormerio.databinding.FragmentMenuBindingImpl.OnClickListenerImpl()) : mViewEventsOnShowOrderClickAndroidViewViewOnClickListener).setValue(viewEvents));
                    // read viewEvents::onSelectBranchClick
                    viewEventsOnSelectBranchClickAndroidViewViewOnClickListener = (((mViewEventsOnSelectBranchClickAndroidViewViewOnClickListener == null) ? (mViewEventsOnSelectBranchClickAndroidViewViewOnClickListener = new com.tormerio.databinding.FragmentMenuBindingImpl.OnClickListenerImpl1()) : mViewEventsOnSelectBranchClickAndroidViewViewOnClickListener).setValue(viewEvents));
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {



                if (viewModel != null) {
                    // read viewModel.viewState
                    viewModelViewState = viewModel.getViewState();
                }
                // Runs even when viewModel or its viewState is null; passing null drops the
                // observer on any LiveData registered earlier, so an old model's state no longer
                // marks this binding dirty.
                updateLiveDataRegistration(0, viewModelViewState);


                if (viewModelViewState != null) {
                    // read viewModel.viewState.getValue()
                    viewModelViewStateValue = viewModelViewState.getValue();
                }


                // A null state leaves both the state and the categories null, and the adapters
                // below then receive null.
                if (viewModelViewStateValue != null) {
                    // read viewModel.viewState.getValue().getCategories()
                    viewModelViewStateCategories = viewModelViewStateValue.getCategories();
                }
        }
        // Uses the same mask as the read block, so the adapters always get values read in this
        // pass. btnShowOrder gets two adapters, one for the total and one for label visibility,
        // and both take the whole state.
        if ((dirtyFlags & 0xdL) != 0) {

            com.tormerio.app.ui.menu.MenuDataBinding_.setOrderTotalAmount(this.btnShowOrder, viewModelViewStateValue);
            com.tormerio.app.ui.menu.MenuDataBinding_.menuVisibilityLabelActionButton(this.btnShowOrder, viewModelViewStateValue);
            com.tormerio.app.ui.menu.MenuDataBinding_.menuCategories(this.rvCategoryMenu, viewModelViewStateCategories);
            com.tormerio.app.ui.menu.MenuDataBinding_.menuBranchSelected(this.tvSelectBranch, viewModelViewStateValue);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            this.btnShowOrder.setOnClickListener(viewEventsOnShowOrderClickAndroidViewViewOnClickListener);
            this.tvSelectBranch.setOnClickListener(viewEventsOnSelectBranchClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Target of the click, set through setValue, which returns null instead of this when it is
         * given null.
         */
        private com.tormerio.app.ui.menu.MenuViewEvents value;
        public OnClickListenerImpl setValue(com.tormerio.app.ui.menu.MenuViewEvents value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view on to onShowOrderClick of the current target.
            this.value.onShowOrderClick(arg0); 
        }
    }
    /**
     * Same pattern as OnClickListenerImpl, but it forwards clicks to onSelectBranchClick.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.tormerio.app.ui.menu.MenuViewEvents value;
        public OnClickListenerImpl1 setValue(com.tormerio.app.ui.menu.MenuViewEvents value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onSelectBranchClick(arg0); 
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
