/*
 * Declares the typed view handles for the change-phone OTP sheet and the static ways to obtain
 * them. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.fragment_change_phone_otp_bottom_sheet, and every bind overload ends in
 * ViewDataBinding.bind with the same id, so callers reach the views without findViewById.
 */
package com.tormerio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tormerio.R;

/**
 * Binding for fragment_change_phone_otp_bottom_sheet, exposing the phone field and the OK
 * button; it holds no variables.
 */
public abstract class FragmentChangePhoneOtpBottomSheetBinding extends ViewDataBinding {
  /**
   * Set from the constructor argument and final, so it refers to the same button for the whole
   * life of the binding.
   */
  @NonNull
  public final AppCompatButton btnOkChangePhoneNumberOtp;

  @NonNull
  public final AppCompatEditText etPhoneNumberOtp;

  /**
   * _localFieldCount sizes ViewDataBinding's table of observed fields; the implementation passes 0
   * because this layout observes nothing.
   */
  protected FragmentChangePhoneOtpBottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnOkChangePhoneNumberOtp, AppCompatEditText etPhoneNumberOtp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOkChangePhoneNumberOtp = btnOkChangePhoneNumberOtp;
    this.etPhoneNumberOtp = etPhoneNumberOtp;
  }

  @NonNull
  public static FragmentChangePhoneOtpBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component, which is null unless one was registered through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChangePhoneOtpBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentChangePhoneOtpBottomSheetBinding>inflateInternal(inflater, R.layout.fragment_change_phone_otp_bottom_sheet, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentChangePhoneOtpBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChangePhoneOtpBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false return the root detached, and layout params declared on
    // the root are not applied, so the caller must place it.
    return ViewDataBinding.<FragmentChangePhoneOtpBottomSheetBinding>inflateInternal(inflater, R.layout.fragment_change_phone_otp_bottom_sheet, null, false, component);
  }

  /**
   * Expects a root view already inflated from fragment_change_phone_otp_bottom_sheet; nothing is
   * inflated here.
   */
  public static FragmentChangePhoneOtpBottomSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChangePhoneOtpBottomSheetBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentChangePhoneOtpBottomSheetBinding)bind(component, view, R.layout.fragment_change_phone_otp_bottom_sheet);
  }
}
