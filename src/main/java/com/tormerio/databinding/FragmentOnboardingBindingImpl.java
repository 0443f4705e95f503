/*
 * Connects the onboarding screen's views to an OnboardingViewEvents handler and an
 * OnboardingViewModel. The next button click, the skip text click and ViewPager2 page selection
 * are sent to the events object, and the visibility of both buttons is set from the view model's
 * LiveData state. Each setter sets a bit in mDirtyFlags and requests a rebind. executeBindings
 * then copies and clears those bits and reapplies only the groups they select. The view state
 * LiveData is observed as local field 0, so each new value sets bit 0x1 through onFieldChange and
 * reruns the visibility pass.
 */
package com.tormerio.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tormerio.R;
import com.tormerio.app.ui.onboarding.OnboardingDataBinding;
import com.tormerio.app.ui.onboarding.OnboardingViewEvents;
import com.tormerio.app.ui.onboarding.OnboardingViewModel;

public class FragmentOnboardingBindingImpl extends FragmentOnboardingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Views that have ids but no bound expressions go into slots 4 and 5 of the bindings
        // array, so the superclass constructor still receives the guideline and the page
        // indicator.
        sViewsWithIds.put(R.id.gl_slider, 4);
        sViewsWithIds.put(R.id.tl_page_indicator_onboarding, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    @Nullable
    private OnPageSelectedImpl mViewEventsOnPageSelectedComTormerioAppDatabindingAdaptersViewPager2BindingAdapterOnPageSelected;
    @Nullable
    private OnClickListenerImpl mViewEventsOnOnboardingButtonClickAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl1 mViewEventsOnSkipButtonClickAndroidViewViewOnClickListener;

    public FragmentOnboardingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
                                         @NonNull View root) {
        // mapBindings fills a 6-slot array: slot 0 is the root ConstraintLayout, slots 1 to 3 are
        // the bound views, and slots 4 and 5 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentOnboardingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, 
            Object[] bindings) {
        // The 1 is the local field count, which is one observed LiveData (the view state) at local
        // field id 0, as handled in onFieldChange.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatButton) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (com.google.android.material.tabs.TabLayout) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (androidx.viewpager2.widget.ViewPager2) bindings[2]
            );
        // The tags on the bound views are cleared once the views have been mapped into the
        // bindings array.
        this.btnNextOnboarding.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvSkipOnboarding.setTag(null);
        this.vpSlider.setTag(null);
        setRootTag(root);
        // Marks every group dirty so that the first executeBindings applies the listeners and the
        // visibilities even if no variable is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is flag 3, which is part of both masks used in executeBindings: 0xa
                // (0x8|0x2) and 0xd (0x8|0x4|0x1). A full invalidation therefore reruns the
                // listener pass and the visibility pass.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any input has changed since executeBindings last cleared the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id leaves the binding unchanged and returns false. A variable of the wrong
        // type for a matching id fails at the cast.
        if (13 == variableId) {
            setViewEvents((OnboardingViewEvents) variable);
        }
        else if (15 == variableId) {
            setViewModel((OnboardingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewEvents(@Nullable OnboardingViewEvents ViewEvents) {
        this.mViewEvents = ViewEvents;
        synchronized(this) {
            // Bit 0x2 selects only the listener pass (mask 0xa), so replacing the events object
            // does not reread the view state.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.tormerio.app.ui.onboarding.OnboardingViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 selects the visibility pass (mask 0xd), which reads viewState again from the
            // new view model and moves the LiveData observation to it.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the view state LiveData registered in executeBindings. Any
                // other local field id is ignored and returns false, so no rebind follows.
                return onChangeViewModelViewState((androidx.lifecycle.LiveData<com.tormerio.app.ui.onboarding.OnboardingViewState>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelViewState(androidx.lifecycle.LiveData<com.tormerio.app.ui.onboarding.OnboardingViewState> ViewModelViewState, int fieldId) {
        // Only a fieldId of 0 marks the state dirty and returns true, which asks the base class to
        // schedule a rebind.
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
        // The flags are read and cleared under the same lock, so a setter that runs during this
        // pass sets fresh bits for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0 is used whenever any link in the chain is null. Because 0 equals View.VISIBLE, a
        // missing view model, state or data binding shows both buttons.
        int viewModelSkipButtonVisibility = 0;
        androidx.lifecycle.LiveData<com.tormerio.app.ui.onboarding.OnboardingViewState> viewModelViewState = null;
        android.view.View.OnClickListener viewEventsOnOnboardingButtonClickAndroidViewViewOnClickListener = null;
        com.tormerio.app.ui.onboarding.OnboardingViewEvents viewEvents = mViewEvents;
        int viewModelStartButtonVisibility = 0;
        OnPageSelectedImpl viewEventsOnPageSelectedComTormerioAppDatabindingAdaptersViewPager2BindingAdapterOnPageSelected = null;
        android.view.View.OnClickListener viewEventsOnSkipButtonClickAndroidViewViewOnClickListener = null;
        com.tormerio.app.ui.onboarding.OnboardingViewModel viewModel = mViewModel;
        com.tormerio.app.ui.onboarding.OnboardingViewState viewModelViewStateValue = null;
        OnboardingDataBinding viewModelViewStateValueDataBinding = null;
        int viewModelViewStateValueDataBindingVisibleSkipButton = 0;
        int viewModelViewStateValueDataBindingVisibleStartButton = 0;

        // 0xa means the events object changed (0x2) or a full invalidation (0x8). If viewEvents is
        // null the three locals stay null, and the views below have their listeners removed.
        if ((dirtyFlags & 0xaL) != 0) {
                // Each stub is created on first use and then reused. setValue points it at the
                // current viewEvents and returns the stub.
                if (viewEvents != null) {

                    // read viewEvents::onPageSelected
                    viewEventsOnPageSelectedComTormerioAppDatabindingAdaptersViewPager2BindingAdapterOnPageSelected = ((mViewEventsOnPageSelectedComTormerioAppDatabindingAdaptersViewPager2BindingAdapterOnPageSelected == null) ? (mViewEventsOnPageSelectedComTormerioAppDatabindingAdaptersViewPager2BindingAdapterOnPageSelected = new OnPageSelectedImpl()) : mViewEventsOnPageSelectedComTormerioAppDatabindingAdaptersViewPager2BindingAdapterOnPageSelected).setValue(viewEvents);
                    // read viewEvents::onOnboardingButtonClick
                    viewEventsOnOnboardingButtonClickAndroidViewViewOnClickListener = ((mViewEventsOnOnboardingButtonClickAndroidViewViewOnClickListener == null) ? (mViewEventsOnOnboardingButtonClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewEventsOnOnboardingButtonClickAndroidViewViewOnClickListener).setValue(viewEvents);
                    // read viewEvents::onSkipButtonClick
                    viewEventsOnSkipButtonClickAndroidViewViewOnClickListener = ((mViewEventsOnSkipButtonClickAndroidViewViewOnClickListener == null) ? (mViewEventsOnSkipButtonClickAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewEventsOnSkipButtonClickAndroidViewViewOnClickListener).setValue(viewEvents);
                }
        }
        // 0xd means the view state value changed (0x1), the view model changed (0x4), or a full
        // invalidation (0x8).
        if ((dirtyFlags & 0xdL) != 0) {



                if (viewModel != null) {
                    // read viewModel.viewState
                    viewModelViewState = viewModel.getViewState();
                }
                // This runs even when viewModelViewState is null, so switching to a null view
                // model or to a different LiveData drops the observation of the earlier one. Id 0
                // must match the case in onFieldChange.
                updateLiveDataRegistration(0, viewModelViewState);


                if (viewModelViewState != null) {
                    // read viewModel.viewState.getValue()
                    viewModelViewStateValue = viewModelViewState.getValue();
                }


                if (viewModelViewStateValue != null) {
                    // read viewModel.viewState.getValue().getDataBinding()
                    viewModelViewStateValueDataBinding = viewModelViewStateValue.getDataBinding();
                }


                if (viewModelViewStateValueDataBinding != null) {
                    // read viewModel.viewState.getValue().getDataBinding().getVisibleSkipButton()
                    viewModelViewStateValueDataBindingVisibleSkipButton = viewModelViewStateValueDataBinding.getVisibleSkipButton();
                    // read viewModel.viewState.getValue().getDataBinding().getVisibleStartButton()
                    viewModelViewStateValueDataBindingVisibleStartButton = viewModelViewStateValueDataBinding.getVisibleStartButton();
                }
            viewModelSkipButtonVisibility = viewModelViewStateValueDataBindingVisibleSkipButton;
            viewModelStartButtonVisibility = viewModelViewStateValueDataBindingVisibleStartButton;
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // A null listener here removes the previous one, so clearing viewEvents also disables
            // the clicks.
            this.btnNextOnboarding.setOnClickListener(viewEventsOnOnboardingButtonClickAndroidViewViewOnClickListener);
            this.tvSkipOnboarding.setOnClickListener(viewEventsOnSkipButtonClickAndroidViewViewOnClickListener);
            // Only the page-selected callback is supplied. The scrolled, scroll-state and
            // inverse-binding arguments are passed as null.
            com.tormerio.app.databinding.adapters.ViewPager2BindingAdapter.setOnPageChangeCallback(this.vpSlider, (com.tormerio.app.databinding.adapters.ViewPager2BindingAdapter.OnPageScrolled)null, viewEventsOnPageSelectedComTormerioAppDatabindingAdaptersViewPager2BindingAdapterOnPageSelected, (com.tormerio.app.databinding.adapters.ViewPager2BindingAdapter.OnPageScrollStateChanged)null, (androidx.databinding.InverseBindingListener)null);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The start-button visibility from the view state drives btnNextOnboarding, and the
            // skip-button visibility drives tvSkipOnboarding.
            this.btnNextOnboarding.setVisibility(viewModelStartButtonVisibility);
            this.tvSkipOnboarding.setVisibility(viewModelSkipButtonVisibility);
        }
    }
    // Listener Stub Implementations
    public static class OnPageSelectedImpl implements com.tormerio.app.databinding.adapters.ViewPager2BindingAdapter.OnPageSelected{
        private com.tormerio.app.ui.onboarding.OnboardingViewEvents value;
        public OnPageSelectedImpl setValue(com.tormerio.app.ui.onboarding.OnboardingViewEvents value) {
            this.value = value;
            // Returning null for a null target means executeBindings installs no listener, rather
            // than a stub that would dereference null when invoked.
            return value == null ? null : this;
        }
        @Override
        public void onPageSelected(int position) {
            // executeBindings hands this stub to the pager only after setValue received a non-null
            // events object.
            this.value.onPageSelected(position);
        }
    }
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.tormerio.app.ui.onboarding.OnboardingViewEvents value;
        public OnClickListenerImpl setValue(com.tormerio.app.ui.onboarding.OnboardingViewEvents value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // This forwards the clicked view unchanged to the events object. The same
            // OnboardingViewEvents instance also backs the other two stubs.
            this.value.onOnboardingButtonClick(arg0);
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.tormerio.app.ui.onboarding.OnboardingViewEvents value;
        public OnClickListenerImpl1 setValue(com.tormerio.app.ui.onboarding.OnboardingViewEvents value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onSkipButtonClick(arg0);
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
