/*
 * Concrete binding for the expired-coupon bottom sheet. A static table maps each view id in the
 * layout to a slot number. The public constructor has mapBindings walk the inflated tree into a
 * 16-slot array using that table, and the private constructor hands the slots to the parent as
 * typed views. A dirty-flag long, guarded by synchronized(this), records whether a rebind is
 * pending, and executeBindings clears it without writing to any view. setVariable routes the view
 * model id to setViewModel, which only stores the reference.
 */
package com.tormerio.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tormerio.R;

public class FragmentExpiredCouponBottomSheetBindingImpl extends FragmentExpiredCouponBottomSheetBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers are indices into the bindings array. Slot 0 is kept for the root
        // ConstraintLayout, so the ids take 1 through 15, which is why mapBindings is asked for 16
        // slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_could_use_it, 1);
        sViewsWithIds.put(R.id.tv_title_expired_coupon, 2);
        sViewsWithIds.put(mx.tormerio.app.R.id.cv_not_redeemed_coupon, 3);
        sViewsWithIds.put(mx.tormerio.app.R.id.cv_redeemed_coupon, 4);
        sViewsWithIds.put(R.id.ll_poll, 5);
        sViewsWithIds.put(R.id.tv_no_time, 6);
        sViewsWithIds.put(R.id.tv_no_interested, 7);
        sViewsWithIds.put(R.id.tv_have_problem, 8);
        sViewsWithIds.put(R.id.tv_tell_us_your_experience, 9);
        sViewsWithIds.put(R.id.btn_send_feedback, 10);
        sViewsWithIds.put(R.id.cl_commentary, 11);
        sViewsWithIds.put(R.id.iv_back, 12);
        sViewsWithIds.put(R.id.textView7, 13);
        sViewsWithIds.put(R.id.et_comments, 14);
        sViewsWithIds.put(R.id.btn_send_comment, 15);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentExpiredCouponBottomSheetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Worked case: btn_send_comment is entered under 15, so mapBindings puts that view in
        // bindings[15]. The private constructor then casts it to AppCompatButton and passes it as
        // btnSendComment.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentExpiredCouponBottomSheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 declares no observed local fields, which matches onFieldChange never having
        // anything to react to.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[15]
            , (androidx.appcompat.widget.AppCompatButton) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[4]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags the root with this binding after clearing the root view's own tag.
        setRootTag(root);
        // Sets a dirty bit and schedules a rebind, so hasPendingBindings reports true until the
        // first executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings return true. The lock keeps this
                // write from interleaving with the reset in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the same lock as every writer, so it sees the latest flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any other id returns false, telling the caller that this layout has no such variable.
        boolean variableSet = true;
        // 15 is the generated id of the "viewModel" variable
        if (15 == variableId) {
            setViewModel((com.tormerio.app.ui.posts.detail.expiredcoupon.ExpiredCouponViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.tormerio.app.ui.posts.detail.expiredcoupon.ExpiredCouponViewModel ViewModel) {
        // Stores the reference only. No dirty bit is set and no rebind is requested here, so the
        // views are not refreshed by this call.
        this.mViewModel = ViewModel;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing every bit ends the pending state. No view is touched because this binding
            // has no expressions to evaluate.
            mDirtyFlags = 0;
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
