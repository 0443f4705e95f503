/*
 * Declares the typed view handle for the sign-up form layout. It has 26 view fields: eight text
 * inputs, two spinners, two checkboxes with their two rows, twelve labels and the submit button.
 * It also carries a view model and an event handler as bindable variables whose setters are
 * abstract, so a concrete subclass maps the views, stores the variables and schedules rebinds. The
 * static inflate and bind helpers create instances from the layout resource through the data
 * binding runtime.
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
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tormerio.R;
import com.tormerio.app.ui.signup.SignUpViewEvents;
import com.tormerio.app.ui.signup.SignUpViewModel;

public abstract class FragmentSignUpBinding extends ViewDataBinding {
  /**
   * Every view field is final and set once in the constructor, so it refers to the same view for
   * the binding's whole life.
   */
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
  public final AppCompatEditText edPostalCode;

  @NonNull
  public final AppCompatEditText etAlias;

  @NonNull
  public final AppCompatEditText etEmail;

  @NonNull
  public final AppCompatCheckBox ivPromotionsCheck;

  @NonNull
  public final AppCompatCheckBox ivTermsCheck;

  @NonNull
  public final LinearLayout llPromotionsWanted;

  @NonNull
  public final LinearLayout llTermsConditions;

  @NonNull
  public final AppCompatSpinner spGenderOnboarding;

  @NonNull
  public final AppCompatSpinner spGenderOnboarding2;

  @NonNull
  public final TextView tvAlias;

  @NonNull
  public final TextView tvBirthDate;

  @NonNull
  public final TextView tvCreateAccount;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvGender;

  @NonNull
  public final TextView tvInfoUsage;

  @NonNull
  public final TextView tvLastName;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvPostalCode;

  @NonNull
  public final TextView tvSubtitlePromos;

  @NonNull
  public final TextView tvTermsAndConditionsSignup;

  /**
   * Read through getViewModel; it stays null until a subclass setter stores one.
   */
  @Bindable
  protected SignUpViewModel mViewModel;

  /**
   * Read through getViewEvents; like mViewModel it may be null, so callers of the getter must
   * check.
   */
  @Bindable
  protected SignUpViewEvents mViewEvents;

  /**
   * The arguments come in alphabetical order of field name and are stored one for one. A subclass
   * must pass the views in exactly this order, because neighbouring parameters share types and a
   * swap would still compile.
   */
  protected FragmentSignUpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnSignup, AppCompatEditText edBirthDate, AppCompatEditText edLastName,
      AppCompatEditText edName, AppCompatEditText edPhone, AppCompatEditText edPostalCode,
      AppCompatEditText etAlias, AppCompatEditText etEmail, AppCompatCheckBox ivPromotionsCheck,
      AppCompatCheckBox ivTermsCheck, LinearLayout llPromotionsWanted,
      LinearLayout llTermsConditions, AppCompatSpinner spGenderOnboarding,
      AppCompatSpinner spGenderOnboarding2, TextView tvAlias, TextView tvBirthDate,
      TextView tvCreateAccount, TextView tvEmail, TextView tvGender, TextView tvInfoUsage,
      TextView tvLastName, TextView tvName, TextView tvPhone, TextView tvPostalCode,
      TextView tvSubtitlePromos, TextView tvTermsAndConditionsSignup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSignup = btnSignup;
    this.edBirthDate = edBirthDate;
    this.edLastName = edLastName;
    this.edName = edName;
    this.edPhone = edPhone;
    this.edPostalCode = edPostalCode;
    this.etAlias = etAlias;
    this.etEmail = etEmail;
    this.ivPromotionsCheck = ivPromotionsCheck;
    this.ivTermsCheck = ivTermsCheck;
    this.llPromotionsWanted = llPromotionsWanted;
    this.llTermsConditions = llTermsConditions;
    this.spGenderOnboarding = spGenderOnboarding;
    this.spGenderOnboarding2 = spGenderOnboarding2;
    this.tvAlias = tvAlias;
    this.tvBirthDate = tvBirthDate;
    this.tvCreateAccount = tvCreateAccount;
    this.tvEmail = tvEmail;
    this.tvGender = tvGender;
    this.tvInfoUsage = tvInfoUsage;
    this.tvLastName = tvLastName;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvPostalCode = tvPostalCode;
    this.tvSubtitlePromos = tvSubtitlePromos;
    this.tvTermsAndConditionsSignup = tvTermsAndConditionsSignup;
  }

  /**
   * Abstract, so the concrete subclass decides how the model is stored and when the views refresh.
   */
  public abstract void setViewModel(@Nullable SignUpViewModel viewModel);

  @Nullable
  public SignUpViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewEvents(@Nullable SignUpViewEvents viewEvents);

  @Nullable
  public SignUpViewEvents getViewEvents() {
    return mViewEvents;
  }

  /**
   * Delegates to the four-argument form with the default binding component, which inflates
   * fragment_sign_up.
   */
  @NonNull
  public static FragmentSignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes an explicit component; the runtime inflates the layout and returns its binding typed to
   * this class.
   */
  @NonNull
  @Deprecated
  public static FragmentSignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSignUpBinding>inflateInternal(inflater, R.layout.fragment_sign_up, root, attachToRoot, component);
  }

  /**
   * Parentless inflate: the two-argument form passes a null root and false for attachment.
   */
  @NonNull
  public static FragmentSignUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSignUpBinding>inflateInternal(inflater, R.layout.fragment_sign_up, null, false, component);
  }

  /**
   * Binds a view tree already inflated from fragment_sign_up, using the default component.
   */
  public static FragmentSignUpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast narrows the runtime's general binding to this type for the sign-up layout id.
   */
  @Deprecated
  public static FragmentSignUpBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSignUpBinding)bind(component, view, R.layout.fragment_sign_up);
  }
}
