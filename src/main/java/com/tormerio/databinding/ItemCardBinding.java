/*
 * Gives typed access to the four views of the item_card row, two images and two text views, plus
 * static factories that create the binding. The inflate overloads all reach
 * ViewDataBinding.inflateInternal with R.layout.item_card, while bind wraps an existing view.
 * Overloads without a component pass DataBindingUtil.getDefaultComponent(). The concrete subclass
 * finds each view once and passes the references in through the protected constructor.
 */
package com.tormerio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tormerio.R;

/**
 * Binding for item_card: brand image, masked card number, holder name and the delete icon.
 * CardViewHolder fills them; no variables.
 */
public abstract class ItemCardBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivCoverImageProduct;

  @NonNull
  public final AppCompatImageView ivDeleteCard;

  @NonNull
  public final TextView tvCardNumber;

  @NonNull
  public final TextView tvHolderName;

  /**
   * Only a subclass calls this. The parameters arrive in this order: cover image, delete icon,
   * card number, holder name, and each one fills the field of the same name.
   */
  protected ItemCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivCoverImageProduct, AppCompatImageView ivDeleteCard,
      TextView tvCardNumber, TextView tvHolderName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCoverImageProduct = ivCoverImageProduct;
    this.ivDeleteCard = ivDeleteCard;
    this.tvCardNumber = tvCardNumber;
    this.tvHolderName = tvHolderName;
  }

  @NonNull
  public static ItemCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so both inflate paths share one implementation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false and a non-null root, the row gets the parent's layout params without
    // being added to it.
    return ViewDataBinding.<ItemCardBinding>inflateInternal(inflater, R.layout.item_card, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a detached row inflated with a null parent, so the parent's layout params are not
    // applied.
    return ViewDataBinding.<ItemCardBinding>inflateInternal(inflater, R.layout.item_card, null, false, component);
  }

  /**
   * Uses the default component. The view must already be inflated from this layout.
   */
  public static ItemCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCardBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only on a view inflated from item_card.
    return (ItemCardBinding)bind(component, view, R.layout.item_card);
  }
}
