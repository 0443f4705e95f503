/*
 * Exposes a RecyclerView and a title TextView from the fragment_bottomsheet_coupons layout, and
 * builds instances by inflating that layout or by wrapping a view already inflated from it.
 * Overloads without a component use DataBindingUtil's default one. Each path ends in a base-class
 * call keyed by R.layout.fragment_bottomsheet_coupons, which selects the concrete binding to
 * return.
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

public abstract class FragmentBottomsheetCouponsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvPaymentMethods;

  @NonNull
  public final TextView tvTitlePaymentMethod;

  /**
   * Subclasses pass the list first and the title second; both fields are final, so these view
   * references stay fixed for the life of the binding.
   */
  protected FragmentBottomsheetCouponsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvPaymentMethods, TextView tvTitlePaymentMethod) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvPaymentMethods = rvPaymentMethods;
    this.tvTitlePaymentMethod = tvTitlePaymentMethod;
  }

  @NonNull
  public static FragmentBottomsheetCouponsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBottomsheetCouponsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBottomsheetCouponsBinding>inflateInternal(inflater, R.layout.fragment_bottomsheet_coupons, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBottomsheetCouponsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBottomsheetCouponsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentBottomsheetCouponsBinding>inflateInternal(inflater, R.layout.fragment_bottomsheet_coupons, null, false, component);
  }

  public static FragmentBottomsheetCouponsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBottomsheetCouponsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_bottomsheet_coupons.
    return (FragmentBottomsheetCouponsBinding)bind(component, view, R.layout.fragment_bottomsheet_coupons);
  }
}
