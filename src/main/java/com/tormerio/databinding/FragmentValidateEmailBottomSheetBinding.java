/*
 * Declares the typed view handle for the email-validation bottom-sheet layout: a code input, an
 * invalid-code message, a resend text, and title and subtitle texts, with no bindable variables.
 * The static inflate and bind helpers build it from the layout resource through the data binding
 * runtime. A subclass supplies the mapped views to the constructor.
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

public abstract class FragmentValidateEmailBottomSheetBinding extends ViewDataBinding {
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
   * Stores the five views one for one. The subclass must pass them in this order, because the
   * three TextView parameters can be swapped without a compile error.
   */
  protected FragmentValidateEmailBottomSheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextInputEditText etOtp, AppCompatTextView tvInvalidCode,
      TextView tvResendOtp, TextView tvSubtitle, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etOtp = etOtp;
    this.tvInvalidCode = tvInvalidCode;
    this.tvResendOtp = tvResendOtp;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  /**
   * Delegates with the default component; the layout inflated is
   * fragment_validate_email_bottom_sheet.
   */
  @NonNull
  public static FragmentValidateEmailBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentValidateEmailBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentValidateEmailBottomSheetBinding>inflateInternal(inflater, R.layout.fragment_validate_email_bottom_sheet, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment.
   */
  @NonNull
  public static FragmentValidateEmailBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentValidateEmailBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentValidateEmailBottomSheetBinding>inflateInternal(inflater, R.layout.fragment_validate_email_bottom_sheet, null, false, component);
  }

  /**
   * Wraps an already-inflated view tree from this layout, using the default component.
   */
  public static FragmentValidateEmailBottomSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the component explicitly and casts the runtime's result to this binding type.
   */
  @Deprecated
  public static FragmentValidateEmailBottomSheetBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentValidateEmailBottomSheetBinding)bind(component, view, R.layout.fragment_validate_email_bottom_sheet);
  }
}
