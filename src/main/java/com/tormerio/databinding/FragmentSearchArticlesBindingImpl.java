/*
 * Implements the search-articles binding. It maps the layout's 22 views into slots, then keeps the
 * order button and the search message in step with three variables and the view model's view-state
 * LiveData. Each setter and the LiveData callback set their own bit in mDirtyFlags and request a
 * rebind. executeBindings takes and clears the bits, then updates only the views whose masks
 * match. The button's click listener is a single reused OnClickListenerImpl that forwards clicks
 * to the current view events object. Every flag read and write is done under the instance lock.
 */
package com.tormerio.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.tormerio.R;
import com.tormerio.app.ui.menu.search.SearchArticleViewEvents;
import com.tormerio.app.ui.menu.search.SearchArticlesDataBinding;
import com.tormerio.app.ui.menu.search.SearchArticlesViewModel;
import com.tormerio.app.ui.menu.search.SearchArticlesViewState;

public class FragmentSearchArticlesBindingImpl extends FragmentSearchArticlesBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Views that have an id but no binding expression get slots 3 to 21. Slots 0 to 2 are the
        // root, the message text and the order button, which are found through their tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_container, 3);
        sViewsWithIds.put(R.id.app_bar, 4);
        sViewsWithIds.put(mx.tormerio.app.R.id.toolbar, 5);
        sViewsWithIds.put(R.id.ll_query, 6);
        sViewsWithIds.put(R.id.et_search_query, 7);
        sViewsWithIds.put(R.id.iv_clear_query, 8);
        sViewsWithIds.put(R.id.ns_modifiers, 9);
        sViewsWithIds.put(R.id.rv_search_articles_menu, 10);
        sViewsWithIds.put(R.id.ererer, 11);
        sViewsWithIds.put(R.id.cv_menu_home2, 12);
        sViewsWithIds.put(R.id.iv_coffe2, 13);
        sViewsWithIds.put(R.id.cv_branches_home2, 14);
        sViewsWithIds.put(R.id.iv_branch_hom2, 15);
        sViewsWithIds.put(R.id.cv_home2, 16);
        sViewsWithIds.put(R.id.iv_home2, 17);
        sViewsWithIds.put(R.id.cv_menu_promotions2, 18);
        sViewsWithIds.put(R.id.iv_coupon_home2, 19);
        sViewsWithIds.put(R.id.cv_history2, 20);
        sViewsWithIds.put(R.id.iv_history2, 21);
    }

    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Kept so that each rebind retargets the same listener object instead of allocating a new one.
     */
    private OnClickListenerImpl mViewEventsOnShowOrderClickAndroidViewViewOnClickListener;

    /**
     * Dirty bits: 0x1 view-state LiveData changed, 0x2 view events set, 0x4 order price set, 0x8
     * view model set, 0x10 full rebind. The initial value has every bit set until invalidateAll
     * replaces it.
     */
    private long mDirtyFlags = -1;

    public FragmentSearchArticlesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The layout yields 22 slots, 0 through 21, matching the highest index in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }

    private FragmentSearchArticlesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 covers the single LiveData slot. The casts follow the slots
        // that sViewsWithIds assigns: for example, slot 10 is the results RecyclerView and slot 11
        // is ererer.
        super(bindingComponent, root, 1,
                (AppBarLayout) bindings[4]
                , (AppCompatButton) bindings[2]
                , (CoordinatorLayout) bindings[3]
                , (CardView) bindings[14]
                , (CardView) bindings[20]
                , (CardView) bindings[16]
                , (CardView) bindings[12]
                , (CardView) bindings[18]
                , (BottomNavigationView) bindings[11]
                , (AppCompatEditText) bindings[7]
                , (AppCompatImageView) bindings[15]
                , (AppCompatImageView) bindings[8]
                , (AppCompatImageView) bindings[13]
                , (AppCompatImageView) bindings[19]
                , (AppCompatImageView) bindings[21]
                , (AppCompatImageView) bindings[17]
                , (LinearLayout) bindings[6]
                , (NestedScrollView) bindings[9]
                , (RecyclerView) bindings[10]
                , (Toolbar) bindings[5]
                , (TextView) bindings[1]
        );
        // Only the three tag-located views have their tags cleared; the views located by id keep
        // theirs.
        this.btnShowOrder.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvMessageSearchResult.setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 alone is enough because it appears in every mask that executeBindings tests.
            mDirtyFlags = 0x10L;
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
        // Each id matches the one its setter passes to notifyPropertyChanged: 13 for view events,
        // 8 for order price, 15 for view model. Other ids return false. A value of the wrong type
        // throws ClassCastException.
        if (13 == variableId) {
            setViewEvents((SearchArticleViewEvents) variable);
        } else if (8 == variableId) {
            setOrderPrice((String) variable);
        } else if (15 == variableId) {
            setViewModel((SearchArticlesViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewEvents(@Nullable SearchArticleViewEvents ViewEvents) {
        this.mViewEvents = ViewEvents;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public void setOrderPrice(@Nullable String OrderPrice) {
        this.mOrderPrice = OrderPrice;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable SearchArticlesViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelViewState((LiveData<SearchArticlesViewState>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelViewState(LiveData<SearchArticlesViewState> ViewModelViewState, int fieldId) {
        // Only fieldId 0 sets the LiveData bit; other ids return false and cause no rebind.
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
        // Copying and zeroing in one locked step means a setter call during the pass sets new bits
        // for a later pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SearchArticleViewEvents viewEvents = mViewEvents;
        String orderPrice = mOrderPrice;
        LiveData<SearchArticlesViewState> viewModelViewState = null;
        int visibleMessageSearchResult = 0;
        String viewModelGetViewStateGetValueDataBindingGetMessageSearchResult = null;
        SearchArticlesDataBinding viewModelGetViewStateGetValueDataBinding = null;
        SearchArticlesViewModel viewModel = mViewModel;
        SearchArticlesViewState viewModelGetViewStateGetValue = null;
        OnClickListenerImpl viewEventsOnShowOrderClickAndroidViewViewOnClickListener = null;

        // Mask 0x19 is the view-model bit, the LiveData bit and the full-rebind bit. For example,
        // setViewModel sets 0x8, and 0x8 & 0x19 = 0x8, so the view state is read and registered
        // again.
        if ((dirtyFlags & 0x19L) != 0) {

            if (viewModel != null) {
                // read viewModel.viewState
                viewModelViewState = viewModel.getViewState();
            }
            // Registering again drops the observer on an earlier view model's LiveData, so only
            // the current one can mark the binding dirty.
            updateLiveDataRegistration(0, viewModelViewState);


            if (viewModelViewState != null) {
                // read viewModel.viewState.getValue()
                viewModelGetViewStateGetValue = viewModelViewState.getValue();
            }


            if (viewModelGetViewStateGetValue != null) {
                // read viewModel.viewState.getValue().getDataBinding()
                viewModelGetViewStateGetValueDataBinding = viewModelGetViewStateGetValue.getDataBinding();
            }


            // With no view model, state or data object, the message stays null and its visibility
            // stays 0, which is View.VISIBLE.
            if (viewModelGetViewStateGetValueDataBinding != null) {
                // read viewModel.viewState.getValue().getDataBinding().getVisibleMessageSearchResult()
                visibleMessageSearchResult = viewModelGetViewStateGetValueDataBinding.getVisibleMessageSearchResult();
                // read viewModel.viewState.getValue().getDataBinding().getMessageSearchResult()
                viewModelGetViewStateGetValueDataBindingGetMessageSearchResult = viewModelGetViewStateGetValueDataBinding.getMessageSearchResult();
            }
        }
        // Mask 0x12 is the view-events bit plus the full-rebind bit. When view events are null,
        // the local listener stays null.
        if ((dirtyFlags & 0x12L) != 0 && viewEvents != null) {
            // read viewEvents::onShowOrderClick
            viewEventsOnShowOrderClickAndroidViewViewOnClickListener = ((mViewEventsOnShowOrderClickAndroidViewViewOnClickListener == null) ? (mViewEventsOnShowOrderClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewEventsOnShowOrderClickAndroidViewViewOnClickListener).setValue(viewEvents);
        }
        // Mask 0x14 means a price change touches only the button text. Worked example:
        // setOrderPrice sets 0x4; 0x4 & 0x14 is non-zero, while 0x4 & 0x19 and 0x4 & 0x12 are 0,
        // so the listener and the message are left as they are.
        if ((dirtyFlags & 0x14L) != 0) {
            TextViewBindingAdapter.setText(this.btnShowOrder, orderPrice);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            // Passing null here removes any earlier listener, so clicks stop once view events are
            // set to null.
            this.btnShowOrder.setOnClickListener(viewEventsOnShowOrderClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            TextViewBindingAdapter.setText(this.tvMessageSearchResult, viewModelGetViewStateGetValueDataBindingGetMessageSearchResult);
            this.tvMessageSearchResult.setVisibility(visibleMessageSearchResult);
        }
    }

    /**
     * Forwards a click to the target's onShowOrderClick with the clicked view. The binding keeps
     * one instance and only changes its target.
     */
    public static class OnClickListenerImpl implements View.OnClickListener {
        private SearchArticleViewEvents value;

        public OnClickListenerImpl setValue(SearchArticleViewEvents value) {
            this.value = value;
            // Returns null for a null target, so no listener without a target is installed,
            // because onClick calls value with no null check.
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.value.onShowOrderClick(arg0);
        }
    }

}
