/*
 * Binds an Order to the item_request views. setViewDataBinding stores the order and marks it
 * dirty, and executeBindings later reads every value it needs and hands each to an
 * OrderItemBindingAdapter method for its view. All views are found by binding tag, giving the
 * eight-slot array that the constructor splits between the parent's fields and the root card. The
 * dirty flags are touched only inside synchronized blocks, and either bit triggers a rebind of all
 * seven views.
 */
package com.tormerio.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tormerio.app.core.domains.order.Order;
import com.tormerio.app.core.domains.order.OrderShipping;
import com.tormerio.app.ui.menuprofile.history.OrderItemBindingAdapter;

/**
 * Binds one order in progress through the orderHistory:* adapters: commercialNumber, status (text
 * and warning icon), orderShipping.format and harvestTimeStart, orderProductsList and totalAmount.
 */
public class ItemRequestBindingImpl extends ItemRequestBinding {

    /**
     * Null because the layout includes no other binding layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Null because no view is located by id; every slot comes from a binding tag.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public ItemRequestBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Slots 0 to 7: the root and the seven tagged views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemRequestBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passed in the parent constructor's order, which gives the slots: commercial number 1,
        // warning 2, status 3, format 4, hour 5, products 6, price 7; the 0 means no field is
        // observed.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        // Clearing the binding tags frees each view's tag for other code.
        this.mboundView0.setTag(null);
        this.ivWarning.setTag(null);
        this.tvCommercialNumber.setTag(null);
        this.tvFormat.setTag(null);
        this.tvPrice.setTag(null);
        this.tvProductResume.setTag(null);
        this.tvRequestHour.setTag(null);
        this.tvStatus.setTag(null);
        // Links the root view to this binding so a later bind on it returns this object.
        setRootTag(root);
        // Sets the full-rebind bit and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2 alone; executeBindings reacts to either bit with a full rebind.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * True from any setter or invalidateAll until executeBindings clears the flags.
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
        // 12 is the viewDataBinding variable id. Any other id returns false.
        if (12 == variableId) {
            // The cast throws ClassCastException if the value is not an Order; null is accepted.
            setViewDataBinding((Order) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewDataBinding(@Nullable Order ViewDataBinding) {
        // Written before the flag is set so the next pass reads the new order.
        this.mViewDataBinding = ViewDataBinding;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of the same id that setVariable matches; the views change only in the
        // scheduled pass.
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    /**
     * No observable is registered, so there is nothing to react to.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock means a change during the pass sets a new bit and
        // causes another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so the whole pass works on one order.
        Order viewDataBinding = mViewDataBinding;
        java.lang.String viewDataBindingCommercialNumber = null;
        java.lang.String viewDataBindingStatus = null;
        // Kept as its own step so format and harvestTimeStart are read only when the shipping
        // object exists.
        OrderShipping viewDataBindingOrderShipping = null;
        java.lang.String viewDataBindingOrderShippingFormat = null;
        java.lang.String viewDataBindingOrderShippingHarvestTimeStart = null;
        java.util.List<java.lang.String> viewDataBindingOrderProductsList = null;
        // totalAmount is a boxed Double and may be null; it reaches setOrderItemPrice as it is.
        java.lang.Double viewDataBindingTotalAmount = null;

        // A null order leaves every value null; the adapters then leave the texts as they are.
        if ((dirtyFlags & 0x3L) != 0) {
                if (viewDataBinding != null) {
                    // read viewDataBinding.commercialNumber
                    viewDataBindingCommercialNumber = viewDataBinding.getCommercialNumber();
                    // read viewDataBinding.status
                    viewDataBindingStatus = viewDataBinding.getStatus();
                    // read viewDataBinding.orderShipping
                    viewDataBindingOrderShipping = viewDataBinding.getOrderShipping();
                    // read viewDataBinding.orderProductsList
                    viewDataBindingOrderProductsList = viewDataBinding.getOrderProductsList();
                    // read viewDataBinding.totalAmount
                    viewDataBindingTotalAmount = viewDataBinding.getTotalAmount();
                }
                // A missing shipping object leaves format and hour null while the other values
                // still bind.
                if (viewDataBindingOrderShipping != null) {
                    // read viewDataBinding.orderShipping.format
                    viewDataBindingOrderShippingFormat = viewDataBindingOrderShipping.getFormat();
                    // read viewDataBinding.orderShipping.harvestTimeStart
                    viewDataBindingOrderShippingHarvestTimeStart = viewDataBindingOrderShipping.getHarvestTimeStart();
                }
        }
        // Same mask as above, so every value is read before any view is written.
        if ((dirtyFlags & 0x3L) != 0) {
            // Status is read once and feeds both the warning icon and the status text, so both
            // show the same value within a pass.
            OrderItemBindingAdapter.warningVisibility(this.ivWarning, viewDataBindingStatus);
            OrderItemBindingAdapter.setIdOrder(this.tvCommercialNumber, viewDataBindingCommercialNumber);
            OrderItemBindingAdapter.setFormat(this.tvFormat, viewDataBindingOrderShippingFormat);
            OrderItemBindingAdapter.setOrderItemPrice(this.tvPrice, viewDataBindingTotalAmount);
            OrderItemBindingAdapter.setProductResume(this.tvProductResume, viewDataBindingOrderProductsList);
            OrderItemBindingAdapter.setHour(this.tvRequestHour, viewDataBindingOrderShippingHarvestTimeStart);
            OrderItemBindingAdapter.setRequestTextStatus(this.tvStatus, viewDataBindingStatus);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewDataBinding
        flag 1 (0x2L): null
    flag mapping end*/
}
