/*
 * Declares the typed view references and the two bindable variables for the my-account layout,
 * plus static factories that inflate or bind that layout. Each public final field is a view passed
 * in through the constructor and stays fixed for the life of the binding. A concrete subclass
 * implements setViewEvents and setViewModel, which fill the protected fields that the getters here
 * return. The inflate and bind overloads differ only in whether a parent is given and which
 * binding component is used; every one resolves through R.layout.fragment_my_account.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.tormerio.R;
import com.tormerio.app.ui.menuprofile.myaccount.MyAccountViewEvents;
import com.tormerio.app.ui.menuprofile.myaccount.MyAccountViewModel;

public abstract class FragmentMyAccountBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnSignup;

  @NonNull
  public final AppCompatEditText edBirthDate;

  @NonNull
  public final AppCompatEditText edLastName;

  @NonNull
  public final AppCompatEditText edName;

  @NonNull
  public final AppCompatEditText edPhone;

  @NonNull
  public final AppCompatEditText etEmail;

  @NonNull
  public final Guideline glMainHome;

  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final AppCompatImageView ivCamProfile;

  @NonNull
  public final AppCompatImageView ivEmailValidated;

  @NonNull
  public final AppCompatImageView ivPhoneValidated;

  @NonNull
  public final NestedScrollView nsvProfile;

  @NonNull
  public final View relativeLayout;

  @NonNull
  public final ShapeableImageView sivAvatar;

  @NonNull
  public final AppCompatSpinner spGenderOnboarding;

  @NonNull
  public final AppCompatTextView tvBirthDate;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvGender;

  @NonNull
  public final TextView tvLastName;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final AppCompatTextView tvProfileName;

  @NonNull
  public final AppCompatTextView tvVerifyEmail;

  @NonNull
  public final AppCompatTextView tvVerifyPhone;

  @NonNull
  public final ConstraintLayout vUserData;

  @NonNull
  public final View view;

  @Bindable
  protected MyAccountViewEvents mViewEvents;

  @Bindable
  protected MyAccountViewModel mViewModel;

  /**
   * The views must be passed in exactly this parameter order, and each is stored as given.
   * _localFieldCount tells ViewDataBinding how many observable fields the subclass tracks.
   */
  protected FragmentMyAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnSignup, AppCompatEditText edBirthDate, AppCompatEditText edLastName,
      AppCompatEditText edName, AppCompatEditText edPhone, AppCompatEditText etEmail,
      Guideline glMainHome, Guideline guideline3, AppCompatImageView ivCamProfile,
      AppCompatImageView ivEmailValidated, AppCompatImageView ivPhoneValidated,
      NestedScrollView nsvProfile, View relativeLayout, ShapeableImageView sivAvatar,
      AppCompatSpinner spGenderOnboarding, AppCompatTextView tvBirthDate, TextView tvEmail,
      TextView tvGender, TextView tvLastName, AppCompatTextView tvName, TextView tvPhone,
      AppCompatTextView tvProfileName, AppCompatTextView tvVerifyEmail,
      AppCompatTextView tvVerifyPhone, ConstraintLayout vUserData, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSignup = btnSignup;
    this.edBirthDate = edBirthDate;
    this.edLastName = edLastName;
    this.edName = edName;
    this.edPhone = edPhone;
    this.etEmail = etEmail;
    this.glMainHome = glMainHome;
    this.guideline3 = guideline3;
    this.ivCamProfile = ivCamProfile;
    this.ivEmailValidated = ivEmailValidated;
    this.ivPhoneValidated = ivPhoneValidated;
    this.nsvProfile = nsvProfile;
    this.relativeLayout = relativeLayout;
    this.sivAvatar = sivAvatar;
    this.spGenderOnboarding = spGenderOnboarding;
    this.tvBirthDate = tvBirthDate;
    this.tvEmail = tvEmail;
    this.tvGender = tvGender;
    this.tvLastName = tvLastName;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvProfileName = tvProfileName;
    this.tvVerifyEmail = tvVerifyEmail;
    this.tvVerifyPhone = tvVerifyPhone;
    this.vUserData = vUserData;
    this.view = view;
  }

  /**
   * Abstract so the subclass decides how setting the events object marks pending work and triggers
   * a rebind.
   */
  public abstract void setViewEvents(@Nullable MyAccountViewEvents viewEvents);

  /**
   * Returns the last stored events object, or null before one is set.
   */
  @Nullable
  public MyAccountViewEvents getViewEvents() {
    return mViewEvents;
  }

  public abstract void setViewModel(@Nullable MyAccountViewModel viewModel);

  /**
   * Returns the last stored view model, or null before one is set.
   */
  @Nullable
  public MyAccountViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component. When attachToRoot is true the inflated tree is added to
   * root; when false, root only supplies layout parameters.
   */
  @NonNull
  public static FragmentMyAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the three-argument overload, but takes the binding component explicitly, which may be
   * null.
   */
  @NonNull
  @Deprecated
  public static FragmentMyAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMyAccountBinding>inflateInternal(inflater, R.layout.fragment_my_account, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the result is detached and no parent layout parameters are
   * applied.
   */
  @NonNull
  public static FragmentMyAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMyAccountBinding>inflateInternal(inflater, R.layout.fragment_my_account, null, false, component);
  }

  /**
   * Wraps an already inflated view instead of inflating a new one, using the default component.
   */
  public static FragmentMyAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyAccountBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the library returned a binding for fragment_my_account for this view.
    return (FragmentMyAccountBinding)bind(component, view, R.layout.fragment_my_account);
  }
}
