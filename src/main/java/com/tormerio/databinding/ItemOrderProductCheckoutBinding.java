/*
 * Declares the binding for a checkout order-product row. It holds final references to the row's
 * image, detail container, name, item count, amount and quantity labels, out-of-stock badge and
 * label, delete action and divider. Static factories inflate item_order_product_checkout or bind a
 * view already inflated from it. It declares no binding variables, so callers set content directly
 * on these fields.
 */
package com.tormerio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tormerio.R;

public abstract class ItemOrderProductCheckoutBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivOrderProductCheckout;

  @NonNull
  public final LinearLayout llDetailContainerCheckout;

  @NonNull
  public final TextView tvBadgeOutOfStock;

  @NonNull
  public final TextView tvDeleteProduct;

  @NonNull
  public final TextView tvItemsProductCheckout;

  @NonNull
  public final TextView tvOutOfStockCheckout;

  @NonNull
  public final TextView tvProductAmountCheckout;

  @NonNull
  public final TextView tvProductNameCheckout;

  @NonNull
  public final TextView tvProductQuantityCheckout;

  @NonNull
  public final View vDividerHeaderCategory;

  /**
   * The subclass passes each view from its own slot in the bindings array, in the order of these
   * parameters; each field is final and set only here.
   */
  protected ItemOrderProductCheckoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView ivOrderProductCheckout,
      LinearLayout llDetailContainerCheckout, TextView tvBadgeOutOfStock, TextView tvDeleteProduct,
      TextView tvItemsProductCheckout, TextView tvOutOfStockCheckout,
      TextView tvProductAmountCheckout, TextView tvProductNameCheckout,
      TextView tvProductQuantityCheckout, View vDividerHeaderCategory) {
    // _localFieldCount is the number of observed local fields, 0 for
    // ItemOrderProductCheckoutBindingImpl.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivOrderProductCheckout = ivOrderProductCheckout;
    this.llDetailContainerCheckout = llDetailContainerCheckout;
    this.tvBadgeOutOfStock = tvBadgeOutOfStock;
    this.tvDeleteProduct = tvDeleteProduct;
    this.tvItemsProductCheckout = tvItemsProductCheckout;
    this.tvOutOfStockCheckout = tvOutOfStockCheckout;
    this.tvProductAmountCheckout = tvProductAmountCheckout;
    this.tvProductNameCheckout = tvProductNameCheckout;
    this.tvProductQuantityCheckout = tvProductQuantityCheckout;
    this.vDividerHeaderCategory = vDividerHeaderCategory;
  }

  @NonNull
  public static ItemOrderProductCheckoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With no component given, the default component from DataBindingUtil is used.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOrderProductCheckoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated row is added to root; when false, root only supplies
    // layout params.
    return ViewDataBinding.<ItemOrderProductCheckoutBinding>inflateInternal(inflater, R.layout.item_order_product_checkout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemOrderProductCheckoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOrderProductCheckoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false: the row is inflated on its own and left unattached.
    return ViewDataBinding.<ItemOrderProductCheckoutBinding>inflateInternal(inflater, R.layout.item_order_product_checkout, null, false, component);
  }

  public static ItemOrderProductCheckoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOrderProductCheckoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view came from item_order_product_checkout.
    return (ItemOrderProductCheckoutBinding)bind(component, view, R.layout.item_order_product_checkout);
  }
}
