/*
 * Declares the typed binding for a charge history row. It holds the product list reference and the
 * two bindable fields that a concrete subclass fills through its setters. Static factories inflate
 * the item_charge_history layout or bind to a view already inflated from it. Each factory without
 * a component argument forwards to its deprecated twin, passing DataBindingUtil's default
 * component.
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
import androidx.recyclerview.widget.RecyclerView;

import com.tormerio.R;
import com.tormerio.app.core.domains.order.Order;
import com.tormerio.app.core.domains.order.OrderMetadata;

/**
 * Binding for item_charge_history, one charge or refund of an order: date, card, authorization,
 * amount and the product changes it paid for. Its texts come from the order and the row's metadata.
 */
public abstract class ItemChargeHistoryBinding extends ViewDataBinding {
  /**
   * The product list of this charge, handed in by the subclass constructor and never reassigned.
   */
  @NonNull
  public final RecyclerView rvOrderHistoryProducts;

  /**
   * Written only by the subclass setters, which also mark the row dirty; the getters just read the
   * value back.
   */
  @Bindable
  protected OrderMetadata mOrderMetadata;

  @Bindable
  protected Order mOrder;

  protected ItemChargeHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvOrderHistoryProducts) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvOrderHistoryProducts = rvOrderHistoryProducts;
  }

  /**
   * The row's own entry of the order's metadata list; most texts need it together with the order.
   */
  public abstract void setOrderMetadata(@Nullable OrderMetadata orderMetadata);

  @Nullable
  public OrderMetadata getOrderMetadata() {
    return mOrderMetadata;
  }

  /**
   * Implementations store the order, flag it and schedule a rebind, in the same way as the
   * metadata setter.
   */
  public abstract void setOrder(@Nullable Order order);

  @Nullable
  public Order getOrder() {
    return mOrder;
  }

  /**
   * Inflates using root for layout params; attachToRoot decides whether the row is also added to
   * root.
   */
  @NonNull
  public static ItemChargeHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChargeHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemChargeHistoryBinding>inflateInternal(inflater, R.layout.item_charge_history, root, attachToRoot, component);
  }

  @NonNull
  public static ItemChargeHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChargeHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller adds the returned root view itself.
    return ViewDataBinding.<ItemChargeHistoryBinding>inflateInternal(inflater, R.layout.item_charge_history, null, false, component);
  }

  public static ItemChargeHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChargeHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for a view already inflated from item_charge_history.
    return (ItemChargeHistoryBinding)bind(component, view, R.layout.item_charge_history);
  }
}
