/*
 * Concrete binding for the information dialog: it maps view ids to slots in a bindings array,
 * hands those views to the parent constructor, and tracks pending work in a dirty-flag field. The
 * layout has no variables or observed fields, so setVariable stores nothing, onFieldChange never
 * reports a change and executeBindings only clears the flags. Each of the three methods that touch
 * mDirtyFlags synchronizes on the instance.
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

public class FragmentInformationAlreadyExistsDialogBindingImpl extends FragmentInformationAlreadyExistsDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // iv_close and btn_ok come from the app R class, while tv_title and tv_message come from
        // com.tormerio.R; each value is the slot in the bindings array.
        sViewsWithIds.put(R.id.iv_close, 1);
        sViewsWithIds.put(com.tormerio.R.id.tv_title, 2);
        sViewsWithIds.put(com.tormerio.R.id.tv_message, 3);
        sViewsWithIds.put(R.id.btn_ok, 4);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public FragmentInformationAlreadyExistsDialogBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 5 slots: slot 0 for the root ConstraintLayout and slots 1 to 4 for the
        // ids listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentInformationAlreadyExistsDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because no observables are watched; each cast must match the
        // slot given in the static block, e.g. btn_ok was put at 4, so bindings[4] becomes btnOk.
        super(bindingComponent, root, 0
            , (AppCompatButton) bindings[4]
            , (AppCompatImageView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clearing the root's tag and then calling setRootTag lets the root view be traced back to
        // this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty and asks for a rebind so executeBindings gets run.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used, so 0x1 means the whole layout is dirty.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value, including the initial all-ones value, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Returns true for every variableId without storing anything.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the flags; there are no expressions to evaluate.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
