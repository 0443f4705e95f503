/*
 * Exposes typed references to the eleven views of the login password layout, plus two bindable
 * slots, a view model and a view-events object, that layout expressions can read. The static
 * inflate and bind overloads mirror each other. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones. Those either inflate
 * R.layout.fragment_login_password through ViewDataBinding.inflateInternal or look up an existing
 * binding through ViewDataBinding.bind.
 */
package com.tormerio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.tormerio.R;
import com.tormerio.app.ui.loginpick.loginpassword.LoginPasswordViewEvents;
import com.tormerio.app.ui.loginpick.loginpassword.LoginPasswordViewModel;

public abstract class FragmentLoginPasswordBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnContinueLoginPhone;

  @NonNull
  public final TextInputEditText etPassword;

  @NonNull
  public final TextInputEditText etPhoneLoginPhone;

  /**
   * A ConstraintLayout guideline; it positions other views and shows no content of its own.
   */
  @NonNull
  public final Guideline glMainLoginPhone;

  @NonNull
  public final AppCompatImageView ivLogoThLoginPhone;

  @NonNull
  public final AppCompatSpinner spGenderOnboarding3;

  @NonNull
  public final TextView tvErrorAccount;

  @NonNull
  public final AppCompatTextView tvLoginWithSocialMedia;

  @NonNull
  public final TextView tvNoHavePassword;

  @NonNull
  public final TextView tvPassword;

  @NonNull
  public final TextView tvPhoneOrEmail;

  @Bindable
  protected LoginPasswordViewModel mViewModel;

  /**
   * Read by getViewEvents; like mViewModel, it stays null until a subclass's setter assigns it.
   */
  @Bindable
  protected LoginPasswordViewEvents mViewEvents;

  /**
   * Stores all eleven views in parameter order; several parameters share the TextView type, so
   * swapped arguments would still compile and point fields at the wrong views.
   */
  protected FragmentLoginPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnContinueLoginPhone, TextInputEditText etPassword,
      TextInputEditText etPhoneLoginPhone, Guideline glMainLoginPhone,
      AppCompatImageView ivLogoThLoginPhone, AppCompatSpinner spGenderOnboarding3,
      TextView tvErrorAccount, AppCompatTextView tvLoginWithSocialMedia, TextView tvNoHavePassword,
      TextView tvPassword, TextView tvPhoneOrEmail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnContinueLoginPhone = btnContinueLoginPhone;
    this.etPassword = etPassword;
    this.etPhoneLoginPhone = etPhoneLoginPhone;
    this.glMainLoginPhone = glMainLoginPhone;
    this.ivLogoThLoginPhone = ivLogoThLoginPhone;
    this.spGenderOnboarding3 = spGenderOnboarding3;
    this.tvErrorAccount = tvErrorAccount;
    this.tvLoginWithSocialMedia = tvLoginWithSocialMedia;
    this.tvNoHavePassword = tvNoHavePassword;
    this.tvPassword = tvPassword;
    this.tvPhoneOrEmail = tvPhoneOrEmail;
  }

  /**
   * Abstract, so each concrete binding decides how the new model is stored and when the layout is
   * refreshed; getViewModel just reads mViewModel.
   */
  public abstract void setViewModel(LoginPasswordViewModel viewModel);

  public LoginPasswordViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewEvents(LoginPasswordViewEvents viewEvents);

  public LoginPasswordViewEvents getViewEvents() {
    return mViewEvents;
  }

  @NonNull
  public static FragmentLoginPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoginPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLoginPasswordBinding>inflateInternal(inflater, R.layout.fragment_login_password, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLoginPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoginPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view to a container itself.
    return ViewDataBinding.<FragmentLoginPasswordBinding>inflateInternal(inflater, R.layout.fragment_login_password, null, false, component);
  }

  public static FragmentLoginPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLoginPasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding tied to a view previously inflated from fragment_login_password, cast to
    // this type.
    return (FragmentLoginPasswordBinding)bind(component, view, R.layout.fragment_login_password);
  }
}
