/*
 * Declares the binding for an out-of-stock order-product row. It holds final references to twelve
 * views: a remove container with its label and action, a change-product label and an out-of-stock
 * container, alongside image, name, item count, amount, quantity and divider views. Static
 * factories inflate item_order_product_out_stock or bind a view already inflated from it. No
 * @Bindable variable is declared, so content is set directly on these fields.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tormerio.R;

public abstract class ItemOrderProductOutStockBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clRemoveOrderProduct;

  @NonNull
  public final AppCompatImageView ivOrderProductCheckout;

  @NonNull
  public final LinearLayout llDetailContainerCheckout;

  @NonNull
  public final LinearLayout llOutStockProduct;

  @NonNull
  public final TextView tvChangeProductOutOfStock;

  @NonNull
  public final TextView tvItemsProductCheckout;

  @NonNull
  public final TextView tvLabelRemove;

  @NonNull
  public final TextView tvProductAmountCheckout;

  @NonNull
  public final TextView tvProductNameCheckout;

  @NonNull
  public final TextView tvProductQuantityCheckout;

  @NonNull
  public final TextView tvRemoveProduct;

  @NonNull
  public final View vDividerHeaderCategory;

  /**
   * A subclass must supply the twelve views in exactly this parameter order; each final field is
   * assigned only here.
   */
  protected ItemOrderProductOutStockBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clRemoveOrderProduct,
      AppCompatImageView ivOrderProductCheckout, LinearLayout llDetailContainerCheckout,
      LinearLayout llOutStockProduct, TextView tvChangeProductOutOfStock,
      TextView tvItemsProductCheckout, TextView tvLabelRemove, TextView tvProductAmountCheckout,
      TextView tvProductNameCheckout, TextView tvProductQuantityCheckout,
      TextView tvRemoveProduct, View vDividerHeaderCategory) {
    // _localFieldCount tells the base class how many observed local fields the subclass will
    // register.
    super(_bindingComponent, _root, _localFieldCount);
    this.clRemoveOrderProduct = clRemoveOrderProduct;
    this.ivOrderProductCheckout = ivOrderProductCheckout;
    this.llDetailContainerCheckout = llDetailContainerCheckout;
    this.llOutStockProduct = llOutStockProduct;
    this.tvChangeProductOutOfStock = tvChangeProductOutOfStock;
    this.tvItemsProductCheckout = tvItemsProductCheckout;
    this.tvLabelRemove = tvLabelRemove;
    this.tvProductAmountCheckout = tvProductAmountCheckout;
    this.tvProductNameCheckout = tvProductNameCheckout;
    this.tvProductQuantityCheckout = tvProductQuantityCheckout;
    this.tvRemoveProduct = tvRemoveProduct;
    this.vDividerHeaderCategory = vDividerHeaderCategory;
  }

  @NonNull
  public static ItemOrderProductOutStockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With no component given, the default component from DataBindingUtil is used.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOrderProductOutStockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated row is added to root; when false, root only supplies
    // layout params.
    return ViewDataBinding.<ItemOrderProductOutStockBinding>inflateInternal(inflater, R.layout.item_order_product_out_stock, root, attachToRoot, component);
  }

  @NonNull
  public static ItemOrderProductOutStockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOrderProductOutStockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false: the row is inflated on its own and left unattached.
    return ViewDataBinding.<ItemOrderProductOutStockBinding>inflateInternal(inflater, R.layout.item_order_product_out_stock, null, false, component);
  }

  public static ItemOrderProductOutStockBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOrderProductOutStockBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view came from item_order_product_out_stock.
    return (ItemOrderProductOutStockBinding)bind(component, view, R.layout.item_order_product_out_stock);
  }
}
