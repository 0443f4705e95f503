/*
 * Concrete survey binding that looks up each view with an id by a fixed slot number, passes those
 * slots to the superclass constructor, and tracks whether a rebind is pending in one dirty-flag
 * word. No layout expression reads the view model, so setViewModel only stores it and
 * executeBindings only clears the flags. invalidateAll, hasPendingBindings and executeBindings all
 * read or write mDirtyFlags under the instance lock, so a flag set on one thread is seen by the
 * rebind.
 */
package com.tormerio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tormerio.R;

public class FragmentOrderSurveyBottomSheetBindingImpl extends FragmentOrderSurveyBottomSheetBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its index in the array that mapBindings returns; index 0 is kept for
     * the root view, so the ids fill slots 1 to 17.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Null because the layout includes no other layouts.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_survey, 1);
        sViewsWithIds.put(R.id.tv_what_do_you_think, 2);
        sViewsWithIds.put(R.id.iv_dont_like, 3);
        sViewsWithIds.put(R.id.tv_dont_like, 4);
        sViewsWithIds.put(R.id.iv_could_be_better, 5);
        sViewsWithIds.put(R.id.tv_could_be_better, 6);
        sViewsWithIds.put(R.id.iv_like, 7);
        sViewsWithIds.put(R.id.tv_like, 8);
        sViewsWithIds.put(R.id.iv_love, 9);
        sViewsWithIds.put(R.id.tv_love, 10);
        sViewsWithIds.put(R.id.btn_send, 11);
        sViewsWithIds.put(R.id.cl_commentary, 12);
        sViewsWithIds.put(R.id.iv_back, 13);
        sViewsWithIds.put(R.id.textView7, 14);
        sViewsWithIds.put(R.id.tv_description, 15);
        sViewsWithIds.put(R.id.et_comment, 16);
        sViewsWithIds.put(R.id.btn_send_comment, 17);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentOrderSurveyBottomSheetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 slots is the root plus the 17 mapped views; the count must be at least the highest
        // index plus one, or the casts below would read past the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentOrderSurveyBottomSheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing is observed, so onFieldChange is never needed. Each cast
        // index must match its entry in sViewsWithIds, for example bindings[11] is btn_send and
        // bindings[17] is btn_send_comment.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[11]
            , (androidx.appcompat.widget.AppCompatButton) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root view, so a later lookup from that view returns this
        // instance.
        setRootTag(root);
        // Marks everything dirty so the first frame gets one binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the 0x2 bit; hasPendingBindings then reports true until
                // executeBindings resets the word to zero.
                mDirtyFlags = 0x2L;
        }
        // Schedules executeBindings to run later instead of binding right away.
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
        // Variable id 15 is routed to setViewModel; any other id leaves variableSet false, which
        // tells the caller the variable was not accepted.
        if (15 == variableId) {
            setViewModel((com.tormerio.app.ui.order.status.ordersurvey.OrderSurveyViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.tormerio.app.ui.order.status.ordersurvey.OrderSurveyViewModel ViewModel) {
        // Only stores the reference: no dirty bit is set and no rebind is requested, so the views
        // do not change when the model is replaced.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false every time because no observable fields are registered.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears the pending state; there are no expressions to evaluate.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
