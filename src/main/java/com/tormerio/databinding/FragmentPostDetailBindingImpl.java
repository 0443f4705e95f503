/*
 * Fills the post-detail screen from a view model's LiveData state and connects the scratch-coupon
 * view to an events handler. The constructor gathers 26 views into an array, including an included
 * error layout whose binding is kept as a child. Setting a variable, or a new value arriving on
 * the observed LiveData, sets a bit in mDirtyFlags and requests a rebind. executeBindings then
 * follows the chain viewModel → viewState → value → dataBinding and copies texts and visibility
 * values onto the views. The child binding's invalidation, pending check, lifecycle owner and
 * execution are each forwarded from the matching method here.
 */
package com.tormerio.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.tormerio.R;
import com.tormerio.app.ui.posts.detail.PostDetailDataBinding;
import com.tormerio.app.ui.posts.detail.PostDetailViewEvents;
import com.tormerio.app.ui.posts.detail.PostDetailViewModel;
import com.tormerio.app.ui.posts.detail.PostDetailViewState;

public class FragmentPostDetailBindingImpl extends FragmentPostDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Reserves 26 slots. The setIncludes call places the included error_post_detail layout
        // inside the view at slot 1 (the card) and gives its binding slot 21.
        sIncludes = new ViewDataBinding.IncludedLayouts(26);
        sIncludes.setIncludes(1, 
            new String[] {"error_post_detail"},
            new int[] {21},
            new int[] {R.layout.error_post_detail});
        sViewsWithIds = new SparseIntArray();
        // Views with an id but no expression take slots 22 to 25, after every slot that has an
        // expression or an include.
        sViewsWithIds.put(R.id.v_drawable_decorator_article, 22);
        sViewsWithIds.put(R.id.nsv_menu_home, 23);
        sViewsWithIds.put(R.id.shimmer_view_container, 24);
        sViewsWithIds.put(R.id.btn_go_menu, 25);
    }
    // views
    private final ConstraintLayout rootLayout;
    /**
     * Binding of the included error layout, kept so that its visibility and bindings can be driven
     * from here.
     */
    @NonNull
    private final ErrorPostDetailBinding mboundView21;
    @NonNull
    private final TextView tvValidityPromotionDate;
    @NonNull
    private final TextView tvExclusiveApp;
    @NonNull
    private final ConstraintLayout couponCodeContainer;
    @NonNull
    private final TextView tvScratchTimer;
    @NonNull
    private final TextView tvScratch;
    @NonNull
    private final TextView tvCouponCode;
    @NonNull
    private final TextView tvLayoutScratch;
    @NonNull
    private final LinearLayout llDetail;
    @NonNull
    private final TextView tvPayOff;
    @NonNull
    private final TextView tvSlogan;
    @NonNull
    private final TextView tvTitle;
    @NonNull
    private final TextView tvMessage;
    @NonNull
    private final LinearLayout llExpiration;
    @NonNull
    private final TextView tvValidityPromotionDateLabel;
    // listeners
    private OnClickListenerImpl scratchCouponClickListener;

    public FragmentPostDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private FragmentPostDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observable slot 0, which the viewState LiveData uses
        // in executeBindings.
        super(bindingComponent, root, 1
            , (AppCompatButton) bindings[25]
            , (CardView) bindings[1]
            , (AppCompatImageView) bindings[4]
            , (AppCompatImageView) bindings[3]
            , (LinearLayout) bindings[13]
            , (NestedScrollView) bindings[23]
            , (RelativeLayout) bindings[17]
            , (RelativeLayout) bindings[15]
            , (ShimmerFrameLayout) bindings[24]
            , (View) bindings[22]
            );
        this.cvMenuHome.setTag(null);
        this.ivPostImage.setTag(null);
        this.ivPostImageShimmer.setTag(null);
        this.llCouponTimerPostDetail.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.mboundView21 = (ErrorPostDetailBinding) bindings[21];
        // Registers the error layout's binding as contained in this one, so that it is treated as
        // part of this binding.
        setContainedBinding(this.mboundView21);
        this.tvValidityPromotionDate = (TextView) bindings[10];
        this.tvValidityPromotionDate.setTag(null);
        this.tvExclusiveApp = (TextView) bindings[11];
        this.tvExclusiveApp.setTag(null);
        this.couponCodeContainer = (ConstraintLayout) bindings[12];
        this.couponCodeContainer.setTag(null);
        this.tvScratchTimer = (TextView) bindings[14];
        this.tvScratchTimer.setTag(null);
        this.tvScratch = (TextView) bindings[16];
        this.tvScratch.setTag(null);
        this.tvCouponCode = (TextView) bindings[18];
        this.tvCouponCode.setTag(null);
        this.tvLayoutScratch = (TextView) bindings[19];
        this.tvLayoutScratch.setTag(null);
        this.llDetail = (LinearLayout) bindings[2];
        this.llDetail.setTag(null);
        this.tvPayOff = (TextView) bindings[20];
        this.tvPayOff.setTag(null);
        this.tvSlogan = (TextView) bindings[5];
        this.tvSlogan.setTag(null);
        this.tvTitle = (TextView) bindings[6];
        this.tvTitle.setTag(null);
        this.tvMessage = (TextView) bindings[7];
        this.tvMessage.setTag(null);
        this.llExpiration = (LinearLayout) bindings[8];
        this.llExpiration.setTag(null);
        this.tvValidityPromotionDateLabel = (TextView) bindings[9];
        this.tvValidityPromotionDateLabel.setTag(null);
        this.rlCouponCode.setTag(null);
        this.rlCouponScratch.setTag(null);
        setRootTag(root);
        // Sets only the invalidate bit, replacing the initial all-ones value, and schedules the
        // first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        // Invalidates the child too, so a full rebind also refreshes the error layout.
        mboundView21.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work when the child has unbound changes, even if this binding's own
        // flags are clear.
        if (mboundView21.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 13 matches the id used by the popup binding's viewEvents, and 15 is the view
        // model. Any other id returns false.
        if (13 == variableId) {
            setViewEvents((PostDetailViewEvents) variable);
        }
        else if (15 == variableId) {
            setViewModel((PostDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewEvents(@Nullable PostDetailViewEvents ViewEvents) {
        this.mViewEvents = ViewEvents;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    public void setViewModel(@Nullable PostDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The lifecycle owner is passed on so that the child uses the same owner. LiveData
        // observed through data binding only sends updates to the binding when an owner is set.
        mboundView21.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the viewState LiveData registered in executeBindings. The return value tells
        // the base class whether the change needs a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelViewState((LiveData<PostDetailViewState>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelViewState(LiveData<PostDetailViewState> ViewModelViewState, int fieldId) {
        // A fieldId of 0 means the whole LiveData value changed. That is the only case that sets
        // the viewState bit.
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
        // Copies the flags and clears them under the lock, so changes that arrive during this pass
        // set new bits and cause another rebind.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PostDetailViewEvents viewEvents = mViewEvents;
        PostDetailViewModel viewModel = mViewModel;
        OnClickListenerImpl scratchCouponClickListenerOnClickAndroidViewViewOnClickListener = null;
        // These defaults stay in place when any link of the chain is null. A visibility of 0 is
        // View.VISIBLE and a null text is passed to setText, so a missing view model or state
        // shows every controlled view with those texts cleared.
        int viewModelVisibleCouponCodeContainerViewBooleanVisibleGone = 0;
        String viewModelDataBindingCouponCode = null;
        String viewModelViewStateValueDataBindingSlogan = null;
        LiveData<PostDetailViewState> viewModelViewState = null;
        int viewModelVisiblePayOffViewBooleanVisibleGone = 0;
        int viewModelVisibleImageViewViewBooleanVisibleGone = 0;
        String viewModelScratchTimerViewDataBindingScratchTimer = null;
        String viewModelDataBindingTitle = null;
        int viewModelVisibleShimmerImageViewViewBooleanVisibleGone = 0;
        int viewModelDataBindingIsVisibleExpirationViewBooleanVisibleGone = 0;
        int viewModelViewStateValueDataBindingIsVisibleCouponCodeViewBooleanVisibleGone = 0;
        String viewModelDataBindingMessage = null;
        String viewModelViewStateValueDataBindingValidityPromotionDate = null;
        int viewModelVisibleScratchTimerViewBooleanVisibleGone = 0;
        PostDetailDataBinding viewModelDataBinding = null;
        int viewModelDataBindingIsLayoutErrorVisibleViewBooleanVisibleGone = 0;
        PostDetailViewState viewModelViewStateValue = null;
        int viewModelIsLayoutDetailVisibleViewBooleanVisibleGone = 0;
        int viewModelDataBindingIsVisibleExclusiveAppViewBooleanVisibleGone = 0;
        String viewModelValidityPromotionDateLabelViewDataBindingValidityPromotionDateLabel = null;
        int viewModelVisibleLayoutScratchViewBooleanVisibleGone = 0;
        int viewModelVisibleScratchViewBooleanVisibleGone = 0;

        // Mask 0xa combines the viewEvents bit and the invalidate bit. The listener object is
        // reused, and setValue returns null when its argument is null.
        if ((dirtyFlags & 0xaL) != 0) {
                if (viewEvents != null) {
                    // read viewEvents::onScratchCouponClick
                    scratchCouponClickListenerOnClickAndroidViewViewOnClickListener = (scratchCouponClickListener == null ? (scratchCouponClickListener = new OnClickListenerImpl()) : scratchCouponClickListener).setValue(viewEvents);
                }
        }
        // Mask 0xd combines the viewState, viewModel and invalidate bits. A change to viewEvents
        // alone (0x2 & 0xd = 0) leaves every view driven by the view model untouched.
        if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.viewState
                    viewModelViewState = viewModel.getViewState();
                }
                // This runs even when viewModelViewState is null, so slot 0 always follows the
                // current view model's LiveData. A later value change then comes back through
                // onFieldChange with the 0x1 bit.
                updateLiveDataRegistration(0, viewModelViewState);

                if (viewModelViewState != null) {
                    // read viewModel.viewState.value
                    viewModelViewStateValue = viewModelViewState.getValue();
                }

                if (viewModelViewStateValue != null) {
                    // read viewModel.viewState.value.dataBinding
                    viewModelDataBinding = viewModelViewStateValue.getDataBinding();
                }

                if (viewModelDataBinding != null) {
                    // read viewModel.viewState.value.dataBinding.isVisibleCouponCodeContainer
                    viewModelVisibleCouponCodeContainerViewBooleanVisibleGone = viewModelDataBinding.isVisibleCouponCodeContainer();
                    // read viewModel.viewState.value.dataBinding.isVisibleImageView
                    viewModelVisibleImageViewViewBooleanVisibleGone = viewModelDataBinding.isVisibleImageView();
                    // read viewModel.viewState.value.dataBinding.message
                    viewModelDataBindingMessage = viewModelDataBinding.getMessage();
                    // read viewModel.viewState.value.dataBinding.slogan
                    viewModelViewStateValueDataBindingSlogan = viewModelDataBinding.getSlogan();
                    // read viewModel.viewState.value.dataBinding.couponCode
                    viewModelDataBindingCouponCode = viewModelDataBinding.getCouponCode();
                    // read viewModel.viewState.value.dataBinding.isVisibleCouponCode
                    viewModelViewStateValueDataBindingIsVisibleCouponCodeViewBooleanVisibleGone = viewModelDataBinding.isVisibleCouponCode();
                    // read viewModel.viewState.value.dataBinding.isLayoutDetailVisible
                    viewModelIsLayoutDetailVisibleViewBooleanVisibleGone = viewModelDataBinding.isLayoutDetailVisible();
                    // read viewModel.viewState.value.dataBinding.title
                    viewModelDataBindingTitle = viewModelDataBinding.getTitle();
                    // read viewModel.viewState.value.dataBinding.isVisibleShimmerImageView
                    viewModelVisibleShimmerImageViewViewBooleanVisibleGone = viewModelDataBinding.isVisibleShimmerImageView();
                    // read viewModel.viewState.value.dataBinding.isVisiblePayOff
                    viewModelVisiblePayOffViewBooleanVisibleGone = viewModelDataBinding.isVisiblePayOff();
                    // read viewModel.viewState.value.dataBinding.scratchTimer
                    viewModelScratchTimerViewDataBindingScratchTimer = viewModelDataBinding.getScratchTimer();
                    // read viewModel.viewState.value.dataBinding.isVisibleExclusiveApp
                    viewModelDataBindingIsVisibleExclusiveAppViewBooleanVisibleGone = viewModelDataBinding.isVisibleExclusiveApp();
                    // read viewModel.viewState.value.dataBinding.isVisibleExpiration
                    viewModelDataBindingIsVisibleExpirationViewBooleanVisibleGone = viewModelDataBinding.isVisibleExpiration();
                    // read viewModel.viewState.value.dataBinding.validityPromotionDate
                    viewModelViewStateValueDataBindingValidityPromotionDate = viewModelDataBinding.getValidityPromotionDate();
                    // read viewModel.viewState.value.dataBinding.validityPromotionDateLabel
                    viewModelValidityPromotionDateLabelViewDataBindingValidityPromotionDateLabel = viewModelDataBinding.getValidityPromotionDateLabel();
                    // read viewModel.viewState.value.dataBinding.isLayoutErrorVisible
                    viewModelDataBindingIsLayoutErrorVisibleViewBooleanVisibleGone = viewModelDataBinding.isLayoutErrorVisible();
                    // read viewModel.viewState.value.dataBinding.isVisibleLayoutScratch
                    viewModelVisibleLayoutScratchViewBooleanVisibleGone = viewModelDataBinding.isVisibleLayoutScratch();
                    // read viewModel.viewState.value.dataBinding.isVisibleScratchTimer
                    viewModelVisibleScratchTimerViewBooleanVisibleGone = viewModelDataBinding.isVisibleScratchTimer();
                    // read viewModel.viewState.value.dataBinding.isVisibleScratch
                    viewModelVisibleScratchViewBooleanVisibleGone = viewModelDataBinding.isVisibleScratch();
                }
        }
        // This uses the same mask as the read block, so the views are always written with the
        // values just read, or with the defaults when the chain broke.
        if ((dirtyFlags & 0xdL) != 0) {
            this.ivPostImage.setVisibility(viewModelVisibleImageViewViewBooleanVisibleGone);
            this.ivPostImageShimmer.setVisibility(viewModelVisibleShimmerImageViewViewBooleanVisibleGone);
            this.llCouponTimerPostDetail.setVisibility(viewModelVisibleScratchTimerViewBooleanVisibleGone);
            // Visibility is applied to the root of the included error layout, not to the card
            // around it.
            this.mboundView21.getRoot().setVisibility(viewModelDataBindingIsLayoutErrorVisibleViewBooleanVisibleGone);
            TextViewBindingAdapter.setText(this.tvValidityPromotionDate, viewModelViewStateValueDataBindingValidityPromotionDate);
            this.tvExclusiveApp.setVisibility(viewModelDataBindingIsVisibleExclusiveAppViewBooleanVisibleGone);
            this.couponCodeContainer.setVisibility(viewModelVisibleCouponCodeContainerViewBooleanVisibleGone);
            TextViewBindingAdapter.setText(this.tvScratchTimer, viewModelScratchTimerViewDataBindingScratchTimer);
            this.tvScratch.setVisibility(viewModelVisibleScratchViewBooleanVisibleGone);
            TextViewBindingAdapter.setText(this.tvCouponCode, viewModelDataBindingCouponCode);
            this.tvLayoutScratch.setVisibility(viewModelVisibleLayoutScratchViewBooleanVisibleGone);
            this.llDetail.setVisibility(viewModelIsLayoutDetailVisibleViewBooleanVisibleGone);
            this.tvPayOff.setVisibility(viewModelVisiblePayOffViewBooleanVisibleGone);
            TextViewBindingAdapter.setText(this.tvSlogan, viewModelViewStateValueDataBindingSlogan);
            TextViewBindingAdapter.setText(this.tvTitle, viewModelDataBindingTitle);
            TextViewBindingAdapter.setText(this.tvMessage, viewModelDataBindingMessage);
            this.llExpiration.setVisibility(viewModelDataBindingIsVisibleExpirationViewBooleanVisibleGone);
            TextViewBindingAdapter.setText(this.tvValidityPromotionDateLabel, viewModelValidityPromotionDateLabelViewDataBindingValidityPromotionDateLabel);
            this.rlCouponCode.setVisibility(viewModelViewStateValueDataBindingIsVisibleCouponCodeViewBooleanVisibleGone);
            // The same value also sets tvLayoutScratch's visibility, so the scratch layout and its
            // label always appear and disappear together.
            this.rlCouponScratch.setVisibility(viewModelVisibleLayoutScratchViewBooleanVisibleGone);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // When viewEvents is null this sets a null listener, which removes click handling from
            // the scratch area.
            this.rlCouponScratch.setOnClickListener(scratchCouponClickListenerOnClickAndroidViewViewOnClickListener);
        }
        // Runs the child binding's pending work at the end of this pass, after the error layout's
        // visibility has been set.
        executeBindingsOn(mboundView21);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener{
        private PostDetailViewEvents value;
        public OnClickListenerImpl setValue(PostDetailViewEvents value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Forwards the clicked view to the handler's onScratchCouponClick.
            this.value.onScratchCouponClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.viewState
        flag 1 (0x2L): viewEvents
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): invalidateAll
    flag mapping end*/
}
