/*
 * Declares the seven views of the item_request layout and the Order that feeds them.
 * setViewDataBinding is left to the subclass, which stores the order in mViewDataBinding and
 * schedules a rebind; getViewDataBinding returns that field, null until an order is set. The
 * static inflate and bind overloads create the binding for the item_request layout through
 * ViewDataBinding, supplying the default component when none is given.
 */
package com.tormerio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tormerio.R;
import com.tormerio.app.core.domains.order.Order;

/**
 * Binding for item_request, one order in progress of the requests tab: number, a warning icon for
 * orders that need the customer, status text, pickup format and hour, products and total.
 */
public abstract class ItemRequestBinding extends ViewDataBinding {
  /**
   * Final fields, assigned once in the constructor from the views the subclass located.
   */
  @NonNull
  public final AppCompatImageView ivWarning;

  @NonNull
  public final TextView tvCommercialNumber;

  @NonNull
  public final TextView tvFormat;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvProductResume;

  @NonNull
  public final TextView tvRequestHour;

  @NonNull
  public final TextView tvStatus;

  @Bindable
  protected Order mViewDataBinding;

  /**
   * Each view argument is stored as given; the 0 or other count in _localFieldCount is passed on
   * to ViewDataBinding unchanged.
   */
  protected ItemRequestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivWarning, TextView tvCommercialNumber, TextView tvFormat, TextView tvPrice,
      TextView tvProductResume, TextView tvRequestHour, TextView tvStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivWarning = ivWarning;
    this.tvCommercialNumber = tvCommercialNumber;
    this.tvFormat = tvFormat;
    this.tvPrice = tvPrice;
    this.tvProductResume = tvProductResume;
    this.tvRequestHour = tvRequestHour;
    this.tvStatus = tvStatus;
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
  public static ItemRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRequestBinding>inflateInternal(inflater, R.layout.item_request, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching.
   */
  @NonNull
  public static ItemRequestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemRequestBinding>inflateInternal(inflater, R.layout.item_request, null, false, component);
  }

  /**
   * Expects the root view of an item_request layout.
   */
  public static ItemRequestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRequestBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only on a view inflated from item_request.
    return (ItemRequestBinding)bind(component, view, R.layout.item_request);
  }
}
