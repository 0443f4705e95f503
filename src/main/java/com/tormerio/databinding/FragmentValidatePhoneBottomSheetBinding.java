/*
 * Abstract binding for fragment_validate_phone_bottom_sheet. It stores the OTP input, the
 * invalid-code label, the resend link, the subtitle and the title, which a subclass constructor
 * passes in. The inflate overloads without a component fill in DataBindingUtil's default component
 * and delegate to the deprecated ones, which call inflateInternal with the layout id. bind
 * attaches to a view already inflated from that layout.
 */
package com.tormerio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.tormerio.R;

/**
 * Binding for the phone validation bottom sheet: the OTP input and its labels; it declares no
 * bindable variables.
 */
public abstract class FragmentValidatePhoneBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final TextInputEditText etOtp;

  @NonNull
  public final AppCompatTextView tvInvalidCode;

  @NonNull
  public final TextView tvResendOtp;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * The parameters are in alphabetical order by field name. The Impl therefore passes bindings[3],
   * [4], [5], [2], [1] here, although it maps the views by id in the order title, subtitle, input,
   * label, link.
   */
  protected FragmentValidatePhoneBottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText etOtp, AppCompatTextView tvInvalidCode, TextView tvResendOtp,
      TextView tvSubtitle, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etOtp = etOtp;
    this.tvInvalidCode = tvInvalidCode;
    this.tvResendOtp = tvResendOtp;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static FragmentValidatePhoneBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated view is added to root; root also supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentValidatePhoneBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component goes to inflateInternal together with this sheet's layout id.
    return ViewDataBinding.<FragmentValidatePhoneBottomSheetBinding>inflateInternal(inflater, R.layout.fragment_validate_phone_bottom_sheet, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentValidatePhoneBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentValidatePhoneBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the view comes back unattached.
    return ViewDataBinding.<FragmentValidatePhoneBottomSheetBinding>inflateInternal(inflater, R.layout.fragment_validate_phone_bottom_sheet, null, false, component);
  }

  public static FragmentValidatePhoneBottomSheetBinding bind(@NonNull View view) {
    // Uses the default component, as the inflate overloads do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentValidatePhoneBottomSheetBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only on a view inflated from fragment_validate_phone_bottom_sheet.
    return (FragmentValidatePhoneBottomSheetBinding)bind(component, view, R.layout.fragment_validate_phone_bottom_sheet);
  }
}
