/*
 * Gives typed access to the item_branch_closed row's container and name text, plus static
 * factories that create the binding. All inflate overloads go to ViewDataBinding.inflateInternal
 * with this layout id, and the bind overloads wrap a view that is already inflated. The
 * component-free overloads use DataBindingUtil.getDefaultComponent(). The concrete subclass finds
 * the two views and passes them in through the protected constructor.
 */
package com.tormerio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tormerio.R;

/**
 * Binding for item_branch_closed: a temporarily closed branch row with its name; no variables.
 */
public abstract class ItemBranchClosedBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clBranch;

  @NonNull
  public final TextView tvBranchName;

  /**
   * Only the subclass calls this, passing views it has already found. Both fields are final and
   * set once here.
   */
  protected ItemBranchClosedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clBranch, TextView tvBranchName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clBranch = clBranch;
    this.tvBranchName = tvBranchName;
  }

  @NonNull
  public static ItemBranchClosedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBranchClosedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the row is added to root. For a list row the caller usually passes
    // the parent with attachToRoot false, so the list can attach the row itself.
    return ViewDataBinding.<ItemBranchClosedBinding>inflateInternal(inflater, R.layout.item_branch_closed, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBranchClosedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBranchClosedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a detached row with no parent layout params, which the caller must size and attach.
    return ViewDataBinding.<ItemBranchClosedBinding>inflateInternal(inflater, R.layout.item_branch_closed, null, false, component);
  }

  public static ItemBranchClosedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBranchClosedBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the library match the view to item_branch_closed before the result is
    // cast.
    return (ItemBranchClosedBinding)bind(component, view, R.layout.item_branch_closed);
  }
}
