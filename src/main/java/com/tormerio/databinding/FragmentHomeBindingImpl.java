/*
 * Implements the home screen binding. It looks up the views of fragment_home, keeps four of them
 * in step with a HomeViewModel and wires a ViewPager2 page-change callback to a HomeViewEvents.
 * Setting either variable, or a change in the view model's LiveData, sets a bit in mDirtyFlags and
 * requests a rebind. executeBindings snapshots the bits and runs only the blocks whose masks they
 * hit. The view-state LiveData sits in observer slot 0 and reports back through onFieldChange,
 * while the two nested Impl classes adapt HomeViewEvents to the callback interfaces and are reused
 * across rebinds.
 */
package com.tormerio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.tormerio.R;
import com.tormerio.app.databinding.adapters.ViewPager2BindingAdapter;

public class FragmentHomeBindingImpl extends FragmentHomeBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to array slots 6 to 33 for views found by id. Slots 0 to 5 hold the tagged
        // views that the bindings update: the root, the ViewPager2, the current-orders card,
        // textView7, the Lottie view and textView9.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.gl_main_home, 6);
        sViewsWithIds.put(R.id.linearLayout, 7);
        sViewsWithIds.put(R.id.tl_page_indicator_home, 8);
        sViewsWithIds.put(R.id.gl_news_home, 9);
        sViewsWithIds.put(R.id.iv_current_orders, 10);
        sViewsWithIds.put(R.id.textView8, 11);
        sViewsWithIds.put(R.id.nsv_menu_home, 12);
        sViewsWithIds.put(R.id.ll_container_menu_home, 13);
        sViewsWithIds.put(R.id.cv_order_here, 14);
        sViewsWithIds.put(R.id.cv_menu_home, 15);
        sViewsWithIds.put(R.id.iv_coffe, 16);
        sViewsWithIds.put(R.id.cv_branches_home, 17);
        sViewsWithIds.put(R.id.iv_branch_home, 18);
        sViewsWithIds.put(R.id.cv_menu_promotions, 19);
        sViewsWithIds.put(R.id.iv_coupon_home, 20);
        sViewsWithIds.put(R.id.cv_catering, 21);
        sViewsWithIds.put(R.id.cv_trophy, 22);
        sViewsWithIds.put(R.id.ererer, 23);
        sViewsWithIds.put(R.id.cv_menu_home2, 24);
        sViewsWithIds.put(R.id.iv_coffe2, 25);
        sViewsWithIds.put(R.id.cv_branches_home2, 26);
        sViewsWithIds.put(R.id.iv_branch_hom2, 27);
        sViewsWithIds.put(R.id.cv_home2, 28);
        sViewsWithIds.put(R.id.iv_home2, 29);
        sViewsWithIds.put(R.id.cv_menu_promotions2, 30);
        sViewsWithIds.put(R.id.iv_coupon_home2, 31);
        sViewsWithIds.put(R.id.cv_history2, 32);
        sViewsWithIds.put(R.id.iv_history2, 33);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    // listeners
    private com.tormerio.databinding.FragmentHomeBindingImpl.OnPageSelectedImpl onPageSelectedImpl;
    /**
     * Each listener is created on the first executeBindings that sees a non-null viewEvents and is
     * reused afterwards; later passes only replace its target through setValue.
     */
    private com.tormerio.databinding.FragmentHomeBindingImpl.OnPageScrollStateChangedImpl onPageScrollStateChangedImpl;

    // status bits
    private long mDirtyFlags = -1L;

    public FragmentHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 34 is the slot count, from the root at 0 up to the last id-mapped view at 33.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }

    private FragmentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observer slot is reserved, for the view-state LiveData. The slot used in each cast
        // fixes which view the base class stores in each field, so these numbers must match the id
        // table above.
        super(bindingComponent, root, 1
                , (androidx.cardview.widget.CardView) bindings[17]
                , (androidx.cardview.widget.CardView) bindings[26]
                , (androidx.cardview.widget.CardView) bindings[21]
                , (androidx.cardview.widget.CardView) bindings[2]
                , (androidx.cardview.widget.CardView) bindings[32]
                , (androidx.cardview.widget.CardView) bindings[28]
                , (androidx.cardview.widget.CardView) bindings[15]
                , (androidx.cardview.widget.CardView) bindings[24]
                , (androidx.cardview.widget.CardView) bindings[19]
                , (androidx.cardview.widget.CardView) bindings[30]
                , (androidx.cardview.widget.CardView) bindings[14]
                , (androidx.cardview.widget.CardView) bindings[22]
                , (com.google.android.material.bottomnavigation.BottomNavigationView) bindings[23]
                , (androidx.constraintlayout.widget.Guideline) bindings[6]
                , (androidx.constraintlayout.widget.Guideline) bindings[9]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[27]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[25]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[20]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[31]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[33]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[29]
                , (android.widget.LinearLayout) bindings[7]
                , (android.widget.LinearLayout) bindings[13]
                , (com.airbnb.lottie.LottieAnimationView) bindings[4]
                , (androidx.core.widget.NestedScrollView) bindings[12]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[5]
                , (com.google.android.material.tabs.TabLayout) bindings[8]
                , (androidx.viewpager2.widget.ViewPager2) bindings[1]
        );
        // Tags are cleared on the tagged views in slots 0 to 5, which mapBindings located by their
        // tags.
        this.cvCurrentOrders.setTag(null);
        this.ltThWarning.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textView7.setTag(null);
        this.textView9.setTag(null);
        this.vpNewsSliderHome.setTag(null);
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
                // 0x8 is the full-invalidation bit. It lies in both masks used by executeBindings,
                // 0xa and 0xd, so every block runs on the next pass.
                mDirtyFlags = 0x8L;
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
            // A nonzero value means some bit, including the initial -1 from construction, has not
            // yet been consumed by executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 13 goes to setViewEvents and id 15 to setViewModel, the same ids those setters
        // notify. Any other id changes nothing and returns false.
        if (13 == variableId) {
            setViewEvents((com.tormerio.app.ui.home.HomeViewEvents) variable);
        }
        else if (15 == variableId) {
            setViewModel((com.tormerio.app.ui.home.HomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewEvents(@Nullable com.tormerio.app.ui.home.HomeViewEvents ViewEvents) {

        // Bit 0x2 reaches only the listener block in executeBindings, since 0x2 & 0xd is 0, so the
        // view-model views are not re-read.
        this.mViewEvents = ViewEvents;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.tormerio.app.ui.home.HomeViewModel ViewModel) {

        // Bit 0x4 triggers the view-state block, since 0x4 & 0xd is nonzero, but not the listener
        // block, since 0x4 & 0xa is 0.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 holds the view-state LiveData registered in executeBindings. No other
                // slot exists, so any other id returns false.
                return onChangeViewModelViewState((androidx.lifecycle.LiveData<com.tormerio.app.ui.home.HomeViewState>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelViewState(androidx.lifecycle.LiveData<com.tormerio.app.ui.home.HomeViewState> ViewModelViewState, int fieldId) {
        // Field id 0 means the LiveData value changed. Bit 0x1 then makes the next pass re-read
        // the state, and returning true asks the base class to rebind.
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
            // Reading and clearing under the lock makes the snapshot atomic: a setter that runs
            // after this point sets a new bit and causes a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.tormerio.app.ui.home.HomeViewEvents viewEvents = mViewEvents;
        com.tormerio.databinding.FragmentHomeBindingImpl.OnPageSelectedImpl viewEventsJavaLangObjectNullOnPageSelectedImpl = null;
        com.tormerio.app.ui.home.HomeViewModel viewModel = mViewModel;
        com.tormerio.databinding.FragmentHomeBindingImpl.OnPageScrollStateChangedImpl viewEventsJavaLangObjectNullOnPageScrollStateChangedImpl = null;
        // These defaults apply when any link from the view model down to its data binding is null.
        // A visibility of 0 is View.VISIBLE, and both strings stay null.
        int homeDataBindingVisibleButtonOrder = 0;
        java.lang.String homeDataBindingOrderCounterValue = null;
        com.tormerio.app.ui.home.HomeDataBinding viewModelViewStateDataBinding = null;
        java.lang.String homeDataBindingTextExistingOrder = null;
        int homeDataBindingVisibleWarnings = 0;
        androidx.lifecycle.LiveData<com.tormerio.app.ui.home.HomeViewState> viewModelViewState = null;
        com.tormerio.app.ui.home.HomeViewState viewModelViewStateGetValue = null;

        // 0xa is 0x8 | 0x2, so only a full invalidation or a new viewEvents rebuilds the page
        // callbacks.
        if ((dirtyFlags & 0xaL) != 0) {


            // When viewEvents is null, both callback variables stay null and the adapter below
            // gets no selection or scroll-state handler. Otherwise the cached Impl objects are
            // retargeted rather than recreated.
            if (viewEvents != null) {
                // read viewEvents::onPageSelected
                viewEventsJavaLangObjectNullOnPageSelectedImpl = (((onPageSelectedImpl == null) ? (onPageSelectedImpl = new OnPageSelectedImpl()) : onPageSelectedImpl).setValue(viewEvents));
                // read viewEvents::onPageScrollStateChanged
                viewEventsJavaLangObjectNullOnPageScrollStateChangedImpl = (((onPageScrollStateChangedImpl == null) ? (onPageScrollStateChangedImpl = new OnPageScrollStateChangedImpl()) : onPageScrollStateChangedImpl).setValue(viewEvents));
            }
        }
        // 0xd is 0x8 | 0x4 | 0x1: a full invalidation, a new view model or a LiveData change. For
        // example, a LiveData update sets 0x1, which hits 0xd but not 0xa, so only the four
        // view-model views are updated.
        if ((dirtyFlags & 0xdL) != 0) {



            if (viewModel != null) {
                // read viewModel.viewState
                viewModelViewState = viewModel.getViewState();
            }
            // This runs even with a null view model, so slot 0 drops any LiveData from an earlier
            // view model and observes only the current one.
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
                // read viewModel.viewState.getValue().dataBinding.isVisibleWarnings()
                homeDataBindingVisibleWarnings = viewModelViewStateDataBinding.isVisibleWarnings();
                // read viewModel.viewState.getValue().dataBinding.textExistingOrder()
                homeDataBindingTextExistingOrder = viewModelViewStateDataBinding.textExistingOrder();
                // read viewModel.viewState.getValue().dataBinding.getOrderCounterValue()
                homeDataBindingOrderCounterValue = viewModelViewStateDataBinding.getOrderCounterValue();
                // read viewModel.viewState.getValue().dataBinding.isVisibleButtonOrder()
                homeDataBindingVisibleButtonOrder = viewModelViewStateDataBinding.isVisibleButtonOrder();
            }
        }
        // batch finished
        if ((dirtyFlags & 0xdL) != 0) {

            // Visibilities and texts are applied in the same pass, so the order card, the warning
            // animation and both text views change together.
            this.cvCurrentOrders.setVisibility(homeDataBindingVisibleButtonOrder);
            this.ltThWarning.setVisibility(homeDataBindingVisibleWarnings);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView7, homeDataBindingTextExistingOrder);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView9, homeDataBindingOrderCounterValue);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // Only the selection and scroll-state callbacks are bound; the page-scrolled callback
            // and the inverse listener are passed as null.
            ViewPager2BindingAdapter.setOnPageChangeCallback(this.vpNewsSliderHome, (ViewPager2BindingAdapter.OnPageScrolled) null, viewEventsJavaLangObjectNullOnPageSelectedImpl, viewEventsJavaLangObjectNullOnPageScrollStateChangedImpl, (InverseBindingListener) null);
        }
    }
    // Listener Stub Implementations
    public static class OnPageSelectedImpl implements ViewPager2BindingAdapter.OnPageSelected {
        /**
         * The target of the forwarded calls, replaced on each rebind that has a non-null
         * viewEvents.
         */
        private com.tormerio.app.ui.home.HomeViewEvents value;
        public OnPageSelectedImpl setValue(com.tormerio.app.ui.home.HomeViewEvents value) {
            this.value = value;
            // Returning null for a null target lets the caller hand null to the adapter instead of
            // a callback that would forward to nothing.
            return value == null ? null : this;
        }
        @Override
        public void onPageSelected(int pageNumber) {
            // value is non-null whenever this instance has been handed to the adapter, because
            // setValue returns null otherwise and is never called with null afterwards.
            this.value.onPageSelected(pageNumber);
        }
    }
    /**
     * Same pattern as OnPageSelectedImpl, but forwarding scroll-state changes to HomeViewEvents.
     */
    public static class OnPageScrollStateChangedImpl implements ViewPager2BindingAdapter.OnPageScrollStateChanged {
        private com.tormerio.app.ui.home.HomeViewEvents value;
        public OnPageScrollStateChangedImpl setValue(com.tormerio.app.ui.home.HomeViewEvents value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onPageScrollStateChanged(int state) {
            // The state int is passed through unchanged.
            this.value.onPageScrollStateChanged(state);
        }
    }

    /* flag mapping
        flag 0 (0x1L): viewModel.viewState
        flag 1 (0x2L): viewEvents
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
