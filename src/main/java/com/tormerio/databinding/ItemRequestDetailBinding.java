/*
 * Declares the four text views of item_request_detail and the Order behind them, the same shape as
 * ItemRequestBinding without the number, status and warning views. The subclass implements
 * setViewDataBinding; getViewDataBinding returns whatever was last stored, null at first. The
 * static inflate and bind overloads go through ViewDataBinding with the item_request_detail layout
 * id, supplying the default binding component when none is passed.
 */
package com.tormerio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tormerio.R;
import com.tormerio.app.core.domains.order.Order;

/**
 * Binding for item_request_detail, the detail lines of one order in progress: products, pickup
 * format and hour, and total, read from the bound Order. No screen inflates it yet.
 */
public abstract class ItemRequestDetailBinding extends ViewDataBinding {
  /**
   * Final fields, assigned once in the constructor from the views the subclass located.
   */
  @NonNull
  public final TextView tvFormat;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvProductResume;

  @NonNull
  public final TextView tvRequestHour;

  @Bindable
  protected Order mViewDataBinding;

  /**
   * Stores each view as given and passes _localFieldCount on to ViewDataBinding.
   */
  protected ItemRequestDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvFormat, TextView tvPrice, TextView tvProductResume, TextView tvRequestHour) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvFormat = tvFormat;
    this.tvPrice = tvPrice;
    this.tvProductResume = tvProductResume;
    this.tvRequestHour = tvRequestHour;
  }

  /**
   * Implementations store the order and request a rebind; null is allowed.
   */
  public abstract void setViewDataBinding(@Nullable Order viewDataBinding);

  /**
   * Null until setViewDataBinding is called, and again after it is called with null.
   */
  @Nullable
  public Order getViewDataBinding() {
    return mViewDataBinding;
  }

  /**
   * Uses root for the new view's layout params; attachToRoot true also adds the view to root.
   */
  @NonNull
  public static ItemRequestDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRequestDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRequestDetailBinding>inflateInternal(inflater, R.layout.item_request_detail, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching.
   */
  @NonNull
  public static ItemRequestDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRequestDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemRequestDetailBinding>inflateInternal(inflater, R.layout.item_request_detail, null, false, component);
  }

  /**
   * Expects the root view of an item_request_detail layout.
   */
  public static ItemRequestDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRequestDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only on a view inflated from item_request_detail.
    return (ItemRequestDetailBinding)bind(component, view, R.layout.item_request_detail);
  }
}
