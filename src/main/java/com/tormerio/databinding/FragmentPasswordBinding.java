/*
 * Declares the typed handle for the fragment_password layout. It exposes five views as final
 * fields and holds two bindable variables, a PasswordViewEvents handler and a PasswordViewModel.
 * Callers get an instance from the static inflate or bind factories and then pass in both
 * variables through the abstract setters. The concrete subclass implements those setters to mark
 * state dirty and schedule a rebind. The getters only return whatever was last set.
 */
package com.tormerio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.tormerio.R;
import com.tormerio.app.ui.menuprofile.password.PasswordViewEvents;
import com.tormerio.app.ui.menuprofile.password.PasswordViewModel;

public abstract class FragmentPasswordBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnRegisterAlias;

  @NonNull
  public final AppCompatEditText etPassword;

  @NonNull
  public final TextInputLayout tilPassword;

  @NonNull
  public final TextView tvPasswordTitle;

  @NonNull
  public final TextView tvSubtitle;

  @Bindable
  protected PasswordViewEvents mViewEvents;

  @Bindable
  protected PasswordViewModel mViewModel;

  /**
   * The subclass passes the views it has already pulled out of the inflated layout.
   * _localFieldCount sizes the base class's table of observed fields.
   */
  protected FragmentPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnRegisterAlias, AppCompatEditText etPassword, TextInputLayout tilPassword,
      TextView tvPasswordTitle, TextView tvSubtitle) {
    // The base constructor must run before the view fields are assigned, as Java requires.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRegisterAlias = btnRegisterAlias;
    this.etPassword = etPassword;
    this.tilPassword = tilPassword;
    this.tvPasswordTitle = tvPasswordTitle;
    this.tvSubtitle = tvSubtitle;
  }

  /**
   * Passing null is allowed. The next rebind then removes the button's click listener and the
   * EditText's text callbacks.
   */
  public abstract void setViewEvents(@Nullable PasswordViewEvents viewEvents);

  @Nullable
  public PasswordViewEvents getViewEvents() {
    return mViewEvents;
  }

  /**
   * Passing null is allowed. The next rebind then clears every bound text and disables the button.
   */
  public abstract void setViewModel(@Nullable PasswordViewModel viewModel);

  @Nullable
  public PasswordViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, so callers normally never pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_password and returns its binding. The root and attachToRoot
    // arguments keep their usual LayoutInflater meaning.
    return ViewDataBinding.<FragmentPasswordBinding>inflateInternal(inflater, R.layout.fragment_password, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a hierarchy itself.
    return ViewDataBinding.<FragmentPasswordBinding>inflateInternal(inflater, R.layout.fragment_password, null, false, component);
  }

  public static FragmentPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from fragment_password instead of inflating a new one. The
    // cast assumes the view came from that layout.
    return (FragmentPasswordBinding)bind(component, view, R.layout.fragment_password);
  }
}
