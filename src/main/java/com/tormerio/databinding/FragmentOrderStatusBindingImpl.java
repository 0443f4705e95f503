/*
 * Concrete order status binding that tracks which inputs changed and rewrites the affected views
 * in one pass. Setters and the observed view-state LiveData each OR a bit into mDirtyFlags and ask
 * for a rebind. executeBindings then snapshots and clears the flags, follows viewModel to
 * viewState to the current order, and hands that order to static adapters on
 * OrderStatusDataBinding and OrderCheckoutDataBinding. The event handler is wrapped in one reused
 * click listener set on the share card. Flag bits: 0x1 viewState value, 0x2 viewEvents, 0x4
 * viewModel, 0x8 full invalidation.
 */
package com.tormerio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tormerio.R;

public class FragmentOrderStatusBindingImpl extends FragmentOrderStatusBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views with ids but no binding expressions get slots 28 to 41 here, while the views
        // carrying expressions take the lower slots 0 to 27 during mapBindings.
        sViewsWithIds.put(R.id.cl_container_status_detail, 28);
        sViewsWithIds.put(R.id.ll_container_stepper, 29);
        sViewsWithIds.put(R.id.cl_stepper_header, 30);
        sViewsWithIds.put(R.id.cl_stepper, 31);
        sViewsWithIds.put(R.id.cl_stepper_footer, 32);
        sViewsWithIds.put(R.id.cl_branch_detail_order_status, 33);
        sViewsWithIds.put(R.id.ll_branch_detail_order_status, 34);
        sViewsWithIds.put(R.id.gl_branch_detail_order_status, 35);
        sViewsWithIds.put(R.id.appCompatImageView2, 36);
        sViewsWithIds.put(R.id.iv_phone, 37);
        sViewsWithIds.put(R.id.iv_email, 38);
        sViewsWithIds.put(R.id.btn_coupons_order_checkout, 39);
        sViewsWithIds.put(R.id.ll_payment_description_order_status, 40);
        sViewsWithIds.put(R.id.tv_share_ticket, 41);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView18;
    @NonNull
    private final android.widget.TextView mboundView19;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView20;
    @NonNull
    private final android.widget.TextView mboundView21;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView22;
    @NonNull
    private final android.widget.TextView mboundView23;
    @NonNull
    private final android.widget.TextView mboundView24;
    @NonNull
    private final android.widget.LinearLayout mboundView25;
    @NonNull
    private final android.widget.TextView mboundView26;
    @NonNull
    private final androidx.cardview.widget.CardView mboundView27;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView9;
    /**
     * Cached so rebinding with new events reuses one listener object instead of allocating
     * another; created lazily on the first non-null events.
     */
    @Nullable
    private OnClickListenerImpl mViewEventsOnShareTicketClickAndroidViewViewOnClickListener;

    public FragmentOrderStatusBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Forty-two slots cover indexes 0 through 41, the highest being slot 41 for the share
        // ticket text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 42, sIncludes, sViewsWithIds));
    }
    private FragmentOrderStatusBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observer slot 0 for the viewState LiveData registered
        // in executeBindings.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[36]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[39]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[33]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[31]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[32]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[30]
            , (androidx.constraintlayout.widget.Guideline) bindings[35]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[38]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[37]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[40]
            , (android.widget.LinearLayout) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[2]
            );
        // The bound views carried tags used to find them during mapBindings; once the fields hold
        // them, those tags are reset to null.
        this.ivCouponsOrderCheckout.setTag(null);
        this.llPromotionDetailOrderStatus.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView18 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.widget.TextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView20 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (android.widget.TextView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (android.widget.TextView) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView24 = (android.widget.TextView) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView25 = (android.widget.LinearLayout) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView26 = (android.widget.TextView) bindings[26];
        this.mboundView26.setTag(null);
        this.mboundView27 = (androidx.cardview.widget.CardView) bindings[27];
        this.mboundView27.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (androidx.appcompat.widget.AppCompatImageView) bindings[9];
        this.mboundView9.setTag(null);
        this.rvOrderHistoryOrderStatus.setTag(null);
        this.textView10.setTag(null);
        this.tvBranchPhone.setTag(null);
        this.tvCouponOrderCheckout.setTag(null);
        this.tvEmailBranch.setTag(null);
        this.tvPaymentStatusLabelOrderStatus.setTag(null);
        this.tvPickupDeliveryEstimatedTimeOrderStatus.setTag(null);
        this.tvStatusMessage.setTag(null);
        // The root gets this binding as its tag so bind lookups can find it, and then every
        // binding is scheduled.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR: 0x8 is in both the 0xa and 0xd masks, so overwriting other
                // bits loses no work.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the view-state bit set from an observer
            // callback.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 13 and 15 are the property ids this class also passes to notifyPropertyChanged; a value
        // of the wrong type fails the cast.
        if (13 == variableId) {
            setViewEvents((com.tormerio.app.ui.order.status.OrderStatusViewEvents) variable);
        }
        else if (15 == variableId) {
            setViewModel((com.tormerio.app.ui.order.status.OrderStatusViewModel) variable);
        }
        else {
            // Unknown ids are reported back as false so the caller knows the variable does not
            // belong to this layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewEvents(@Nullable com.tormerio.app.ui.order.status.OrderStatusViewEvents ViewEvents) {
        this.mViewEvents = ViewEvents;
        synchronized(this) {
            // Bit 0x2 falls only in the 0xa mask, so a new handler rewires the click listener
            // without reapplying order data.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.tormerio.app.ui.order.status.OrderStatusViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 falls only in the 0xd mask, so the viewState registration and every order
            // view are refreshed while the click listener is left alone.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the viewState LiveData registered by updateLiveDataRegistration(0,
                // ...); the field count of 1 allows no other slot.
                return onChangeViewModelViewState((androidx.lifecycle.LiveData<com.tormerio.app.ui.order.status.OrderStatusViewState>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelViewState(androidx.lifecycle.LiveData<com.tormerio.app.ui.order.status.OrderStatusViewState> ViewModelViewState, int fieldId) {
        // Field id 0 means the LiveData emitted a new value; setting 0x1 and returning true makes
        // the base class schedule a rebind.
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
            // Snapshotting and clearing under the lock means a setter or LiveData update arriving
            // mid-pass sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.tormerio.app.ui.order.status.OrderStatusViewEvents viewEvents = mViewEvents;
        // Both variables are read once into locals so the whole pass works from the same pair of
        // references.
        com.tormerio.app.ui.order.status.OrderStatusViewModel viewModel = mViewModel;
        // Locals default to null so that any missing link in the chain below reaches the adapters
        // as a null order.
        com.tormerio.app.core.domains.order.Order orderStatusDataBindingViewStateCurrentOrder = null;
        androidx.lifecycle.LiveData<com.tormerio.app.ui.order.status.OrderStatusViewState> viewModelViewState = null;
        com.tormerio.app.ui.order.status.OrderStatusViewState viewModelViewStateGetValue = null;
        java.lang.String currentOrderComments = null;
        OnClickListenerImpl viewEventsOnShareTicketClickAndroidViewViewOnClickListener = null;

        // 0xa is viewEvents (0x2) or full invalidation (0x8).
        if ((dirtyFlags & 0xaL) != 0) {
            // With null events the local listener stays null, and the card's click listener is
            // cleared below.
            if (viewEvents != null) {
                // read viewEvents::onShareTicketClick
                viewEventsOnShareTicketClickAndroidViewViewOnClickListener = (((mViewEventsOnShareTicketClickAndroidViewViewOnClickListener == null) ? (mViewEventsOnShareTicketClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewEventsOnShareTicketClickAndroidViewViewOnClickListener).setValue(viewEvents));
            }
        }
        // 0xd is viewState value (0x1), viewModel (0x4) or full invalidation (0x8); for example,
        // dirty 0x2 gives 0x2 & 0xd = 0 and skips this block.
        if ((dirtyFlags & 0xdL) != 0) {
                // read viewModel::viewState
                viewModelViewState = ((viewModel != null) ? viewModel.getViewState() : null);
                // Re-registers observer slot 0 on the current LiveData, dropping the old one when
                // the viewModel changed; a null LiveData just unregisters.
                updateLiveDataRegistration(0, viewModelViewState);


                // read viewModel::viewState.getValue()
                viewModelViewStateGetValue = (viewModelViewState != null) ? viewModelViewState.getValue() : null;

                // read viewModel::viewState.getValue().getCurrentOrder()
                orderStatusDataBindingViewStateCurrentOrder = (viewModelViewStateGetValue != null) ? viewModelViewStateGetValue.getCurrentOrder() : null;


                // read viewModel::viewState.getValue().getCurrentOrder().getComments()
                currentOrderComments = (orderStatusDataBindingViewStateCurrentOrder != null) ? orderStatusDataBindingViewStateCurrentOrder.getComments() : null;
        }
        // Every adapter receives the same possibly null order, so each must handle null itself;
        // mboundView26 alone gets a plain string, the order comments.
        if ((dirtyFlags & 0xdL) != 0) {

            // No Picasso callback is passed, so nothing here learns when the image load finishes.
            com.tormerio.app.ui.order.status.OrderStatusDataBinding.loadImageWithToken(this.ivCouponsOrderCheckout, orderStatusDataBindingViewStateCurrentOrder, (com.squareup.picasso.Callback) null);
            com.tormerio.app.ui.order.status.OrderStatusDataBinding.setPromotionVisibility(this.llPromotionDetailOrderStatus, orderStatusDataBindingViewStateCurrentOrder);
            com.tormerio.app.ui.order.status.OrderStatusDataBinding.setOrderNumber(this.mboundView1, orderStatusDataBindingViewStateCurrentOrder);
            com.tormerio.app.ui.order.status.OrderStatusDataBinding.setPromotionVisibility(this.mboundView18, orderStatusDataBindingViewStateCurrentOrder);
            com.tormerio.app.ui.order.OrderCheckoutDataBinding.setOrderSubtotalAmount(this.mboundView19, orderStatusDataBindingViewStateCurrentOrder);
            com.tormerio.app.ui.order.status.OrderStatusDataBinding.setPromotionVisibility(this.mboundView20, orderStatusDataBindingViewStateCurrentOrder);
            com.tormerio.app.ui.order.status.OrderStatusDataBinding.setPromotionDiscountLabel(this.mboundView21, orderStatusDataBindingViewStateCurrentOrder);
            com.tormerio.app.ui.order.status.OrderStatusDataBinding.setPromotionVisibility(this.mboundView22, orderStatusDataBindingViewStateCurrentOrder);
            com.tormerio.app.ui.order.status.OrderStatusDataBinding.setPromotionDiscountAmount(this.mboundView23, orderStatusDataBindingViewStateCurrentOrder);
            com.tormerio.app.ui.order.OrderCheckoutDataBinding.setOrderTotalAmount(this.mboundView24, orderStatusDataBindingViewStateCurrentOrder);
            com.tormerio.app.ui.order.status.OrderStatusDataBinding.setCommentsVisibility(this.mboundView25, orderStatusDataBindingViewStateCurrentOrder);
                // The comments come from the same order; with no order the text is set to null.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView26, currentOrderComments);
            com.tormerio.app.ui.order.status.OrderStatusDataBinding.setStepIndicator(this.mboundView3, orderStatusDataBindingViewStateCurrentOrder);
            com.tormerio.app.ui.order.status.OrderStatusDataBinding.setOrderAlias(this.mboundView4, orderStatusDataBindingViewStateCurrentOrder);
            com.tormerio.app.ui.order.status.OrderStatusDataBinding.setBranchName(this.mboundView6, orderStatusDataBindingViewStateCurrentOrder);
            com.tormerio.app.ui.order.status.OrderStatusDataBinding.setBranchAddress(this.mboundView7, orderStatusDataBindingViewStateCurrentOrder);
            com.tormerio.app.ui.order.status.OrderStatusDataBinding.setDeliveryType(this.mboundView8, orderStatusDataBindingViewStateCurrentOrder);
            com.tormerio.app.ui.order.status.OrderStatusDataBinding.setStaticMap(this.mboundView9, orderStatusDataBindingViewStateCurrentOrder);
            com.tormerio.app.ui.order.status.OrderStatusDataBinding.setOrderHistory(this.rvOrderHistoryOrderStatus, orderStatusDataBindingViewStateCurrentOrder);
            com.tormerio.app.ui.order.status.OrderStatusDataBinding.setDate(this.textView10, orderStatusDataBindingViewStateCurrentOrder);
            com.tormerio.app.ui.order.status.OrderStatusDataBinding.setBranchPhone(this.tvBranchPhone, orderStatusDataBindingViewStateCurrentOrder);
            com.tormerio.app.ui.order.status.OrderStatusDataBinding.setPromotion(this.tvCouponOrderCheckout, orderStatusDataBindingViewStateCurrentOrder);
            com.tormerio.app.ui.order.status.OrderStatusDataBinding.setBranchEmail(this.tvEmailBranch, orderStatusDataBindingViewStateCurrentOrder);
            com.tormerio.app.ui.order.status.OrderStatusDataBinding.setPaymentStatus(this.tvPaymentStatusLabelOrderStatus, orderStatusDataBindingViewStateCurrentOrder);
            com.tormerio.app.ui.order.status.OrderStatusDataBinding.setTime(this.tvPickupDeliveryEstimatedTimeOrderStatus, orderStatusDataBindingViewStateCurrentOrder);
            com.tormerio.app.ui.order.status.OrderStatusDataBinding.setTextStep(this.tvStatusMessage, orderStatusDataBindingViewStateCurrentOrder);
        }
        // Runs after the order views and uses the listener built above; a null listener clears any
        // previous click handler on the card.
        if ((dirtyFlags & 0xaL) != 0) {

            this.mboundView27.setOnClickListener(viewEventsOnShareTicketClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Forwards clicks to the events handler held in value; setValue returns null for a null
         * handler, so this object is only installed while value is non-null.
         */
        private com.tormerio.app.ui.order.status.OrderStatusViewEvents value;
        public OnClickListenerImpl setValue(com.tormerio.app.ui.order.status.OrderStatusViewEvents value) {
            this.value = value;
            // Returning null instead of this lets executeBindings pass the result straight to
            // setOnClickListener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // The clicked view is passed through unchanged to onShareTicketClick.
            this.value.onShareTicketClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
