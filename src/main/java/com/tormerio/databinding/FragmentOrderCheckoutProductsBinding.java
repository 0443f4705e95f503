/*
 * Declares the binding type for the checkout products layout, which holds a single RecyclerView
 * reference. Every inflate and bind overload ends in ViewDataBinding's inflateInternal or bind
 * with this layout's resource id. The short overloads fill in DataBindingUtil's default component.
 * The concrete subclass locates the views and passes them to the protected constructor.
 */
package com.tormerio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tormerio.R;

public abstract class FragmentOrderCheckoutProductsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvOrderProductsCheckout;

  /**
   * Stores the list view found by the subclass; the local field count goes straight to
   * ViewDataBinding to size its observer slots.
   */
  protected FragmentOrderCheckoutProductsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvOrderProductsCheckout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvOrderProductsCheckout = rvOrderProductsCheckout;
  }

  @NonNull
  public static FragmentOrderCheckoutProductsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentOrderCheckoutProductsBinding inflate(
      @NonNull LayoutInflater inflater, Object component) {
    // A null parent with attachToRoot false inflates a detached tree, so the caller must add the
    // root view to a container itself.
    return (FragmentOrderCheckoutProductsBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.fragment_order_checkout_products, null, false, component);
  }

  @NonNull
  public static FragmentOrderCheckoutProductsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentOrderCheckoutProductsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      Object component) {
    return (FragmentOrderCheckoutProductsBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.fragment_order_checkout_products, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOrderCheckoutProductsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentOrderCheckoutProductsBinding bind(@NonNull View view, Object component) {
    // Looks up the binding for an already inflated view by this layout's id and casts the result
    // to this type.
    return (FragmentOrderCheckoutProductsBinding)bind(component, view, R.layout.fragment_order_checkout_products);
  }
}
