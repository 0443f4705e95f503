/*
 * Declares the read-only order product row's image view and four text views, which the protected
 * constructor sets once, plus the inflate and bind factories for item_order_product_read_only.
 * Each factory resolves the DataBindingComponent, using DataBindingUtil's default where none is
 * given. It then passes the layout id to ViewDataBinding so the matching binding is created.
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
 * Binding for item_order_product_read_only: a product line with its image, name, items, amount and
 * quantity. It declares no variables; the view holder fills the views.
 */
public abstract class ItemOrderProductReadOnlyBinding extends ViewDataBinding {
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

  protected ItemOrderProductReadOnlyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView ivOrderProductOutOfStock,
      TextView tvItemsProductCheckout, TextView tvProductAmountCheckout,
      TextView tvProductNameCheckout, TextView tvProductQuantityCheckout) {
    // The local field count is forwarded, and the final fields below are assigned only here.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivOrderProductOutOfStock = ivOrderProductOutOfStock;
    this.tvItemsProductCheckout = tvItemsProductCheckout;
    this.tvProductAmountCheckout = tvProductAmountCheckout;
    this.tvProductNameCheckout = tvProductNameCheckout;
    this.tvProductQuantityCheckout = tvProductQuantityCheckout;
  }

  @NonNull
  public static ItemOrderProductReadOnlyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a RecyclerView parent, attachToRoot must be false because the RecyclerView attaches
    // item views itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOrderProductReadOnlyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates item_order_product_read_only and returns the binding created for
    // that layout, typed by the explicit argument.
    return ViewDataBinding.<ItemOrderProductReadOnlyBinding>inflateInternal(inflater, R.layout.item_order_product_read_only, root, attachToRoot, component);
  }

  @NonNull
  public static ItemOrderProductReadOnlyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOrderProductReadOnlyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's XML layout parameters are dropped and nothing is attached.
    return ViewDataBinding.<ItemOrderProductReadOnlyBinding>inflateInternal(inflater, R.layout.item_order_product_read_only, null, false, component);
  }

  public static ItemOrderProductReadOnlyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOrderProductReadOnlyBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated item_order_product_read_only layout for the library
    // to return this binding type.
    return (ItemOrderProductReadOnlyBinding)bind(component, view, R.layout.item_order_product_read_only);
  }
}
