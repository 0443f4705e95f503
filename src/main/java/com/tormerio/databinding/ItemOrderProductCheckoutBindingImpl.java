/*
 * Wires the checkout row's views into the base class and binds no data: sViewsWithIds maps ten
 * view ids to array slots, mapBindings collects them, and the constructor casts each slot to the
 * base class's parameter type. No field is observed and executeBindings only clears the dirty
 * flag, so after the first pass hasPendingBindings returns false.
 */
package com.tormerio.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tormerio.R;

public class ItemOrderProductCheckoutBindingImpl extends ItemOrderProductCheckoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 10 must match the constructor's casts: slot 1 is the badge TextView, slot 2
        // the AppCompatImageView and slot 3 the LinearLayout. Moving one entry without its cast
        // hands the base class the wrong view or fails with ClassCastException.
        sViewsWithIds.put(R.id.tv_badge_out_of_stock, 1);
        sViewsWithIds.put(R.id.iv_order_product_checkout, 2);
        sViewsWithIds.put(R.id.ll_detail_container_checkout, 3);
        sViewsWithIds.put(R.id.tv_product_name_checkout, 4);
        sViewsWithIds.put(R.id.tv_items_product_checkout, 5);
        sViewsWithIds.put(R.id.tv_out_of_stock_checkout, 6);
        sViewsWithIds.put(R.id.tv_delete_product, 7);
        sViewsWithIds.put(R.id.tv_product_amount_checkout, 8);
        sViewsWithIds.put(R.id.tv_product_quantity_checkout, 9);
        sViewsWithIds.put(R.id.v_divider_header_category, 10);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public ItemOrderProductCheckoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots: the ConstraintLayout root at 0 plus the ten views mapped by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemOrderProductCheckoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base constructor's parameter order, not slot order, which is
        // why the list goes 2, 3, 1, 7, 5, 6, 8, 4, 9, 10.
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[2]
            , (LinearLayout) bindings[3]
            , (TextView) bindings[1]
            , (TextView) bindings[7]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[8]
            , (TextView) bindings[4]
            , (TextView) bindings[9]
            , (View) bindings[10]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag this binding has.
                mDirtyFlags = 0x1L;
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the only work done here, because no view has an expression.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
