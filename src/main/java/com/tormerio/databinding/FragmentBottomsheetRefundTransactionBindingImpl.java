/*
 * Keeps the refund sheet's views in step with its two variables using a three-bit dirty mask.
 * setViewEvents sets 0x1, setOrder sets 0x2 and invalidateAll sets 0x4, and each then asks for a
 * rebind. executeBindings takes and clears the mask under the lock, then rewrites only what the
 * set bits touch. A change in order, or 0x4, refills the amount, caption, card visibility, brand
 * icon and card number through ProductOutStockDataBinding. A change in events, or 0x4, replaces
 * the confirm button's click listener.
 */
package com.tormerio.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binds the refund sheet to the order (amount text, caption, card brand and number) and wires the
 * confirm button to the view events.
 */
public class FragmentBottomsheetRefundTransactionBindingImpl extends FragmentBottomsheetRefundTransactionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final androidx.appcompat.widget.AppCompatButton mboundView6;
    // listeners
    private OnClickListenerImpl mViewEventsOnPaymentAdditionalConfirmOrderAndroidViewViewOnClickListener;

    public FragmentBottomsheetRefundTransactionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slots 0 to 6 are all bound views, found by their binding_N tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentBottomsheetRefundTransactionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the lookup tag now that the view is held in a field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (androidx.appcompat.widget.AppCompatButton) bindings[6];
        this.mboundView6.setTag(null);
        // Marks the root so DataBindingUtil can find this binding from that view.
        setRootTag(root);
        // 0x4 passes both the 0x5 and the 0x6 test, so the first pass writes every view with
        // whatever variables are set by then.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone stands for everything; it belongs to no variable.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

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
        if (com.tormerio.BR.viewEvents == variableId) {
            setViewEvents((com.tormerio.app.ui.order.outstock.ProductOutStockViewEvents) variable);
        }
        else if (com.tormerio.BR.order == variableId) {
            setOrder((com.tormerio.app.core.domains.order.Order) variable);
        }
        else {
            // Any other BR id is not a variable of this layout, and false tells the caller it was
            // ignored.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewEvents(@Nullable com.tormerio.app.ui.order.outstock.ProductOutStockViewEvents ViewEvents) {
        this.mViewEvents = ViewEvents;
        synchronized(this) {
            // The bit is ORed in, so a pending order change survives. For example, calling both
            // setters before a frame gives 0x3, and one pass updates everything.
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding's viewEvents property hear of the change before the posted
        // rebind rewrites the views.
        notifyPropertyChanged(com.tormerio.BR.viewEvents);
        super.requestRebind();
    }
    @Override
    public void setOrder(@Nullable com.tormerio.app.core.domains.order.Order Order) {
        this.mOrder = Order;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.tormerio.BR.order);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Neither variable is observable, so no local field is registered.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Because the mask is copied and zeroed under the lock, a setter called during this
            // pass sets fresh bits and gets its own rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.tormerio.app.ui.order.outstock.ProductOutStockViewEvents viewEvents = mViewEvents;
        com.tormerio.app.core.domains.order.Order order = mOrder;
        OnClickListenerImpl viewEventsOnPaymentAdditionalConfirmOrderAndroidViewViewOnClickListener = null;

        // 0x5 means viewEvents changed or a full invalidation. With null events the listener local
        // stays null, so the button ends up with no click listener.
        if ((dirtyFlags & 0x5L) != 0) {

                if (viewEvents != null) {
                    // read viewEvents::onPaymentAdditionalConfirmOrder
                    viewEventsOnPaymentAdditionalConfirmOrderAndroidViewViewOnClickListener = (((mViewEventsOnPaymentAdditionalConfirmOrderAndroidViewViewOnClickListener == null) ? (mViewEventsOnPaymentAdditionalConfirmOrderAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewEventsOnPaymentAdditionalConfirmOrderAndroidViewViewOnClickListener).setValue(viewEvents));
                }
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {
            // api target 1

            com.tormerio.app.ui.order.outstock.ProductOutStockDataBinding.setOutStockPaymentAdditional(this.mboundView1, order);
            // Each adapter receives the order even when it is null; ProductOutStockDataBinding
            // decides what a null order shows.
            com.tormerio.app.ui.order.outstock.ProductOutStockDataBinding.setOutStockCaptionVisibility(this.mboundView2, order);
            com.tormerio.app.ui.order.outstock.ProductOutStockDataBinding.setOutStockCardVisibility(this.mboundView3, order);
            com.tormerio.app.ui.order.outstock.ProductOutStockDataBinding.setCardBrand(this.mboundView4, order);
            com.tormerio.app.ui.order.outstock.ProductOutStockDataBinding.setCardNumberFormat(this.mboundView5, order);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // api target 1

            this.mboundView6.setOnClickListener(viewEventsOnPaymentAdditionalConfirmOrderAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * A single instance is kept in the listener field and reused across passes; setValue only
         * swaps the events it calls.
         */
        private com.tormerio.app.ui.order.outstock.ProductOutStockViewEvents value;
        public OnClickListenerImpl setValue(com.tormerio.app.ui.order.outstock.ProductOutStockViewEvents value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the events stored by the last pass that had non-null
            // events.
            value.onPaymentAdditionalConfirmOrder(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewEvents
        flag 1 (0x2L): order
        flag 2 (0x4L): null
    flag mapping end*/
}
