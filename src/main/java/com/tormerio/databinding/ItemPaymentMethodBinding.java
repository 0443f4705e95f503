/*
 * Declares the three typed handles for a payment card row, and the static factories that inflate
 * R.layout.item_payment_method or attach a binding to an existing root. The inflate overloads
 * without a component pass DataBindingUtil.getDefaultComponent() on to the deprecated ones, which
 * reach ViewDataBinding.inflateInternal. bind reaches ViewDataBinding.bind with the same layout
 * id.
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
 * Binding for item_payment_method: a saved card row with the brand image, the masked number and
 * the holder name. No variables.
 */
public abstract class ItemPaymentMethodBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivPaymentMethod;

  @NonNull
  public final TextView tvAlias;

  @NonNull
  public final TextView tvCardNumber;

  /**
   * Arguments come in alphabetical field order, so the subclass passes the alias view second and
   * the card number view third, even though their slots are 3 and 2.
   */
  protected ItemPaymentMethodBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivPaymentMethod, TextView tvAlias, TextView tvCardNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPaymentMethod = ivPaymentMethod;
    this.tvAlias = tvAlias;
    this.tvCardNumber = tvCardNumber;
  }

  @NonNull
  public static ItemPaymentMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPaymentMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPaymentMethodBinding>inflateInternal(inflater, R.layout.item_payment_method, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPaymentMethodBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the row gets no container layout parameters until it is added
    // to one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPaymentMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemPaymentMethodBinding>inflateInternal(inflater, R.layout.item_payment_method, null, false, component);
  }

  public static ItemPaymentMethodBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPaymentMethodBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects view to be the root inflated from item_payment_method, and casts the result to this
    // type.
    return (ItemPaymentMethodBinding)bind(component, view, R.layout.item_payment_method);
  }
}
