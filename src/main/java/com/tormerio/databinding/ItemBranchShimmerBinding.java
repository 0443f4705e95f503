/*
 * Gives typed access to the shimmer container and the flexbox services row in item_branch_shimmer,
 * plus static factories that create the binding. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.item_branch_shimmer, and bind wraps an
 * already-inflated view. When no component is given, DataBindingUtil.getDefaultComponent() is
 * used. The view references come from the concrete subclass through the protected constructor and
 * are fixed after construction.
 */
package com.tormerio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.flexbox.FlexboxLayout;
import com.tormerio.R;

/**
 * Binding for item_branch_shimmer: a placeholder branch row while the list loads; no variables.
 */
public abstract class ItemBranchShimmerBinding extends ViewDataBinding {
  @NonNull
  public final FlexboxLayout flBranchServices;

  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  /**
   * Only the generated subclass calls this. The argument order is flexbox first, then shimmer, and
   * the subclass casts match that order.
   */
  protected ItemBranchShimmerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FlexboxLayout flBranchServices, ShimmerFrameLayout shimmerViewContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flBranchServices = flBranchServices;
    this.shimmerViewContainer = shimmerViewContainer;
  }

  @NonNull
  public static ItemBranchShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, so callers never need to supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBranchShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot controls whether the row joins root at once. A null root means the parent's
    // layout params are not applied.
    return ViewDataBinding.<ItemBranchShimmerBinding>inflateInternal(inflater, R.layout.item_branch_shimmer, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBranchShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBranchShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent or attaching, so the caller adds the returned root to a container.
    return ViewDataBinding.<ItemBranchShimmerBinding>inflateInternal(inflater, R.layout.item_branch_shimmer, null, false, component);
  }

  public static ItemBranchShimmerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBranchShimmerBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the library check that the view belongs to item_branch_shimmer before the
    // cast.
    return (ItemBranchShimmerBinding)bind(component, view, R.layout.item_branch_shimmer);
  }
}
