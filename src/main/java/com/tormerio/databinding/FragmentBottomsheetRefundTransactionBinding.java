/*
 * Declares the refund sheet binding's two variables, their getters and the ways to get an
 * instance. The setters are abstract, so storing a value and triggering a rebind happen in the
 * implementing class. The inflate overloads without a component pass DataBindingUtil's default
 * component to the deprecated ones. Those inflate fragment_bottomsheet_refund_transaction through
 * ViewDataBinding, while bind wraps a view already inflated from that layout.
 */
package com.tormerio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tormerio.R;
import com.tormerio.app.core.domains.order.Order;
import com.tormerio.app.ui.order.outstock.ProductOutStockViewEvents;

/**
 * Binding for fragment_bottomsheet_refund_transaction, the sheet that states the refund or extra
 * charge of an updated order. It has no views with ids; everything is bound from the two variables.
 */
public abstract class FragmentBottomsheetRefundTransactionBinding extends ViewDataBinding {
  /**
   * When this is null, the confirm button is left with no click listener.
   */
  @Bindable
  protected ProductOutStockViewEvents mViewEvents;

  /**
   * Passed as is, null included, to the ProductOutStockDataBinding adapters that fill the amount,
   * caption and card views.
   */
  @Bindable
  protected Order mOrder;

  protected FragmentBottomsheetRefundTransactionBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The confirm button calls onPaymentAdditionalConfirmOrder on these events.
   */
  public abstract void setViewEvents(@Nullable ProductOutStockViewEvents viewEvents);

  @Nullable
  public ProductOutStockViewEvents getViewEvents() {
    return mViewEvents;
  }

  /**
   * A new order rebinds the amount, caption and card views, not the button listener.
   */
  public abstract void setOrder(@Nullable Order order);

  @Nullable
  public Order getOrder() {
    return mOrder;
  }

  @NonNull
  public static FragmentBottomsheetRefundTransactionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the layout is added to root; with false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBottomsheetRefundTransactionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentBottomsheetRefundTransactionBinding>inflateInternal(inflater, R.layout.fragment_bottomsheet_refund_transaction, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBottomsheetRefundTransactionBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBottomsheetRefundTransactionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentBottomsheetRefundTransactionBinding>inflateInternal(inflater, R.layout.fragment_bottomsheet_refund_transaction, null, false, component);
  }

  /**
   * The view must be the root of fragment_bottomsheet_refund_transaction, since that layout id is
   * what is passed on.
   */
  public static FragmentBottomsheetRefundTransactionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBottomsheetRefundTransactionBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentBottomsheetRefundTransactionBinding)bind(component, view, R.layout.fragment_bottomsheet_refund_transaction);
  }
}
