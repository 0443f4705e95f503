/*
 * Fills a charge row from an order and one of its metadata entries; both are plain variables and
 * nothing is observed. Each setter stores its value, sets a dirty bit and schedules a rebind.
 * executeBindings clears the bits and calls the OrderHistoryDataBinding adapters, split by the
 * inputs they read. Nine adapters take both order and metadata and rerun on any bit; the total
 * amount takes only the metadata, so a change to the order alone skips it.
 */
package com.tormerio.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binds a charge row through OrderHistoryDataBinding: every adapter but the total takes the order
 * and the row's metadata together, so a change to either rebinds them.
 */
public class ItemChargeHistoryBindingImpl extends ItemChargeHistoryBinding  {

    /**
     * Both tables are null: views are found by their binding tags, with no included layouts and no
     * lookup by id.
     */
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
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;

    public ItemChargeHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slots 0 to 10 are all bound views; slot 10 is the product list, which also has an id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemChargeHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields, which is why onFieldChange can always return false.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // mboundView0 is the root and mboundView2 the authorization block; both are held with
        // their tags cleared, but only mboundView2 gets an adapter.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.rvOrderHistoryProducts.setTag(null);
        // Ties the binding to the root, so bind(view) later returns this instance.
        setRootTag(root);
        // Sets bit 0x4 so that the first pass runs every adapter, the total included.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 passes both masks in executeBindings, 0x7 and 0x5, so a full invalidate
                // reaches all ten bound views.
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
        // Ids come from the BR constants. A value of the wrong type for a known id fails at the
        // cast, and an unknown id returns false.
        if (com.tormerio.BR.orderMetadata == variableId) {
            setOrderMetadata((com.tormerio.app.core.domains.order.OrderMetadata) variable);
        }
        else if (com.tormerio.BR.order == variableId) {
            setOrder((com.tormerio.app.core.domains.order.Order) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOrderMetadata(@Nullable com.tormerio.app.core.domains.order.OrderMetadata OrderMetadata) {
        // The field is written before the bit is set, so the scheduled pass reads the new
        // metadata.
        this.mOrderMetadata = OrderMetadata;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Property listeners get the same BR id that setVariable checks.
        notifyPropertyChanged(com.tormerio.BR.orderMetadata);
        // Schedules the pass rather than running it, so setting order and metadata back to back
        // costs one rebind.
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
        // Nothing is observed, so no field change can mark the row dirty; only the two setters and
        // invalidateAll do.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear happen in one locked step, so a setter running during the pass sets
        // new bits for a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into locals so that every adapter in this pass sees the same pair, even if a
        // setter runs meanwhile.
        com.tormerio.app.core.domains.order.OrderMetadata orderMetadata = mOrderMetadata;
        com.tormerio.app.core.domains.order.Order order = mOrder;
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            // api target 1

            com.tormerio.app.ui.order.status.charges.OrderHistoryDataBinding.setTransactionDate(this.mboundView1, order, orderMetadata);
            // A null order or null metadata is passed on as it is; this pass applies no null check
            // of its own.
            com.tormerio.app.ui.order.status.charges.OrderHistoryDataBinding.authTransactionDetail(this.mboundView2, order, orderMetadata);
            com.tormerio.app.ui.order.status.charges.OrderHistoryDataBinding.outStockCardBrand(this.mboundView3, order, orderMetadata);
            com.tormerio.app.ui.order.status.charges.OrderHistoryDataBinding.setTransactionCard(this.mboundView4, order, orderMetadata);
            com.tormerio.app.ui.order.status.charges.OrderHistoryDataBinding.setTransactionCardType(this.mboundView5, order, orderMetadata);
            com.tormerio.app.ui.order.status.charges.OrderHistoryDataBinding.setTransactionAuthCode(this.mboundView6, order, orderMetadata);
            com.tormerio.app.ui.order.status.charges.OrderHistoryDataBinding.setLabelTotalAmount(this.mboundView7, order, orderMetadata);
            com.tormerio.app.ui.order.status.charges.OrderHistoryDataBinding.setRefundAmountOrderMetadata(this.mboundView8, order, orderMetadata);
            com.tormerio.app.ui.order.status.charges.OrderHistoryDataBinding.orderStatusOrderProducts(this.rvOrderHistoryProducts, order, orderMetadata);
        }
        // Mask 0x5 is the metadata bit plus the full-invalidate bit. Example: setOrder alone
        // leaves flags at 0x2. 0x2 & 0x7 is nonzero, so the nine adapters rerun, but 0x2 & 0x5 is
        // 0, so the total keeps its text.
        if ((dirtyFlags & 0x5L) != 0) {
            // api target 1

            com.tormerio.app.ui.order.status.charges.OrderHistoryDataBinding.setTotalAmountOrderMetadata(this.mboundView9, orderMetadata);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): orderMetadata
        flag 1 (0x2L): order
        flag 2 (0x4L): null
    flag mapping end*/
}
