/*
 * Connects the payment method sheet's layout to the base binding's fields. A fixed table maps six
 * view ids to slots 1 to 6. The constructor finds those views plus the root in slot 0 and passes
 * six of them to the base class. There are no variables and no observed fields, so executeBindings
 * only clears the dirty flag and writes nothing to the views.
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
 * Maps the card list, the add-card row and its labels to the base fields; the sheet fills them in
 * code, so nothing is bound.
 */
public class FragmentBottomsheetPaymentMethodBindingImpl extends FragmentBottomsheetPaymentMethodBinding {

    /**
     * With no included layouts, mapBindings looks only at views in this layout.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // These slot numbers must match the indexes cast in the private constructor: slot 3 is the
        // add-card row, a ConstraintLayout, and slot 2 is the card list.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title_payment_method, 1);
        sViewsWithIds.put(R.id.rv_payment_methods, 2);
        sViewsWithIds.put(R.id.btn_add_card, 3);
        sViewsWithIds.put(R.id.iv_payment_method, 4);
        sViewsWithIds.put(R.id.tv_card_number, 5);
        sViewsWithIds.put(R.id.tv_max_cards_legend, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentBottomsheetPaymentMethodBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the slot array size: the root plus the six id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentBottomsheetPaymentMethodBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag, so an invalidation just marks a rebind as pending.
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
        // Clearing the flag is the whole pass; hasPendingBindings then answers false until the
        // next invalidateAll.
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
