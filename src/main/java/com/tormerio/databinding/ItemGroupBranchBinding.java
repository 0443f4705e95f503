/*
 * Declares the typed binding for a branch group row, exposing the group name text and the nested
 * branch list. Static factories inflate item_group_branch or attach to a view already inflated
 * from it. Factories without a component forward to their deprecated twins using DataBindingUtil's
 * default component, and the concrete binding passes both views into the constructor.
 */
package com.tormerio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tormerio.R;

/**
 * Binding for item_group_branch: a group title and the list of its branches; no variables.
 */
public abstract class ItemGroupBranchBinding extends ViewDataBinding {
  /**
   * Holds the branches of this group; fixed at construction.
   */
  @NonNull
  public final RecyclerView rvBranches;

  @NonNull
  public final TextView tvBranchGroupName;

  /**
   * Takes the list before the name, so a subclass passes its mapped views in that order.
   */
  protected ItemGroupBranchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvBranches, TextView tvBranchGroupName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvBranches = rvBranches;
    this.tvBranchGroupName = tvBranchGroupName;
  }

  @NonNull
  public static ItemGroupBranchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGroupBranchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates using root's layout params and adds the row to root only when attachToRoot is true.
    return ViewDataBinding.<ItemGroupBranchBinding>inflateInternal(inflater, R.layout.item_group_branch, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGroupBranchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGroupBranchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the row comes back detached and without parent layout params.
    return ViewDataBinding.<ItemGroupBranchBinding>inflateInternal(inflater, R.layout.item_group_branch, null, false, component);
  }

  public static ItemGroupBranchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGroupBranchBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing item_group_branch view, reusing a binding already tied to it.
    return (ItemGroupBranchBinding)bind(component, view, R.layout.item_group_branch);
  }
}
