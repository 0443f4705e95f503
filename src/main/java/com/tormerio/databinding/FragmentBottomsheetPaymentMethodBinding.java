/*
 * Gives typed access to six views of the fragment_bottomsheet_payment_method layout: an add-card
 * container, a payment-method icon, a list, and three text views for the card number, a
 * maximum-cards legend and a title. Static factories inflate that layout, substituting
 * DataBindingUtil's default component where none is given, or wrap a view already inflated from
 * it. Each path ends in a base-class call keyed by R.layout.fragment_bottomsheet_payment_method.
 */
package com.tormerio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tormerio.R;

public abstract class FragmentBottomsheetPaymentMethodBinding extends ViewDataBinding {
  /**
   * Typed as a ConstraintLayout rather than a button widget, so only View and ViewGroup methods
   * are available on it.
   */
  @NonNull
  public final ConstraintLayout btnAddCard;

  @NonNull
  public final AppCompatImageView ivPaymentMethod;

  @NonNull
  public final RecyclerView rvPaymentMethods;

  @NonNull
  public final TextView tvCardNumber;

  @NonNull
  public final TextView tvMaxCardsLegend;

  @NonNull
  public final TextView tvTitlePaymentMethod;

  /**
   * Subclasses must pass the six views in this order. Three of them are TextViews, so mixing those
   * up still compiles but assigns the wrong text view.
   */
  protected FragmentBottomsheetPaymentMethodBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout btnAddCard, AppCompatImageView ivPaymentMethod,
      RecyclerView rvPaymentMethods, TextView tvCardNumber, TextView tvMaxCardsLegend,
      TextView tvTitlePaymentMethod) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddCard = btnAddCard;
    this.ivPaymentMethod = ivPaymentMethod;
    this.rvPaymentMethods = rvPaymentMethods;
    this.tvCardNumber = tvCardNumber;
    this.tvMaxCardsLegend = tvMaxCardsLegend;
    this.tvTitlePaymentMethod = tvTitlePaymentMethod;
  }

  @NonNull
  public static FragmentBottomsheetPaymentMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBottomsheetPaymentMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root supplies layout parameters and, if attachToRoot is true, becomes the parent
    // of the inflated tree.
    return ViewDataBinding.<FragmentBottomsheetPaymentMethodBinding>inflateInternal(inflater, R.layout.fragment_bottomsheet_payment_method, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBottomsheetPaymentMethodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBottomsheetPaymentMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentBottomsheetPaymentMethodBinding>inflateInternal(inflater, R.layout.fragment_bottomsheet_payment_method, null, false, component);
  }

  public static FragmentBottomsheetPaymentMethodBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBottomsheetPaymentMethodBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_bottomsheet_payment_method.
    return (FragmentBottomsheetPaymentMethodBinding)bind(component, view, R.layout.fragment_bottomsheet_payment_method);
  }
}
