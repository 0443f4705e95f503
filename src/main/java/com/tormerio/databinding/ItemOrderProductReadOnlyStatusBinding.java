/*
 * Declares the six typed view handles of a single-product status row, and the static entry points
 * that inflate R.layout.item_order_product_read_only_status or bind an existing view of it. The
 * inflate overloads without a component delegate to the deprecated ones with
 * DataBindingUtil.getDefaultComponent(), and those call ViewDataBinding.inflateInternal. bind
 * likewise funnels into ViewDataBinding.bind. The subclass supplies views it has already found to
 * the protected constructor, which stores them in final fields.
 */
package com.tormerio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tormerio.R;

/**
 * Binding for item_order_product_read_only_status: a product line of the status screen with a
 * status label (removed or changed). It declares no variables.
 */
public abstract class ItemOrderProductReadOnlyStatusBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivOrderProductOutOfStock;

  @NonNull
  public final TextView tvItemsProductCheckout;

  @NonNull
  public final TextView tvProductAmountCheckout;

  @NonNull
  public final TextView tvProductNameCheckout;

  @NonNull
  public final TextView tvProductQuantityCheckout;

  @NonNull
  public final TextView tvProductStatus;

  /**
   * Parameters are in alphabetical field order, and the subclass must match it exactly. Five of
   * the six share the TextView type, so a swapped pair would still compile and would show text in
   * the wrong view.
   */
  protected ItemOrderProductReadOnlyStatusBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView ivOrderProductOutOfStock,
      TextView tvItemsProductCheckout, TextView tvProductAmountCheckout,
      TextView tvProductNameCheckout, TextView tvProductQuantityCheckout,
      TextView tvProductStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivOrderProductOutOfStock = ivOrderProductOutOfStock;
    this.tvItemsProductCheckout = tvItemsProductCheckout;
    this.tvProductAmountCheckout = tvProductAmountCheckout;
    this.tvProductNameCheckout = tvProductNameCheckout;
    this.tvProductQuantityCheckout = tvProductQuantityCheckout;
    this.tvProductStatus = tvProductStatus;
  }

  @NonNull
  public static ItemOrderProductReadOnlyStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOrderProductReadOnlyStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated row to root at once. With false, root only supplies
    // layout parameters and the row stays detached.
    return ViewDataBinding.<ItemOrderProductReadOnlyStatusBinding>inflateInternal(inflater, R.layout.item_order_product_read_only_status, root, attachToRoot, component);
  }

  @NonNull
  public static ItemOrderProductReadOnlyStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOrderProductReadOnlyStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemOrderProductReadOnlyStatusBinding>inflateInternal(inflater, R.layout.item_order_product_read_only_status, null, false, component);
  }

  /**
   * Wraps a view that was already inflated elsewhere, using the default component.
   */
  public static ItemOrderProductReadOnlyStatusBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOrderProductReadOnlyStatusBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a view inflated from
    // item_order_product_read_only_status.
    return (ItemOrderProductReadOnlyStatusBinding)bind(component, view, R.layout.item_order_product_read_only_status);
  }
}
