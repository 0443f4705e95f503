/*
 * Declares the binding type for the order status screen: public references to the views code can
 * reach by id, plus two bindable variables, an event handler and a view model. The setters for
 * those variables are abstract so the concrete subclass can mark dirty flags and request a rebind,
 * while the getters just read the protected fields. Static inflate and bind overloads all resolve
 * to ViewDataBinding with this layout's id, and the short forms supply DataBindingUtil's default
 * component. Once the variables are set, the subclass pushes order data into the views on its next
 * bind.
 */
package com.tormerio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tormerio.R;
import com.tormerio.app.ui.order.status.OrderStatusViewEvents;
import com.tormerio.app.ui.order.status.OrderStatusViewModel;

public abstract class FragmentOrderStatusBinding extends ViewDataBinding {
  /**
   * Every view field is final and filled once by the constructor from the subclass's bindings
   * array; none is reassigned later.
   */
  @NonNull
  public final AppCompatImageView appCompatImageView2;

  @NonNull
  public final ConstraintLayout btnCouponsOrderCheckout;

  @NonNull
  public final ConstraintLayout clBranchDetailOrderStatus;

  @NonNull
  public final ConstraintLayout clContainerStatusDetail;

  @NonNull
  public final ConstraintLayout clStepper;

  @NonNull
  public final ConstraintLayout clStepperFooter;

  @NonNull
  public final ConstraintLayout clStepperHeader;

  @NonNull
  public final Guideline glBranchDetailOrderStatus;

  @NonNull
  public final AppCompatImageView ivCouponsOrderCheckout;

  @NonNull
  public final AppCompatImageView ivEmail;

  @NonNull
  public final AppCompatImageView ivPhone;

  @NonNull
  public final ConstraintLayout llBranchDetailOrderStatus;

  @NonNull
  public final LinearLayout llContainerStepper;

  @NonNull
  public final LinearLayout llPaymentDescriptionOrderStatus;

  @NonNull
  public final LinearLayout llPromotionDetailOrderStatus;

  @NonNull
  public final RecyclerView rvOrderHistoryOrderStatus;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView tvBranchPhone;

  @NonNull
  public final TextView tvCouponOrderCheckout;

  @NonNull
  public final TextView tvEmailBranch;

  @NonNull
  public final TextView tvPaymentStatusLabelOrderStatus;

  @NonNull
  public final TextView tvPickupDeliveryEstimatedTimeOrderStatus;

  @NonNull
  public final TextView tvShareTicket;

  @NonNull
  public final TextView tvStatusMessage;

  /**
   * Backing field for the viewEvents variable; marked Bindable so its property id can be used with
   * notifyPropertyChanged, and null until a setter runs.
   */
  @Bindable
  protected OrderStatusViewEvents mViewEvents;

  /**
   * Backing field for the viewModel variable; the subclass reads it when rebinding, and a null
   * value leaves the order-driven views bound to null.
   */
  @Bindable
  protected OrderStatusViewModel mViewModel;

  /**
   * Receives views already resolved by the subclass in a fixed positional order; swapping two
   * arguments of the same type would compile but wire the wrong view to a field.
   */
  protected FragmentOrderStatusBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView appCompatImageView2, ConstraintLayout btnCouponsOrderCheckout,
      ConstraintLayout clBranchDetailOrderStatus, ConstraintLayout clContainerStatusDetail,
      ConstraintLayout clStepper, ConstraintLayout clStepperFooter,
      ConstraintLayout clStepperHeader, Guideline glBranchDetailOrderStatus,
      AppCompatImageView ivCouponsOrderCheckout, AppCompatImageView ivEmail,
      AppCompatImageView ivPhone, ConstraintLayout llBranchDetailOrderStatus,
      LinearLayout llContainerStepper, LinearLayout llPaymentDescriptionOrderStatus,
      LinearLayout llPromotionDetailOrderStatus, RecyclerView rvOrderHistoryOrderStatus,
      TextView textView10, TextView tvBranchPhone, TextView tvCouponOrderCheckout,
      TextView tvEmailBranch, TextView tvPaymentStatusLabelOrderStatus,
      TextView tvPickupDeliveryEstimatedTimeOrderStatus, TextView tvShareTicket,
      TextView tvStatusMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appCompatImageView2 = appCompatImageView2;
    this.btnCouponsOrderCheckout = btnCouponsOrderCheckout;
    this.clBranchDetailOrderStatus = clBranchDetailOrderStatus;
    this.clContainerStatusDetail = clContainerStatusDetail;
    this.clStepper = clStepper;
    this.clStepperFooter = clStepperFooter;
    this.clStepperHeader = clStepperHeader;
    this.glBranchDetailOrderStatus = glBranchDetailOrderStatus;
    this.ivCouponsOrderCheckout = ivCouponsOrderCheckout;
    this.ivEmail = ivEmail;
    this.ivPhone = ivPhone;
    this.llBranchDetailOrderStatus = llBranchDetailOrderStatus;
    this.llContainerStepper = llContainerStepper;
    this.llPaymentDescriptionOrderStatus = llPaymentDescriptionOrderStatus;
    this.llPromotionDetailOrderStatus = llPromotionDetailOrderStatus;
    this.rvOrderHistoryOrderStatus = rvOrderHistoryOrderStatus;
    this.textView10 = textView10;
    this.tvBranchPhone = tvBranchPhone;
    this.tvCouponOrderCheckout = tvCouponOrderCheckout;
    this.tvEmailBranch = tvEmailBranch;
    this.tvPaymentStatusLabelOrderStatus = tvPaymentStatusLabelOrderStatus;
    this.tvPickupDeliveryEstimatedTimeOrderStatus = tvPickupDeliveryEstimatedTimeOrderStatus;
    this.tvShareTicket = tvShareTicket;
    this.tvStatusMessage = tvStatusMessage;
  }

  /**
   * Abstract so the subclass can record the change in its dirty flags and schedule a rebind, not
   * just store the value.
   */
  public abstract void setViewEvents(@Nullable OrderStatusViewEvents viewEvents);

  @Nullable
  public OrderStatusViewEvents getViewEvents() {
    return mViewEvents;
  }

  /**
   * Same contract as setViewEvents; passing null is allowed and clears the model the layout reads
   * from.
   */
  public abstract void setViewModel(@Nullable OrderStatusViewModel viewModel);

  @Nullable
  public OrderStatusViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentOrderStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the returned root has no layout params from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentOrderStatusBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    return (FragmentOrderStatusBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.fragment_order_status, null, false, component);
  }

  @NonNull
  public static FragmentOrderStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a parent given, layout params come from root, and attachToRoot decides whether the view
    // is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentOrderStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, Object component) {
    return (FragmentOrderStatusBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.fragment_order_status, root, attachToRoot, component);
  }

  public static FragmentOrderStatusBinding bind(@NonNull View view) {
    // Binds to an existing view tree inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentOrderStatusBinding bind(@NonNull View view, Object component) {
    // The cast assumes the view was inflated from the order status layout.
    return (FragmentOrderStatusBinding)bind(component, view, R.layout.fragment_order_status);
  }
}
