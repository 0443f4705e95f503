/*
 * Fills the survey-sent success dialog binding, which observes nothing and binds no values. The
 * static id map places the four child views in slots 1 to 4 of a five-slot array, with slot 0
 * being the root. The constructor hands those views to the base class, and executeBindings only
 * clears the dirty flag.
 */
package com.tormerio.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tormerio.R;

public class FragmentSurveySentSuccessDialogBindingImpl extends FragmentSurveySentSuccessDialogBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static  {
    sIncludes = null;
    // Maps resource ids to array slots so mapBindings can find these views by id.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_happy_timbit, 1);
    // This id comes from the mx.tormerio.app R class rather than com.tormerio.R, so the view
    // must carry that resource id for slot 2 to be filled.
    sViewsWithIds.put(mx.tormerio.app.R.id.iv_close, 2);
    sViewsWithIds.put(R.id.tv_title, 3);
    sViewsWithIds.put(R.id.tv_description, 4);
  }

  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  // System private fields
  private long mDirtyFlags = -1;

  public FragmentSurveySentSuccessDialogBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Five slots: the root plus the four ids mapped above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private FragmentSurveySentSuccessDialogBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // The 0 declares no observed fields; the slots are passed in the base constructor's order, 2,
    // 1, 4, 3.
    super(bindingComponent, root, 0
        , (AppCompatImageView) bindings[2]
        , (ImageView) bindings[1]
        , (TextView) bindings[4]
        , (TextView) bindings[3]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // One bit is enough, since no variable or field sets any other.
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

  /**
   * Stores nothing and returns true for any id.
   */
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
    // Clearing the flag is all a rebind does, so hasPendingBindings returns false afterwards.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
