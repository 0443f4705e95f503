/*
 * Declares the views and bindable inputs of the single-choice modifier row: a radio button, name
 * and price texts, and a divider. The row is bound through a group position, a product position
 * and a product view model. inflate creates the view tree from item_modifier_product_single, and
 * bind attaches to one that already exists; both cast the library result to this type. The view
 * fields are set once in the constructor, while the inputs change only through the abstract
 * setters, whose implementations decide how a new value reaches the views.
 */
package com.tormerio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tormerio.R;
import com.tormerio.app.ui.menu.product.ProductViewModel;

public abstract class ItemModifierProductSingleBinding extends ViewDataBinding {
  /**
   * Fixed for the binding's lifetime; callers may read it directly, for example to attach a
   * listener.
   */
  @NonNull
  public final AppCompatRadioButton rbModifierProductSingle;

  @NonNull
  public final TextView tvModifierProductName;

  @NonNull
  public final TextView tvModifierProductPrice;

  @NonNull
  public final View vDividerHeaderCategory;

  /**
   * Position of the group within the product's local groups; it may be null.
   */
  @Bindable
  protected Integer mLocalGroupPosition;

  /**
   * Position of the product within that group; it is read together with mLocalGroupPosition to
   * choose the item shown.
   */
  @Bindable
  protected Integer mLocalProductPosition;

  /**
   * Holds the view state this row is read from; it may be null, which leaves the row without a
   * product.
   */
  @Bindable
  protected ProductViewModel mViewModel;

  /**
   * The view arguments must be the views from the matching layout; _localFieldCount tells the base
   * class how many observable fields the subclass watches.
   */
  protected ItemModifierProductSingleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatRadioButton rbModifierProductSingle,
      TextView tvModifierProductName, TextView tvModifierProductPrice,
      View vDividerHeaderCategory) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rbModifierProductSingle = rbModifierProductSingle;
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
  public static ItemModifierProductSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ItemModifierProductSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Throws ClassCastException if the binding produced for item_modifier_product_single is not
    // this type or a subtype.
    return (ItemModifierProductSingleBinding)inflateInternal(inflater, R.layout.item_modifier_product_single, root, attachToRoot, component);
  }


  @NonNull
  public static ItemModifierProductSingleBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout parameters are not applied at inflation time.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ItemModifierProductSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemModifierProductSingleBinding)inflateInternal(inflater, R.layout.item_modifier_product_single, null, false, component);
  }


  @NonNull
  public static ItemModifierProductSingleBinding bind(@NonNull View view) {
    // Routes through the overload below, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use {@link #bind(View)}
   */
  @Deprecated
  public static ItemModifierProductSingleBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Expects the root view of an item_modifier_product_single tree.
    return (ItemModifierProductSingleBinding)bind(component, view, R.layout.item_modifier_product_single);
  }
}
