/*
 * Wraps the phone login layout in a typed holder. Its views are exposed as final fields, captured
 * once by the constructor, and a view model plus two event-handler objects are kept as bindable
 * variables. The abstract setters are implemented by FragmentLoginPhoneBindingImpl, which stores
 * each variable, marks it dirty and schedules a rebind; the getters here only return the stored
 * fields. Static inflate and bind factories tie the holder to R.layout.fragment_login_phone, and
 * callers set the view model and handlers after obtaining it so the views receive state and
 * listeners.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.tormerio.R;
import com.tormerio.app.ui.loginpick.phone.LoginPhoneViewEvents;
import com.tormerio.app.ui.loginpick.phone.LoginPhoneViewModel;

public abstract class FragmentLoginPhoneBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnContinueLoginPhone;

  @NonNull
  public final TextInputEditText etPhoneLoginPhone;

  @NonNull
  public final Guideline glMainLoginPhone;

  @NonNull
  public final AppCompatImageView ivLogoThLoginPhone;

  @NonNull
  public final TextView spGen;

  @NonNull
  public final AppCompatSpinner spGenderOnboarding22;

  /**
   * Two handlers of the same type are bound separately: the implementation wires this one to the
   * continue button and the phone text watchers.
   */
  @Bindable
  protected LoginPhoneViewEvents mViewEvents;

  /**
   * Wired only to the item-selected listener of spGenderOnboarding22, so it can differ from
   * mViewEvents or be null while mViewEvents is set.
   */
  @Bindable
  protected LoginPhoneViewEvents mViewEvents2;

  @Bindable
  protected LoginPhoneViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks;
   * FragmentLoginPhoneBindingImpl passes 1, for the view model's view-state LiveData.
   */
  protected FragmentLoginPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnContinueLoginPhone, TextInputEditText etPhoneLoginPhone,
      Guideline glMainLoginPhone, AppCompatImageView ivLogoThLoginPhone, TextView spGen,
      AppCompatSpinner spGenderOnboarding22) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnContinueLoginPhone = btnContinueLoginPhone;
    this.etPhoneLoginPhone = etPhoneLoginPhone;
    this.glMainLoginPhone = glMainLoginPhone;
    this.ivLogoThLoginPhone = ivLogoThLoginPhone;
    this.spGen = spGen;
    this.spGenderOnboarding22 = spGenderOnboarding22;
  }

  /**
   * Setting null is allowed; on the next rebind the views fall back to defaults, for example the
   * continue button becomes disabled and the phone text becomes empty.
   */
  public abstract void setViewModel(@Nullable LoginPhoneViewModel viewModel);

  @Nullable
  public LoginPhoneViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewEvents(@Nullable LoginPhoneViewEvents viewEvents);

  @Nullable
  public LoginPhoneViewEvents getViewEvents() {
    return mViewEvents;
  }

  public abstract void setViewEvents2(@Nullable LoginPhoneViewEvents viewEvents2);

  @Nullable
  public LoginPhoneViewEvents getViewEvents2() {
    return mViewEvents2;
  }

  @NonNull
  public static FragmentLoginPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component and delegates to the four-argument form, which
    // inflates fragment_login_phone through inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoginPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLoginPhoneBinding>inflateInternal(inflater, R.layout.fragment_login_phone, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLoginPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoginPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentLoginPhoneBinding>inflateInternal(inflater, R.layout.fragment_login_phone, null, false, component);
  }

  @NonNull
  public static FragmentLoginPhoneBinding bind(@NonNull View view) {
    // The view is expected to be the root of an already inflated fragment_login_phone layout,
    // since the two-argument form binds it against that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoginPhoneBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind result is cast to this type, so a binding for another layout would fail here.
    return (FragmentLoginPhoneBinding)bind(component, view, R.layout.fragment_login_phone);
  }
}
