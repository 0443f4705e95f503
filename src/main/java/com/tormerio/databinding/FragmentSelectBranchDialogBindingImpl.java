/*
 * Fills the select-branch dialog handle by mapping the root and four id-located views into five
 * slots, and keeps no observable data. With no variables and no observed fields, onFieldChange
 * reports no change and a binding pass only clears the dirty flag. invalidateAll and
 * hasPendingBindings still use the same locked dirty-flag pattern, so a rebind request sets the
 * flag and the next pass clears it.
 */
package com.tormerio.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import mx.tormerio.app.R;

public class FragmentSelectBranchDialogBindingImpl extends FragmentSelectBranchDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // The root is slot 0; the close icon, title, message and change button take slots 1 to 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_close, 1);
        sViewsWithIds.put(com.tormerio.R.id.tv_title, 2);
        sViewsWithIds.put(com.tormerio.R.id.tv_message, 3);
        sViewsWithIds.put(R.id.btn_change, 4);
    }

    @NonNull
    private final ConstraintLayout mboundView0;

    private long mDirtyFlags = -1;

    public FragmentSelectBranchDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private FragmentSelectBranchDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no LiveData or observable is registered. The view
        // arguments follow the slots in sViewsWithIds.
        super(bindingComponent, root, 0
                , (AppCompatButton) bindings[4]
                , (AppCompatImageView) bindings[1]
                , (TextView) bindings[3]
                , (TextView) bindings[2]
        );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only dirty bit this binding uses.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected void executeBindings() {
        // There is nothing to apply to the views. Clearing the flag is enough for
        // hasPendingBindings to return false afterwards.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
