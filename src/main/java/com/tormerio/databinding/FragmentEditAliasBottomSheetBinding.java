/*
 * Declares the view handles and bindable variables for the alias editing sheet, plus the static
 * inflate and bind entry points for R.layout.fragment_edit_alias_bottom_sheet. A concrete subclass
 * supplies the fifteen views through the constructor and implements the three setters. Those
 * setters store into the protected fields that the getters read back. Callers either inflate a new
 * tree or bind one built from this layout, then hand it the view model and the two event handlers.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.tormerio.R;
import com.tormerio.app.ui.home.alias.AliasViewEvents;
import com.tormerio.app.ui.home.alias.AliasViewModel;

/**
 * Binding for the fragment_edit_alias_bottom_sheet layout: the alias and phone form, then the
 * phone-verification section. The view fields are set once in the constructor. The three bindable
 * variables are set only through the abstract setters.
 */
public abstract class FragmentEditAliasBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnRegisterAlias;

  @NonNull
  public final AppCompatEditText edPhone;

  @NonNull
  public final TextInputEditText etEditAlias;

  @NonNull
  public final TextInputEditText etOtp;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatSpinner spGenderOnboarding4;

  @NonNull
  public final TextView tvAlias;

  @NonNull
  public final AppCompatTextView tvInvalidCode;

  @NonNull
  public final TextView tvLogout;

  @NonNull
  public final TextView tvNoOtp;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvPhoneDescription;

  @NonNull
  public final TextView tvResendOtp;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected AliasViewEvents mViewEvents;

  @Bindable
  protected AliasViewEvents mViewEvents2;

  /**
   * Protected so the subclass setter can write it directly; the getter returns whatever was stored
   * last, or null before the first set.
   */
  @Bindable
  protected AliasViewModel mViewModel;

  /**
   * Arguments come in field order; eight are TextView and two are TextInputEditText, so a swapped
   * pair still type-checks and points a handle at the wrong view.
   */
  protected FragmentEditAliasBottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnRegisterAlias, AppCompatEditText edPhone, TextInputEditText etEditAlias,
      TextInputEditText etOtp, AppCompatImageView ivBack, AppCompatSpinner spGenderOnboarding4,
      TextView tvAlias, AppCompatTextView tvInvalidCode, TextView tvLogout, TextView tvNoOtp,
      TextView tvPhone, TextView tvPhoneDescription, TextView tvResendOtp, TextView tvSubtitle,
      TextView tvTitle) {
    // _localFieldCount sizes ViewDataBinding's table of observed fields; the value comes from the
    // subclass.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRegisterAlias = btnRegisterAlias;
    this.edPhone = edPhone;
    this.etEditAlias = etEditAlias;
    this.etOtp = etOtp;
    this.ivBack = ivBack;
    this.spGenderOnboarding4 = spGenderOnboarding4;
    this.tvAlias = tvAlias;
    this.tvInvalidCode = tvInvalidCode;
    this.tvLogout = tvLogout;
    this.tvNoOtp = tvNoOtp;
    this.tvPhone = tvPhone;
    this.tvPhoneDescription = tvPhoneDescription;
    this.tvResendOtp = tvResendOtp;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  /**
   * Implementations decide how the model is stored and when the views refresh; null is accepted.
   */
  public abstract void setViewModel(@Nullable AliasViewModel viewModel);

  @Nullable
  public AliasViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewEvents(@Nullable AliasViewEvents viewEvents);

  /**
   * Returns null until setViewEvents has run.
   */
  @Nullable
  public AliasViewEvents getViewEvents() {
    return mViewEvents;
  }

  /**
   * A second handler slot of the same type; it may hold the same object as viewEvents or a
   * different one.
   */
  public abstract void setViewEvents2(@Nullable AliasViewEvents viewEvents2);

  @Nullable
  public AliasViewEvents getViewEvents2() {
    return mViewEvents2;
  }

  @NonNull
  public static FragmentEditAliasBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEditAliasBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout id and returns the binding for its root, which is added to root only
    // when attachToRoot is true.
    return ViewDataBinding.<FragmentEditAliasBottomSheetBinding>inflateInternal(inflater, R.layout.fragment_edit_alias_bottom_sheet, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEditAliasBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEditAliasBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the root is returned detached, and the layout params declared on it are not
    // applied.
    return ViewDataBinding.<FragmentEditAliasBottomSheetBinding>inflateInternal(inflater, R.layout.fragment_edit_alias_bottom_sheet, null, false, component);
  }

  /**
   * Works on a view already inflated from this layout; nothing is inflated here.
   */
  @NonNull
  public static FragmentEditAliasBottomSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEditAliasBottomSheetBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentEditAliasBottomSheetBinding)bind(component, view, R.layout.fragment_edit_alias_bottom_sheet);
  }
}
