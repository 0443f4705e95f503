/*
 * Builds the onboarding page binding. One scan of the tree fills a 5-slot array, the base
 * constructor receives the animation and text views, and the ConstraintLayout root is kept
 * privately. The bind pass writes nothing to the views and only clears mDirtyFlags, which
 * invalidateAll sets and hasPendingBindings reads, all under this object's lock.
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
 * Nothing is bound from expressions; PlaceholderOnboardingHolder sets the animation and texts.
 */
public class ItemPlaceholderOnboardingBindingImpl extends ItemPlaceholderOnboardingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Null tells mapBindings there are no included layouts to bind as nested bindings.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots follow this listing while the constructor passes views in field order. For
        // example, the description is slot 4 but the second argument.
        sViewsWithIds.put(R.id.lt_th_onboarding, 1);
        sViewsWithIds.put(R.id.tv_subtitle_placeholder_onboarding, 2);
        sViewsWithIds.put(R.id.tv_title_placeholder_onboarding, 3);
        sViewsWithIds.put(R.id.tv_description_placeholder_onboarding, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemPlaceholderOnboardingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemPlaceholderOnboardingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.airbnb.lottie.LottieAnimationView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Unlike the LinearLayout rows, this root must be a ConstraintLayout, or construction
        // fails with ClassCastException.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Returns true for every variable id; the value is ignored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Zero marks the binding as up to date until the next invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // No binding expressions in this layout.
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
