/*
 * Declares the typed binding for a coupon row, exposing its title and description text views.
 * Static factories inflate item_coupon or attach to a view already inflated from it. The factories
 * without a component forward to their deprecated twins with DataBindingUtil's default component,
 * and the concrete binding supplies the two views to the constructor.
 */
package com.tormerio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tormerio.R;

/**
 * Binding for item_coupon: a coupon row with title and description. No variables; the coupon view
 * holder sets the texts and the row click.
 */
public abstract class ItemCouponBinding extends ViewDataBinding {
  /**
   * Final references, fixed by the constructor for the binding's lifetime.
   */
  @NonNull
  public final TextView tvCouponDescription;

  @NonNull
  public final TextView tvCouponTitle;

  /**
   * Takes the description before the title, so a subclass must pass its mapped views in that
   * order.
   */
  protected ItemCouponBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvCouponDescription, TextView tvCouponTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCouponDescription = tvCouponDescription;
    this.tvCouponTitle = tvCouponTitle;
  }

  @NonNull
  public static ItemCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_coupon using root's layout params and attaches the row only when attachToRoot
    // is true.
    return ViewDataBinding.<ItemCouponBinding>inflateInternal(inflater, R.layout.item_coupon, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Variant with no parent: the root view comes back unattached.
    return ViewDataBinding.<ItemCouponBinding>inflateInternal(inflater, R.layout.item_coupon, null, false, component);
  }

  public static ItemCouponBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCouponBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from item_coupon, reusing a binding already tied to it.
    return (ItemCouponBinding)bind(component, view, R.layout.item_coupon);
  }
}
