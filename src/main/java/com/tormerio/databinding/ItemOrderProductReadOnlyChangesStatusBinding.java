/*
 * Declares the typed view handles for a product row that shows two products side by side, plus the
 * static factories that create or attach such a binding. Each inflate overload resolves to
 * ViewDataBinding.inflateInternal with R.layout.item_order_product_read_only_changes_status, and
 * bind resolves to ViewDataBinding.bind with the same layout id. Callers therefore get the
 * concrete subclass without naming it. Fields are final and set once in the constructor, which the
 * subclass calls with views it has already looked up.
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
 * Binding for item_order_product_read_only_changes_status: the original product next to the
 * product that replaced it, each with its image, name, items, amount and quantity. No variables.
 */
public abstract class ItemOrderProductReadOnlyChangesStatusBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivOrderNewProductOutOfStock;

  @NonNull
  public final AppCompatImageView ivOrderProductOutOfStock;

  @NonNull
  public final TextView tvItemsNewProduct;

  @NonNull
  public final TextView tvItemsProductCheckout;

  @NonNull
  public final TextView tvNewProductAmount;

  @NonNull
  public final TextView tvNewProductName;

  @NonNull
  public final TextView tvNewProductQuantity;

  @NonNull
  public final TextView tvProductAmountCheckout;

  @NonNull
  public final TextView tvProductNameCheckout;

  @NonNull
  public final TextView tvProductQuantityCheckout;

  @NonNull
  public final TextView tvProductStatus;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks, and the shown
   * subclass passes 0. Each view argument must already be the view found in the inflated layout,
   * because the final fields cannot be reassigned later.
   */
  protected ItemOrderProductReadOnlyChangesStatusBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView ivOrderNewProductOutOfStock,
      AppCompatImageView ivOrderProductOutOfStock, TextView tvItemsNewProduct,
      TextView tvItemsProductCheckout, TextView tvNewProductAmount, TextView tvNewProductName,
      TextView tvNewProductQuantity, TextView tvProductAmountCheckout,
      TextView tvProductNameCheckout, TextView tvProductQuantityCheckout,
      TextView tvProductStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivOrderNewProductOutOfStock = ivOrderNewProductOutOfStock;
    this.ivOrderProductOutOfStock = ivOrderProductOutOfStock;
    this.tvItemsNewProduct = tvItemsNewProduct;
    this.tvItemsProductCheckout = tvItemsProductCheckout;
    this.tvNewProductAmount = tvNewProductAmount;
    this.tvNewProductName = tvNewProductName;
    this.tvNewProductQuantity = tvNewProductQuantity;
    this.tvProductAmountCheckout = tvProductAmountCheckout;
    this.tvProductNameCheckout = tvProductNameCheckout;
    this.tvProductQuantityCheckout = tvProductQuantityCheckout;
    this.tvProductStatus = tvProductStatus;
  }

  @NonNull
  public static ItemOrderProductReadOnlyChangesStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default DataBindingComponent from DataBindingUtil, which is null
    // unless the app has installed one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOrderProductReadOnlyChangesStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot false, root only supplies layout parameters. Either
    // way, the returned binding's root is the inflated row, not root.
    return ViewDataBinding.<ItemOrderProductReadOnlyChangesStatusBinding>inflateInternal(inflater, R.layout.item_order_product_read_only_changes_status, root, attachToRoot, component);
  }

  @NonNull
  public static ItemOrderProductReadOnlyChangesStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOrderProductReadOnlyChangesStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and attachToRoot false, so the row comes back detached and no container's
    // layout parameters are applied at inflation.
    return ViewDataBinding.<ItemOrderProductReadOnlyChangesStatusBinding>inflateInternal(inflater, R.layout.item_order_product_read_only_changes_status, null, false, component);
  }

  public static ItemOrderProductReadOnlyChangesStatusBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOrderProductReadOnlyChangesStatusBinding bind(@NonNull View view, @Nullable Object component) {
    // Goes through the library lookup keyed by this layout id. The cast assumes view is the root
    // of a view inflated from item_order_product_read_only_changes_status.
    return (ItemOrderProductReadOnlyChangesStatusBinding)bind(component, view, R.layout.item_order_product_read_only_changes_status);
  }
}
