/*
 * Concrete binding for item_branch that only looks up views and never writes to them. The
 * constructor fills a ten-slot array, with the root card in slot 0 and nine views found by id in
 * slots 1 to 9, and passes them to the base class. The dirty flag has one invalidate bit.
 * executeBindings only clears that bit, so the binding never changes view content itself.
 */
package com.tormerio.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tormerio.R;

public class ItemBranchBindingImpl extends ItemBranchBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids map to slots 1 to 9 in layout lookup order. Slot 0 is the root card.
        sViewsWithIds.put(R.id.cl_branch, 1);
        sViewsWithIds.put(R.id.cl_branch_detail, 2);
        sViewsWithIds.put(R.id.iv_favorite_branch_type, 3);
        sViewsWithIds.put(R.id.tv_favorite_branch_type, 4);
        sViewsWithIds.put(R.id.tv_branch_name, 5);
        sViewsWithIds.put(R.id.tv_branch_schedule, 6);
        sViewsWithIds.put(R.id.tv_branch_address, 7);
        sViewsWithIds.put(R.id.tv_branch_range, 8);
        sViewsWithIds.put(R.id.fl_branch_services, 9);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView rootLayout;

    public ItemBranchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 10 sizes the array for the root plus the nine id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemBranchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order. For example,
        // tvBranchAddress is in slot 7 but passed fifth, and tvBranchName in slot 5 is passed
        // sixth.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (com.google.android.flexbox.FlexboxLayout) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            );
        this.rootLayout = (androidx.cardview.widget.CardView) bindings[0];
        // Only the root's tag is cleared, because every other view was found by id rather than by
        // a tag.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag. It just makes hasPendingBindings report true until the
                // next pass.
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
        // Returns true for any id and stores nothing, since the binding has no variable fields.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing is bound, so the pass only clears the flag, after which hasPendingBindings
        // returns false.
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
