/*
 * Wraps the login-choice layout in a typed holder. Ten views are exposed as final fields, captured
 * once by the constructor, and a view model and an event-handler object are kept as bindable
 * variables. The setters are abstract and left to a subclass, so the getters here only return the
 * stored fields. Static inflate and bind factories tie the holder to R.layout.fragment_login_pick,
 * and callers set the view model and handler after obtaining it.
 */
package com.tormerio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tormerio.R;
import com.tormerio.app.ui.loginpick.LoginPickViewEvents;
import com.tormerio.app.ui.loginpick.LoginPickViewModel;

public abstract class FragmentLoginPickBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnAccountLoginpick;

  @NonNull
  public final CardView btnFbLogin;

  @NonNull
  public final CardView btnGlLogin;

  @NonNull
  public final AppCompatButton btnSignupLater;

  @NonNull
  public final Guideline glMainLogin;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivLogoThLogin;

  @NonNull
  public final TextView tvFb;

  @NonNull
  public final TextView tvGoogle;

  @NonNull
  public final TextView tvNoAccount;

  /**
   * Stores whatever handler the subclass setter receives; it may be null.
   */
  @Bindable
  protected LoginPickViewEvents mViewEvents;

  @Bindable
  protected LoginPickViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass will track; the
   * view arguments come from the subclass's mapped bindings array.
   */
  protected FragmentLoginPickBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnAccountLoginpick, CardView btnFbLogin, CardView btnGlLogin,
      AppCompatButton btnSignupLater, Guideline glMainLogin, ImageView ivBack,
      ImageView ivLogoThLogin, TextView tvFb, TextView tvGoogle, TextView tvNoAccount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAccountLoginpick = btnAccountLoginpick;
    this.btnFbLogin = btnFbLogin;
    this.btnGlLogin = btnGlLogin;
    this.btnSignupLater = btnSignupLater;
    this.glMainLogin = glMainLogin;
    this.ivBack = ivBack;
    this.ivLogoThLogin = ivLogoThLogin;
    this.tvFb = tvFb;
    this.tvGoogle = tvGoogle;
    this.tvNoAccount = tvNoAccount;
  }

  /**
   * Abstract, so the storing, dirty marking and rebind scheduling are up to the subclass.
   */
  public abstract void setViewModel(@Nullable LoginPickViewModel viewModel);

  @Nullable
  public LoginPickViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewEvents(@Nullable LoginPickViewEvents viewEvents);

  @Nullable
  public LoginPickViewEvents getViewEvents() {
    return mViewEvents;
  }

  @NonNull
  public static FragmentLoginPickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component and delegates to the four-argument form, which
    // inflates fragment_login_pick through inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoginPickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLoginPickBinding>inflateInternal(inflater, R.layout.fragment_login_pick, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLoginPickBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoginPickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false means layout params from a parent are not applied during inflation.
    return ViewDataBinding.<FragmentLoginPickBinding>inflateInternal(inflater, R.layout.fragment_login_pick, null, false, component);
  }

  @NonNull
  public static FragmentLoginPickBinding bind(@NonNull View view) {
    // The view is expected to be the root of an already inflated fragment_login_pick layout, since
    // the two-argument form binds it against that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoginPickBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind result is cast to this type, so a binding for another layout would fail here.
    return (FragmentLoginPickBinding)bind(component, view, R.layout.fragment_login_pick);
  }
}
