package com.tormerio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tormerio.R;
import com.tormerio.app.ui.menu.product.ProductViewModel;

/**
 * Binding base for the multiple-choice row layout, with a checkbox, name, price and divider. Its
 * subclass resolves the product from group and product positions on the view model.
 */
public abstract class ItemModifierProductMultipleBinding extends ViewDataBinding {
  /**
   * Set once in the constructor; never null.
   */
  @NonNull
  public final AppCompatCheckBox cbModifierProductSingle;

  @NonNull
  public final TextView tvModifierProductName;

  @NonNull
  public final TextView tvModifierProductPrice;

  /**
   * A plain View used as the row divider.
   */
  @NonNull
  public final View vDividerHeaderCategory;

  /**
   * Nullable; the group index.
   */
  @Bindable
  protected Integer mLocalGroupPosition;

  /**
   * Nullable; the product index within the chosen group.
   */
  @Bindable
  protected Integer mLocalProductPosition;

  /**
   * The source of the view state the row reads the product from.
   */
  @Bindable
  protected ProductViewModel mViewModel;

  protected ItemModifierProductMultipleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatCheckBox cbModifierProductSingle,
      TextView tvModifierProductName, TextView tvModifierProductPrice,
      View vDividerHeaderCategory) {
    // The local field count is set by the subclass. It counts the observable values watched, not
    // the views.
    super(_bindingComponent, _root, _localFieldCount);
    this.cbModifierProductSingle = cbModifierProductSingle;
    this.tvModifierProductName = tvModifierProductName;
    this.tvModifierProductPrice = tvModifierProductPrice;
    this.vDividerHeaderCategory = vDividerHeaderCategory;
  }

  /**
   * Null is allowed; getLocalGroupPosition reads mLocalGroupPosition, so an implementation must
   * store the value there.
   */
  public abstract void setLocalGroupPosition(@Nullable Integer localGroupPosition);

  @Nullable
  public Integer getLocalGroupPosition() {
    // Returns the last stored group index, or null when none was set.
    return mLocalGroupPosition;
  }

  /**
   * Null is allowed; the value must be stored in mLocalProductPosition for the getter to see it.
   */
  public abstract void setLocalProductPosition(@Nullable Integer localProductPosition);

  @Nullable
  public Integer getLocalProductPosition() {
    // Returns null until a product index is stored.
    return mLocalProductPosition;
  }

  /**
   * Null is allowed; getViewModel reads back mViewModel.
   */
  public abstract void setViewModel(@Nullable ProductViewModel viewModel);

  @Nullable
  public ProductViewModel getViewModel() {
    // Returns the stored view model, which may be null.
    return mViewModel;
  }

  @NonNull
  public static ItemModifierProductMultipleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent; prefer this over the deprecated Object overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ItemModifierProductMultipleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast is valid only for the item_modifier_product_multiple layout.
    return (ItemModifierProductMultipleBinding)inflateInternal(inflater, R.layout.item_modifier_product_multiple, root, attachToRoot, component);
  }


  @NonNull
  public static ItemModifierProductMultipleBinding inflate(@NonNull LayoutInflater inflater) {
    // The result has no parent, so the caller handles attaching and layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ItemModifierProductMultipleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent with attachToRoot false: the root's XML layout params are not applied.
    return (ItemModifierProductMultipleBinding)inflateInternal(inflater, R.layout.item_modifier_product_multiple, null, false, component);
  }


  @NonNull
  public static ItemModifierProductMultipleBinding bind(@NonNull View view) {
    // The view must be the root of an inflated item_modifier_product_multiple layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use {@link #bind(View)}
   */
  @Deprecated
  public static ItemModifierProductMultipleBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast depends on the layout id matching this binding class.
    return (ItemModifierProductMultipleBinding)bind(component, view, R.layout.item_modifier_product_multiple);
  }
}
