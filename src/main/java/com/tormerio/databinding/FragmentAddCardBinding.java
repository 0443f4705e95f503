/*
 * Gives typed access to the twenty views of the fragment_add_card layout, from the card preview
 * and its brand icons to the owner, number, expiration and secure-code fields and the save button.
 * It also holds two bindable variables, an AddCardViewEvents and an AddCardViewModel. Subclasses
 * supply the views through the constructor and implement the two setters, while the getters only
 * read the protected fields. Static factories either inflate fragment_add_card, defaulting the
 * component to DataBindingUtil's default, or wrap a view already inflated from it, and all of them
 * go through base-class calls keyed by that layout id.
 */
package com.tormerio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tormerio.R;
import com.tormerio.app.ui.menuprofile.cards.addcard.AddCardViewEvents;
import com.tormerio.app.ui.menuprofile.cards.addcard.AddCardViewModel;

public abstract class FragmentAddCardBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnSaveCard;

  @NonNull
  public final ConstraintLayout cvCard;

  @NonNull
  public final AppCompatEditText etCardNumber;

  @NonNull
  public final AppCompatEditText etExpiration;

  @NonNull
  public final AppCompatEditText etOwnerName;

  @NonNull
  public final AppCompatEditText etSecureCode;

  @NonNull
  public final AppCompatImageView ivBrandPreview;

  @NonNull
  public final AppCompatImageView ivCardIcon;

  @NonNull
  public final AppCompatImageView ivOpAe;

  @NonNull
  public final AppCompatImageView ivOpCarnet;

  @NonNull
  public final AppCompatImageView ivOpMc;

  @NonNull
  public final AppCompatImageView ivOpVisa;

  @NonNull
  public final AppCompatImageView ivReadCard;

  @NonNull
  public final AppCompatTextView tvCardExpiration;

  @NonNull
  public final AppCompatTextView tvCardName;

  @NonNull
  public final AppCompatTextView tvCardNumber;

  @NonNull
  public final AppCompatTextView tvCardNumberText;

  @NonNull
  public final AppCompatTextView tvExpiration;

  @NonNull
  public final AppCompatTextView tvOwnerName;

  @NonNull
  public final AppCompatTextView tvSecureCode;

  /**
   * Bindable event handler; it stays null until a subclass writes it, and getViewEvents returns it
   * unchanged.
   */
  @Bindable
  protected AddCardViewEvents mViewEvents;

  /**
   * Bindable view model; like mViewEvents, it starts null and only subclasses write it.
   */
  @Bindable
  protected AddCardViewModel mViewModel;

  /**
   * Receives the twenty views in the fixed order listed here, so a subclass must pass them in that
   * same order. Swapping two views of the same type, such as two AppCompatEditText fields, still
   * compiles but assigns the wrong view.
   */
  protected FragmentAddCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnSaveCard, ConstraintLayout cvCard, AppCompatEditText etCardNumber,
      AppCompatEditText etExpiration, AppCompatEditText etOwnerName,
      AppCompatEditText etSecureCode, AppCompatImageView ivBrandPreview,
      AppCompatImageView ivCardIcon, AppCompatImageView ivOpAe, AppCompatImageView ivOpCarnet,
      AppCompatImageView ivOpMc, AppCompatImageView ivOpVisa, AppCompatImageView ivReadCard,
      AppCompatTextView tvCardExpiration, AppCompatTextView tvCardName,
      AppCompatTextView tvCardNumber, AppCompatTextView tvCardNumberText,
      AppCompatTextView tvExpiration, AppCompatTextView tvOwnerName,
      AppCompatTextView tvSecureCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSaveCard = btnSaveCard;
    this.cvCard = cvCard;
    this.etCardNumber = etCardNumber;
    this.etExpiration = etExpiration;
    this.etOwnerName = etOwnerName;
    this.etSecureCode = etSecureCode;
    this.ivBrandPreview = ivBrandPreview;
    this.ivCardIcon = ivCardIcon;
    this.ivOpAe = ivOpAe;
    this.ivOpCarnet = ivOpCarnet;
    this.ivOpMc = ivOpMc;
    this.ivOpVisa = ivOpVisa;
    this.ivReadCard = ivReadCard;
    this.tvCardExpiration = tvCardExpiration;
    this.tvCardName = tvCardName;
    this.tvCardNumber = tvCardNumber;
    this.tvCardNumberText = tvCardNumberText;
    this.tvExpiration = tvExpiration;
    this.tvOwnerName = tvOwnerName;
    this.tvSecureCode = tvSecureCode;
  }

  /**
   * Left to the concrete binding, which decides how the value is stored and rebound; null is
   * accepted.
   */
  public abstract void setViewEvents(@Nullable AddCardViewEvents viewEvents);

  /**
   * Returns the field as it is, which is null until a subclass sets it.
   */
  @Nullable
  public AddCardViewEvents getViewEvents() {
    return mViewEvents;
  }

  /**
   * Same contract as setViewEvents, but for the AddCardViewModel; null is accepted.
   */
  public abstract void setViewModel(@Nullable AddCardViewModel viewModel);

  @Nullable
  public AddCardViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentAddCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot follow LayoutInflater: a non-null root supplies layout parameters and,
    // with attachToRoot true, becomes the parent.
    return ViewDataBinding.<FragmentAddCardBinding>inflateInternal(inflater, R.layout.fragment_add_card, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAddCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and does not attach, so the result is a detached tree that the caller adds to
    // a container itself.
    return ViewDataBinding.<FragmentAddCardBinding>inflateInternal(inflater, R.layout.fragment_add_card, null, false, component);
  }

  public static FragmentAddCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAddCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_add_card, since the base bind picks
    // the binding by that id.
    return (FragmentAddCardBinding)bind(component, view, R.layout.fragment_add_card);
  }
}
