/*
 * Declares the typed binding for a coupon group row, exposing the group name text and the nested
 * coupon list. Static factories inflate item_group_coupons or wrap an existing view. The overloads
 * without a component argument pass DataBindingUtil's default component to their deprecated twins,
 * and the concrete binding supplies both views at construction.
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
import androidx.recyclerview.widget.RecyclerView;

import com.tormerio.R;

/**
 * Binding for item_group_coupons, one group of coupons: the group name and the list of its posts.
 * It holds no variables; the view holder fills both.
 */
public abstract class ItemGroupCouponsBinding extends ViewDataBinding {
  /**
   * Final, set once by the constructor.
   */
  @NonNull
  public final RecyclerView rvCoupons;

  @NonNull
  public final TextView tvCouponGroupName;

  /**
   * List first, then name: the concrete binding must pass its mapped views in this order.
   */
  protected ItemGroupCouponsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvCoupons, TextView tvCouponGroupName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvCoupons = rvCoupons;
    this.tvCouponGroupName = tvCouponGroupName;
  }

  @NonNull
  public static ItemGroupCouponsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGroupCouponsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Uses root for layout params; the row joins root only when attachToRoot is true.
    return ViewDataBinding.<ItemGroupCouponsBinding>inflateInternal(inflater, R.layout.item_group_coupons, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGroupCouponsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGroupCouponsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached variant for callers that add the row to a parent themselves.
    return ViewDataBinding.<ItemGroupCouponsBinding>inflateInternal(inflater, R.layout.item_group_coupons, null, false, component);
  }

  public static ItemGroupCouponsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGroupCouponsBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from item_group_coupons, returning the binding already tied to
    // it if there is one.
    return (ItemGroupCouponsBinding)bind(component, view, R.layout.item_group_coupons);
  }
}
