/*
 * Holds typed references to the views of the order checkout layout, together with the bindable
 * view model and view events. It also offers static inflate and bind methods that create the
 * binding for R.layout.fragment_order_checkout. The overloads without a component use
 * DataBindingUtil.getDefaultComponent() and pass it to the Object-typed overloads, which call
 * ViewDataBinding.inflateInternal or bind. The two setters are abstract, so storing the variables
 * and rebinding is left to implementations, while the getters only read the stored fields.
 */
package com.tormerio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tormerio.R;
import com.tormerio.app.ui.order.OrderCheckoutViewEvents;
import com.tormerio.app.ui.order.OrderCheckoutViewModel;

/**
 * Every view field is final and non-null and is assigned once in the constructor, so callers can
 * use them directly after inflation.
 */
public abstract class FragmentOrderCheckoutBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout btnCouponsOrderCheckout;

  @NonNull
  public final ConstraintLayout btnPaymentMethodCheckout;

  @NonNull
  public final AppCompatEditText btnPhoneNumberCheckout;

  @NonNull
  public final TextView btnScheduleTimeOrderCheckout;

  @NonNull
  public final ConstraintLayout clSelectBranch;

  @NonNull
  public final AppCompatEditText etOrderComments;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final AppCompatImageView ivCouponsOrderCheckout;

  @NonNull
  public final AppCompatImageView ivHomeOrderCheckout;

  @NonNull
  public final AppCompatImageView ivHomePaymentOrderCheckout;

  @NonNull
  public final LinearLayout llContainerPaymentMethodInfo;

  @NonNull
  public final RadioButton rbFirstOptionDelivery;

  @NonNull
  public final RadioButton rbSecondOptionDelivery;

  @NonNull
  public final RelativeLayout rlOrderCheckoutPayment;

  @NonNull
  public final RecyclerView rvOrderProductsCheckout;

  @NonNull
  public final RadioGroup toggle;

  @NonNull
  public final TextView tvAlias;

  @NonNull
  public final TextView tvBranchNameOrderCheckout;

  @NonNull
  public final TextView tvCardNumber;

  @NonNull
  public final TextView tvCouponOrderCheckout;

  @NonNull
  public final TextView tvLblCouponOrderCheckout;

  @NonNull
  public final TextView tvLblCouponSavingOrderCheckout;

  @NonNull
  public final TextView tvLblSubTotalAmountOrderCheckout;

  @NonNull
  public final TextView tvLblTotalAmountOrderCheckout;

  @NonNull
  public final TextView tvScheduleDayOrderCheckout;

  @NonNull
  public final TextView tvSeeAllProducts;

  @Bindable
  protected OrderCheckoutViewModel mViewModel;

  /**
   * This is read through getViewEvents and is null until setViewEvents has stored an events
   * object.
   */
  @Bindable
  protected OrderCheckoutViewEvents mViewEvents;

  /**
   * _localFieldCount tells ViewDataBinding how many observable local fields to track. The views
   * must be passed in exactly this parameter order, because each is stored in the field of the
   * same name.
   */
  protected FragmentOrderCheckoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout btnCouponsOrderCheckout, ConstraintLayout btnPaymentMethodCheckout,
      AppCompatEditText btnPhoneNumberCheckout, TextView btnScheduleTimeOrderCheckout,
      ConstraintLayout clSelectBranch, AppCompatEditText etOrderComments, Guideline guideline,
      AppCompatImageView ivCouponsOrderCheckout, AppCompatImageView ivHomeOrderCheckout,
      AppCompatImageView ivHomePaymentOrderCheckout, LinearLayout llContainerPaymentMethodInfo,
      RadioButton rbFirstOptionDelivery, RadioButton rbSecondOptionDelivery,
      RelativeLayout rlOrderCheckoutPayment, RecyclerView rvOrderProductsCheckout, RadioGroup toggle,
      TextView tvAlias, TextView tvBranchNameOrderCheckout, TextView tvCardNumber,
      TextView tvCouponOrderCheckout, TextView tvLblCouponOrderCheckout,
      TextView tvLblCouponSavingOrderCheckout, TextView tvLblSubTotalAmountOrderCheckout,
      TextView tvLblTotalAmountOrderCheckout, TextView tvScheduleDayOrderCheckout,
      TextView tvSeeAllProducts) {
    // The base class must be set up before the view fields are assigned, because Java requires the
    // super call first.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCouponsOrderCheckout = btnCouponsOrderCheckout;
    this.btnPaymentMethodCheckout = btnPaymentMethodCheckout;
    this.btnPhoneNumberCheckout = btnPhoneNumberCheckout;
    this.btnScheduleTimeOrderCheckout = btnScheduleTimeOrderCheckout;
    this.clSelectBranch = clSelectBranch;
    this.etOrderComments = etOrderComments;
    this.guideline = guideline;
    this.ivCouponsOrderCheckout = ivCouponsOrderCheckout;
    this.ivHomeOrderCheckout = ivHomeOrderCheckout;
    this.ivHomePaymentOrderCheckout = ivHomePaymentOrderCheckout;
    this.llContainerPaymentMethodInfo = llContainerPaymentMethodInfo;
    this.rbFirstOptionDelivery = rbFirstOptionDelivery;
    this.rbSecondOptionDelivery = rbSecondOptionDelivery;
    this.rlOrderCheckoutPayment = rlOrderCheckoutPayment;
    this.rvOrderProductsCheckout = rvOrderProductsCheckout;
    this.toggle = toggle;
    this.tvAlias = tvAlias;
    this.tvBranchNameOrderCheckout = tvBranchNameOrderCheckout;
    this.tvCardNumber = tvCardNumber;
    this.tvCouponOrderCheckout = tvCouponOrderCheckout;
    this.tvLblCouponOrderCheckout = tvLblCouponOrderCheckout;
    this.tvLblCouponSavingOrderCheckout = tvLblCouponSavingOrderCheckout;
    this.tvLblSubTotalAmountOrderCheckout = tvLblSubTotalAmountOrderCheckout;
    this.tvLblTotalAmountOrderCheckout = tvLblTotalAmountOrderCheckout;
    this.tvScheduleDayOrderCheckout = tvScheduleDayOrderCheckout;
    this.tvSeeAllProducts = tvSeeAllProducts;
  }

  /**
   * Implementations decide how a new view model is stored and when the layout rebinds. A null
   * argument is allowed.
   */
  public abstract void setViewModel(@Nullable OrderCheckoutViewModel viewModel);

  @Nullable
  public OrderCheckoutViewModel getViewModel() {
    // Returns the last stored view model, or null if none has been set.
    return mViewModel;
  }

  public abstract void setViewEvents(@Nullable OrderCheckoutViewEvents viewEvents);

  @Nullable
  public OrderCheckoutViewEvents getViewEvents() {
    return mViewEvents;
  }

  /**
   * This follows LayoutInflater semantics: root supplies layout parameters, and when attachToRoot
   * is true the inflated layout is also added to root.
   */
  @NonNull
  public static FragmentOrderCheckoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentOrderCheckoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which layout is inflated. The component may be null.
    return ViewDataBinding.<FragmentOrderCheckoutBinding>inflateInternal(inflater, R.layout.fragment_order_checkout, root, attachToRoot, component);
  }

  /**
   * Equivalent to a null root with attachToRoot false, so the layout gets no parent layout
   * parameters and is not attached.
   */
  @NonNull
  public static FragmentOrderCheckoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentOrderCheckoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This passes null as the root and false for attachToRoot, matching the parentless overload
    // above.
    return ViewDataBinding.<FragmentOrderCheckoutBinding>inflateInternal(inflater, R.layout.fragment_order_checkout, null, false, component);
  }

  /**
   * Use this on a view that already holds the inflated fragment_order_checkout layout, to obtain
   * its binding without inflating again.
   */
  @NonNull
  public static FragmentOrderCheckoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentOrderCheckoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that the binding created for R.layout.fragment_order_checkout is a
    // FragmentOrderCheckoutBinding.
    return (FragmentOrderCheckoutBinding)bind(component, view, R.layout.fragment_order_checkout);
  }
}
