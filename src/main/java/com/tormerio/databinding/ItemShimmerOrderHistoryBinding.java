/*
 * Generated binding base for the order-history placeholder row, exposing its shimmer container as
 * a final field. The inflate overloads create the row from item_shimmer_order_history, and the
 * bind overloads wrap a row that is already inflated. Each overload without a component passes
 * DataBindingUtil's default component to its deprecated counterpart, which calls the
 * ViewDataBinding helpers. The Impl subclass fills the field through the protected constructor.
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
import com.tormerio.R;

/**
 * Binding for item_shimmer_order_history, the loading placeholder row of both order lists.
 */
public abstract class ItemShimmerOrderHistoryBinding extends ViewDataBinding {
  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  /**
   * The Impl passes its slot 1 as the container and a local field count of 0.
   */
  protected ItemShimmerOrderHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShimmerFrameLayout shimmerViewContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.shimmerViewContainer = shimmerViewContainer;
  }

  @NonNull
  public static ItemShimmerOrderHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which this overload does not let the caller
    // choose.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemShimmerOrderHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the row is added to root; with false, root only supplies layout
    // parameters.
    return ViewDataBinding.<ItemShimmerOrderHistoryBinding>inflateInternal(inflater, R.layout.item_shimmer_order_history, root, attachToRoot, component);
  }

  @NonNull
  public static ItemShimmerOrderHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemShimmerOrderHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, no container supplies the row's layout parameters.
    return ViewDataBinding.<ItemShimmerOrderHistoryBinding>inflateInternal(inflater, R.layout.item_shimmer_order_history, null, false, component);
  }

  public static ItemShimmerOrderHistoryBinding bind(@NonNull View view) {
    // Reaches the deprecated overload only to pass DataBindingUtil's default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemShimmerOrderHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only on a view inflated from item_shimmer_order_history.
    return (ItemShimmerOrderHistoryBinding)bind(component, view, R.layout.item_shimmer_order_history);
  }
}
