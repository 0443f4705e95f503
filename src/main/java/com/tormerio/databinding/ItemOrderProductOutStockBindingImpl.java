/*
 * Builds the out-of-stock product row binding. mapBindings fills a 13-slot array from the static
 * id table, with slot 0 holding the ConstraintLayout root. The private constructor casts each slot
 * to its view class and passes the views to the base in the base's parameter order. It then clears
 * the root tag, records this binding on the root and requests the first pass. With no variables or
 * observed fields, setVariable, onFieldChange and the dirty flag carry no data.
 */
package com.tormerio.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tormerio.R;

/**
 * Maps the twelve id slots of an out-of-stock product row to the base fields; there are no
 * expressions, so a rebind only clears the flag.
 */
public class ItemOrderProductOutStockBindingImpl extends ItemOrderProductOutStockBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The table uses slots 1 to 12, and mapBindings is given the count 13 to leave slot 0 for
        // the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_order_product_checkout, 1);
        sViewsWithIds.put(R.id.ll_detail_container_checkout, 2);
        sViewsWithIds.put(R.id.tv_product_name_checkout, 3);
        sViewsWithIds.put(R.id.tv_items_product_checkout, 4);
        sViewsWithIds.put(R.id.ll_out_stock_product, 5);
        sViewsWithIds.put(R.id.tv_change_product_out_of_stock, 6);
        sViewsWithIds.put(R.id.tv_product_amount_checkout, 7);
        sViewsWithIds.put(R.id.tv_product_quantity_checkout, 8);
        sViewsWithIds.put(R.id.cl_remove_order_product, 9);
        sViewsWithIds.put(R.id.tv_remove_product, 10);
        sViewsWithIds.put(R.id.tv_label_remove, 11);
        sViewsWithIds.put(R.id.v_divider_header_category, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemOrderProductOutStockBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ItemOrderProductOutStockBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order differs from slot order. The first view passed is slot 9,
        // cl_remove_order_product as a ConstraintLayout, and the last is slot 12, the divider as a
        // plain View. Changing a view's class in the layout means changing its cast here.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.view.View) bindings[12]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Resets the field to the single full-rebind bit before scheduling a pass.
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
        // No variables exist, so the id is ignored and true is returned.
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
