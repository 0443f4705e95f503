/*
 * Holds typed references to the views of the OTP layout: six edit texts, a resend button, a
 * toolbar, a container and labels. It also holds two bindable variables, a view model and a
 * view-events object, that the layout can use. Static factories inflate fragment_otp or attach to
 * a view already inflated from it. Overloads without a component supply DataBindingUtil's default
 * component.
 */
package com.tormerio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.tormerio.R;
import com.tormerio.app.ui.otp.OtpViewEvents;
import com.tormerio.app.ui.otp.OtpViewModel;

public abstract class FragmentOtpBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnResend;

  @NonNull
  public final AppCompatEditText etOtpFive;

  @NonNull
  public final AppCompatEditText etOtpFour;

  @NonNull
  public final AppCompatEditText etOtpOne;

  @NonNull
  public final AppCompatEditText etOtpSix;

  @NonNull
  public final AppCompatEditText etOtpThree;

  @NonNull
  public final AppCompatEditText etOtpTwo;

  @NonNull
  public final LinearLayout llContainerOtp;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvChangeNumber;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvCodeSent;

  @NonNull
  public final TextView tvCreateAccount;

  @NonNull
  public final TextView tvSubtitlePromos;

  /**
   * Stays null until the subclass's setViewModel stores a value; getViewModel returns it as is.
   */
  @Bindable
  protected OtpViewModel mViewModel;

  /**
   * Stored separately from the view model and set through setViewEvents; null until that call.
   */
  @Bindable
  protected OtpViewEvents mViewEvents;

  /**
   * Each view parameter is kept in a final field, so the subclass must supply them in this order.
   * For example, etOtpFive comes before etOtpFour here, matching the field order rather than the
   * digit order.
   */
  protected FragmentOtpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnResend, AppCompatEditText etOtpFive, AppCompatEditText etOtpFour,
      AppCompatEditText etOtpOne, AppCompatEditText etOtpSix, AppCompatEditText etOtpThree,
      AppCompatEditText etOtpTwo, LinearLayout llContainerOtp, Toolbar toolbar,
      TextView tvChangeNumber, TextView tvCode, TextView tvCodeSent, TextView tvCreateAccount,
      TextView tvSubtitlePromos) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnResend = btnResend;
    this.etOtpFive = etOtpFive;
    this.etOtpFour = etOtpFour;
    this.etOtpOne = etOtpOne;
    this.etOtpSix = etOtpSix;
    this.etOtpThree = etOtpThree;
    this.etOtpTwo = etOtpTwo;
    this.llContainerOtp = llContainerOtp;
    this.toolbar = toolbar;
    this.tvChangeNumber = tvChangeNumber;
    this.tvCode = tvCode;
    this.tvCodeSent = tvCodeSent;
    this.tvCreateAccount = tvCreateAccount;
    this.tvSubtitlePromos = tvSubtitlePromos;
  }

  /**
   * The subclass decides whether storing the model also schedules a rebind.
   */
  public abstract void setViewModel(@Nullable OtpViewModel viewModel);

  @Nullable
  public OtpViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Like setViewModel, the subclass implements this, and it can be called independently of
   * setViewModel.
   */
  public abstract void setViewEvents(@Nullable OtpViewEvents viewEvents);

  @Nullable
  public OtpViewEvents getViewEvents() {
    return mViewEvents;
  }

  @NonNull
  public static FragmentOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and defers to the overload that takes one.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_otp under root, attaching it only when attachToRoot is true, and returns
    // the binding for the inflated view.
    return ViewDataBinding.<FragmentOtpBinding>inflateInternal(inflater, R.layout.fragment_otp, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOtpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view is returned detached.
    return ViewDataBinding.<FragmentOtpBinding>inflateInternal(inflater, R.layout.fragment_otp, null, false, component);
  }

  public static FragmentOtpBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOtpBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires that the view was inflated from fragment_otp.
    return (FragmentOtpBinding)bind(component, view, R.layout.fragment_otp);
  }
}
