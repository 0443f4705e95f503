/*
 * Declares the history row's five text views and its single bindable Order, plus the inflate and
 * bind entry points for item_history. The subclass implements setViewDataBinding and fills the
 * views from the Order. getViewDataBinding returns whatever was last stored in mViewDataBinding,
 * which is null until the setter runs.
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
 * Binding for item_history, one past order of the history tab: number, final status with its
 * date, pickup format, product summary and total, all read from the bound Order.
 */
public abstract class ItemHistoryBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCommercialNumber;

  @NonNull
  public final TextView tvFormat;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvProductResume;

  @NonNull
  public final TextView tvStatus;

  /**
   * Written by the subclass setter before it triggers a rebind, and read by each binding pass;
   * null is allowed.
   */
  @Bindable
  protected Order mViewDataBinding;

  protected ItemHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvCommercialNumber, TextView tvFormat, TextView tvPrice, TextView tvProductResume,
      TextView tvStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCommercialNumber = tvCommercialNumber;
    this.tvFormat = tvFormat;
    this.tvPrice = tvPrice;
    this.tvProductResume = tvProductResume;
    this.tvStatus = tvStatus;
  }

  /**
   * ItemHistoryBindingImpl stores the order, sets dirty flag 0x1, notifies property 12 and then
   * schedules a rebind.
   */
  public abstract void setViewDataBinding(@Nullable Order viewDataBinding);

  @Nullable
  public Order getViewDataBinding() {
    return mViewDataBinding;
  }

  @NonNull
  public static ItemHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated overload, using the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates item_history and returns the binding for it; the explicit type
    // argument supplies the result type.
    return ViewDataBinding.<ItemHistoryBinding>inflateInternal(inflater, R.layout.item_history, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller must add the root to a
    // container itself.
    return ViewDataBinding.<ItemHistoryBinding>inflateInternal(inflater, R.layout.item_history, null, false, component);
  }

  public static ItemHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only on a view inflated from item_history.
    return (ItemHistoryBinding)bind(component, view, R.layout.item_history);
  }
}
