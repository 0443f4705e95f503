/*
 * Declares the views and bindable inputs of the quantity-range modifier row, along with static
 * ways to obtain it. inflate builds a new view tree from item_modifier_product_range, and bind
 * wraps one that already exists; both cast what the data binding library returns to this type. The
 * view fields are fixed once in the constructor. The three inputs are written only through the
 * abstract setters, which a subclass implements to mark them dirty and request a rebind, while the
 * getters return the stored values unchanged.
 */
package com.tormerio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tormerio.R;
import com.tormerio.app.ui.menu.product.ProductViewModel;

public abstract class ItemModifierProductRangeBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView btnAddModifierProduct;

  @NonNull
  public final AppCompatImageView btnSubtractModifierProduct;

  @NonNull
  public final Guideline glDescriptionConstraint;

  @NonNull
  public final LinearLayout llModifierProductRange;

  @NonNull
  public final TextView tvModifierProductName;

  @NonNull
  public final TextView tvModifierProductPrice;

  @NonNull
  public final View vDividerHeaderCategory;

  /**
   * Index of the group within the product's local groups; null is allowed and is read as 0 when
   * the row is bound.
   */
  @Bindable
  protected Integer mLocalGroupPosition;

  /**
   * Index of the product within that group's list; together with mLocalGroupPosition it picks out
   * the single item this row shows.
   */
  @Bindable
  protected Integer mLocalProductPosition;

  /**
   * Source of the view state that the row reads its product from; a null value leaves every bound
   * text empty.
   */
  @Bindable
  protected ProductViewModel mViewModel;

  /**
   * _localFieldCount is how many observable fields the subclass tracks. Each view argument must be
   * the matching view from the layout, because the subclass fills these from fixed slots of its
   * bindings array.
   */
  protected ItemModifierProductRangeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView btnAddModifierProduct, AppCompatImageView btnSubtractModifierProduct,
      Guideline glDescriptionConstraint, LinearLayout llModifierProductRange,
      TextView tvModifierProductName, TextView tvModifierProductPrice,
      View vDividerHeaderCategory) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddModifierProduct = btnAddModifierProduct;
    this.btnSubtractModifierProduct = btnSubtractModifierProduct;
    this.glDescriptionConstraint = glDescriptionConstraint;
    this.llModifierProductRange = llModifierProductRange;
    this.tvModifierProductName = tvModifierProductName;
    this.tvModifierProductPrice = tvModifierProductPrice;
    this.vDividerHeaderCategory = vDividerHeaderCategory;
  }

  public abstract void setLocalGroupPosition(@Nullable Integer localGroupPosition);

  @Nullable
  public Integer getLocalGroupPosition() {
    return mLocalGroupPosition;
  }

  public abstract void setLocalProductPosition(@Nullable Integer localProductPosition);

  @Nullable
  public Integer getLocalProductPosition() {
    return mLocalProductPosition;
  }

  public abstract void setViewModel(@Nullable ProductViewModel viewModel);

  @Nullable
  public ProductViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemModifierProductRangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component held by DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ItemModifierProductRangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast succeeds only when the binding created for item_modifier_product_range is this type
    // or a subtype; otherwise it throws ClassCastException.
    return (ItemModifierProductRangeBinding)inflateInternal(inflater, R.layout.item_modifier_product_range, root, attachToRoot, component);
  }


  @NonNull
  public static ItemModifierProductRangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ItemModifierProductRangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the root's layout parameters from the layout file are
    // not resolved until the caller adds the view to a parent.
    return (ItemModifierProductRangeBinding)inflateInternal(inflater, R.layout.item_modifier_product_range, null, false, component);
  }


  @NonNull
  public static ItemModifierProductRangeBinding bind(@NonNull View view) {
    // Reads the default component the same way the inflate overloads do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use {@link #bind(View)}
   */
  @Deprecated
  public static ItemModifierProductRangeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_modifier_product_range tree; a view from another layout
    // does not yield this binding type.
    return (ItemModifierProductRangeBinding)bind(component, view, R.layout.item_modifier_product_range);
  }
}
