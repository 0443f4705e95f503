/*
 * Binds the item_article_price layout, which holds an image, a radio button and three text views.
 * The layout has three bindable variables: a group position, a product position and a
 * ProductViewModel. The implementation uses the two positions to pick one local product out of the
 * view model's current state, and that product fills the radio button and texts. The static
 * inflate and bind factories pass R.layout.item_article_price to ViewDataBinding. The overloads
 * without a component supply DataBindingUtil's default component.
 */
package com.tormerio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tormerio.R;
import com.tormerio.app.ui.menu.product.ProductViewModel;

public abstract class ItemArticlePriceBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivDrinkSize;

  @NonNull
  public final AppCompatRadioButton rbModifierProductSingle;

  @NonNull
  public final TextView tvDrinkSizePrice;

  @NonNull
  public final TextView tvModifierProductName;

  @NonNull
  public final TextView tvModifierProductName2;

  /**
   * Index into the product's local groups. It may be null, and the implementation unboxes null as
   * 0.
   */
  @Bindable
  protected Integer mLocalGroupPosition;

  /**
   * Index into the chosen group's local products. Null is treated as 0, the same as the group
   * position.
   */
  @Bindable
  protected Integer mLocalProductPosition;

  /**
   * Source of the LiveData state that the row reads. The implementation observes that LiveData, so
   * the row updates when its value changes.
   */
  @Bindable
  protected ProductViewModel mViewModel;

  /**
   * The five views come from the subclass. _localFieldCount is 1 in the implementation, for the
   * one observed LiveData.
   */
  protected ItemArticlePriceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivDrinkSize, AppCompatRadioButton rbModifierProductSingle,
      TextView tvDrinkSizePrice, TextView tvModifierProductName, TextView tvModifierProductName2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDrinkSize = ivDrinkSize;
    this.rbModifierProductSingle = rbModifierProductSingle;
    this.tvDrinkSizePrice = tvDrinkSizePrice;
    this.tvModifierProductName = tvModifierProductName;
    this.tvModifierProductName2 = tvModifierProductName2;
  }

  /**
   * Each setter is implemented to store the value, set its own dirty bit and request a rebind. The
   * three setters can be called in any order before the views update.
   */
  public abstract void setLocalGroupPosition(@Nullable Integer localGroupPosition);

  public abstract void setLocalProductPosition(@Nullable Integer localProductPosition);

  public abstract void setViewModel(@Nullable ProductViewModel viewModel);

  @Nullable
  public Integer getLocalGroupPosition() {
    return mLocalGroupPosition;
  }

  @Nullable
  public Integer getLocalProductPosition() {
    return mLocalProductPosition;
  }

  @Nullable
  public ProductViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemArticlePriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemArticlePriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the returned root view
    // stays detached.
    return ViewDataBinding.<ItemArticlePriceBinding>inflateInternal(inflater, R.layout.item_article_price, root, attachToRoot, component);
  }

  @NonNull
  public static ItemArticlePriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemArticlePriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller adds the root view to a list or
    // container.
    return ViewDataBinding.<ItemArticlePriceBinding>inflateInternal(inflater, R.layout.item_article_price, null, false, component);
  }

  public static ItemArticlePriceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemArticlePriceBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from item_article_price. The cast narrows the base
    // ViewDataBinding result.
    return (ItemArticlePriceBinding)bind(component, view, R.layout.item_article_price);
  }
}
