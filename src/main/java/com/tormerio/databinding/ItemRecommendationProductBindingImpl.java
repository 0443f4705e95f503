/*
 * Builds the item_recommendation_product binding by finding its child views by id and exposing
 * them as the parent's fields. With no bound expressions, the dirty flag only records whether a
 * rebind was requested: invalidateAll sets it, hasPendingBindings reports it and executeBindings
 * clears it without touching any view. Each of these methods accesses mDirtyFlags inside a
 * synchronized block on this object.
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
 * Nothing is bound from expressions (the view holder sets the texts), so executeBindings only
 * clears the pending state.
 */
public class ItemRecommendationProductBindingImpl extends ItemRecommendationProductBinding {

    /**
     * Null because the layout includes no other binding layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * All four children are found by id, each at its slot: name 1, price 2, add button 3, remove
     * button 4; the root card takes slot 0.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_modifier_product_name, 1);
        sViewsWithIds.put(R.id.tv_product_price, 2);
        sViewsWithIds.put(R.id.btn_add_product, 3);
        sViewsWithIds.put(R.id.btn_remove_product, 4);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public ItemRecommendationProductBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root plus the four id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemRecommendationProductBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passed in the parent constructor's order: add button from slot 3, remove button from 4,
        // name from 1, price from 2; the 0 means no field is observed.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[3]
            , (androidx.appcompat.widget.AppCompatButton) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        // Only the root tag is cleared; the children were located by id.
        this.mboundView0.setTag(null);
        // Links the root view to this binding so a later bind on it returns this object.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag, and its one effect is to make hasPendingBindings true
                // until the next pass.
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

    /**
     * Nothing is observed, so no change is ever reported.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clears the pending flag; no view is written.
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
