/*
 * Drives the cards screen from CardsViewModel. The viewState LiveData's dataBinding supplies three
 * visibility values, one each for the shimmer list, the card list and the empty-state container.
 * viewEvents supplies the add-card click target. setViewEvents, setViewModel and the LiveData
 * callback each OR a bit into mDirtyFlags and request a rebind. executeBindings takes and clears
 * those bits under the lock and reruns only the listener group or the visibility group whose mask
 * they touch.
 */
package com.tormerio.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.tormerio.R;
import com.tormerio.app.ui.menuprofile.cards.CardsDataBinding;
import com.tormerio.app.ui.menuprofile.cards.CardsViewEvents;
import com.tormerio.app.ui.menuprofile.cards.CardsViewModel;
import com.tormerio.app.ui.menuprofile.cards.CardsViewState;

/**
 * Shows the shimmer list, the card list or the empty state from the view state's data binding,
 * and routes the add-card click to viewEvents.onAddCardClicked.
 */
public class FragmentCardsBindingImpl extends FragmentCardsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 4 are the tagged views; the bottom bar is found by id in slots 5 to 15.
        sViewsWithIds.put(R.id.ererer, 5);
        sViewsWithIds.put(R.id.cv_menu_home2, 6);
        sViewsWithIds.put(R.id.iv_coffe2, 7);
        sViewsWithIds.put(R.id.cv_branches_home2, 8);
        sViewsWithIds.put(R.id.iv_branch_hom2, 9);
        sViewsWithIds.put(R.id.cv_home2, 10);
        sViewsWithIds.put(R.id.iv_home2, 11);
        sViewsWithIds.put(R.id.cv_menu_promotions2, 12);
        sViewsWithIds.put(R.id.iv_coupon_home2, 13);
        sViewsWithIds.put(R.id.cv_history2, 14);
        sViewsWithIds.put(R.id.iv_history2, 15);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The empty-state container; it has no public field, so only this class sets its visibility.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    // listeners
    @Nullable
    private OnClickListenerImpl mViewEventsOnAddCardClickedAndroidViewViewOnClickListener;

    public FragmentCardsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 slots: the root, four tagged views and eleven bottom-bar views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    /**
     * Slots are read out of order to fit the base class's alphabetical parameters. For example,
     * slot 4, the add-card button, goes first and slot 1, the shimmer list, goes last.
     */
    private FragmentCardsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field: the view state LiveData in slot 0.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatButton) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[8]
            , (androidx.cardview.widget.CardView) bindings[14]
            , (androidx.cardview.widget.CardView) bindings[10]
            , (androidx.cardview.widget.CardView) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[12]
            , (com.google.android.material.bottomnavigation.BottomNavigationView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        // Resets the mapping tags of the tagged views and the root now that mapBindings has
        // located them.
        this.btnAddCard.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.rvCards.setTag(null);
        this.rvShimmerCards.setTag(null);
        setRootTag(root);
        // Schedules the first pass. With flag 0x8 set, both the listener and the visibilities are
        // written even if no variable has been set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-rebind bit; it lies in both the 0xa and the 0xd masks.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings, and again after any setter
            // call or LiveData emission.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 13 is viewEvents and 15 is viewModel; any other id returns false.
        if (13 == variableId) {
            // The cast has no type check; an object of another type for id 13 throws
            // ClassCastException.
            setViewEvents((CardsViewEvents) variable);
        }
        else if (15 == variableId) {
            setViewModel((CardsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewEvents(@Nullable CardsViewEvents ViewEvents) {
        this.mViewEvents = ViewEvents;
        synchronized(this) {
            // Flag 0x2 is covered only by mask 0xa, so a new events object rewires the button
            // without rereading the view state.
            mDirtyFlags |= 0x2L;
        }
        // Notifies property-change listeners on the binding before requesting the rebind.
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable CardsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Example: with no other bits pending, 0x4 & 0xd is 0x4, so the next pass rereads
            // viewState and moves the observer to the new model's LiveData. 0x4 & 0xa is 0, so the
            // listener stays as it is.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only field registered, through updateLiveDataRegistration in
                // executeBindings.
                return onChangeViewModelViewState((LiveData<CardsViewState>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelViewState(LiveData<CardsViewState> ViewModelViewState, int fieldId) {
        // Only field id 0, the LiveData value itself, marks the binding dirty.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true tells the base class the change matters, which leads to a rebind.
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot, then clear: bits a setter sets during this pass stay in mDirtyFlags for
            // the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CardsViewEvents viewEvents = mViewEvents;
        CardsViewModel viewModel = mViewModel;
        OnClickListenerImpl viewEventsOnAddCardClickedAndroidViewViewOnClickListener = null;
        LiveData<CardsViewState> viewModelViewState = null;
        CardsViewState viewModelViewStateGetValue = null;
        CardsDataBinding viewModelViewStateDataBinding = null;
        // With a null view model, state or data binding all three visibilities stay 0 (VISIBLE).
        int viewModelViewStateDataBindingIsShimmerLoading = 0;
        int viewModelViewStateDataBindingIsVisibleCards = 0;
        int viewModelViewStateDataBindingIsVisibleEmptyState = 0;

        // Mask 0xa: a new viewEvents (0x2) or a full rebind (0x8) rebuilds the listener.
        if ((dirtyFlags & 0xaL) != 0) {
                if (viewEvents != null) {
                    // read viewEvents::onAddCardClicked(android.view.View)
                    viewEventsOnAddCardClickedAndroidViewViewOnClickListener = (((mViewEventsOnAddCardClickedAndroidViewViewOnClickListener == null) ? (mViewEventsOnAddCardClickedAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewEventsOnAddCardClickedAndroidViewViewOnClickListener).setValue(viewEvents));
                }
        }
        // Mask 0xd: the view state emitted (0x1), a new view model (0x4) or a full rebind (0x8).
        if ((dirtyFlags & 0xdL) != 0) {
                if (viewModel != null) {
                    // read viewModel.viewState
                    viewModelViewState = viewModel.getViewState();
                }
                // Called even with a null LiveData, so switching to a null view model stops
                // observing the old one. LiveData observation also needs a lifecycle owner set on
                // the binding.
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
                    // read viewModel.viewState.getValue().dataBinding.isShimmerLoading
                    viewModelViewStateDataBindingIsShimmerLoading = viewModelViewStateDataBinding.isShimmerLoading();
                    // read viewModel.viewState.getValue().dataBinding.isVisibleCards
                    viewModelViewStateDataBindingIsVisibleCards = viewModelViewStateDataBinding.isVisibleCards();
                    // read viewModel.viewState.getValue().dataBinding.isVisibleEmptyState
                    viewModelViewStateDataBindingIsVisibleEmptyState = viewModelViewStateDataBinding.isVisibleEmptyState();
                }
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // When viewEvents is null the local stays null, and the button's listener is removed.
            this.btnAddCard.setOnClickListener(viewEventsOnAddCardClickedAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // Each value goes straight to setVisibility, so dataBinding has to supply View
            // visibility constants.
            this.mboundView3.setVisibility(viewModelViewStateDataBindingIsVisibleEmptyState);
            this.rvCards.setVisibility(viewModelViewStateDataBindingIsVisibleCards);
            this.rvShimmerCards.setVisibility(viewModelViewStateDataBindingIsShimmerLoading);
        }
    }

    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener {
        private CardsViewEvents value;
        public OnClickListenerImpl setValue(CardsViewEvents value) {
            this.value = value;
            // Returns the listener itself here, since executeBindings only calls this with a
            // non-null events object.
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Forwards the tapped view, the add-card button, to the current events object.
            this.value.onAddCardClicked(arg0);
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
