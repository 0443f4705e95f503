/*
 * Declares the four views of the item_recommendation_product layout as public final fields,
 * together with the static factories that create the binding. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id, and each bind overload in
 * ViewDataBinding.bind; the overloads without a component only add
 * DataBindingUtil.getDefaultComponent(). The subclass ItemRecommendationProductBindingImpl fills
 * the fields through the protected constructor.
 */
package com.tormerio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tormerio.R;

/**
 * Binding for item_recommendation_product: a recommended product's name and price with add and
 * remove buttons; it holds no variables (the view holder fills the views).
 */
public abstract class ItemRecommendationProductBinding extends ViewDataBinding {
  /**
   * Final and set once in the constructor, so each field points at the same view for the binding's
   * whole life.
   */
  @NonNull
  public final AppCompatButton btnAddProduct;

  @NonNull
  public final AppCompatButton btnRemoveProduct;

  @NonNull
  public final TextView tvModifierProductName;

  @NonNull
  public final TextView tvProductPrice;

  /**
   * _localFieldCount goes to ViewDataBinding, where it sizes the table of observed fields; the
   * subclass passes 0.
   */
  protected ItemRecommendationProductBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnAddProduct, AppCompatButton btnRemoveProduct,
      TextView tvModifierProductName, TextView tvProductPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddProduct = btnAddProduct;
    this.btnRemoveProduct = btnRemoveProduct;
    this.tvModifierProductName = tvModifierProductName;
    this.tvProductPrice = tvProductPrice;
  }

  /**
   * Uses root for the layout params of the new view; with attachToRoot true the view is also added
   * to root.
   */
  @NonNull
  public static ItemRecommendationProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes an explicit binding component and hands it to inflateInternal together with the
   * item_recommendation_product layout id.
   */
  @NonNull
  @Deprecated
  public static ItemRecommendationProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRecommendationProductBinding>inflateInternal(inflater, R.layout.item_recommendation_product, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the view to a container
   * itself.
   */
  @NonNull
  public static ItemRecommendationProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRecommendationProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemRecommendationProductBinding>inflateInternal(inflater, R.layout.item_recommendation_product, null, false, component);
  }

  /**
   * Expects the root view of an item_recommendation_product layout.
   */
  public static ItemRecommendationProductBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRecommendationProductBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemRecommendationProductBinding)bind(component, view, R.layout.item_recommendation_product);
  }
}
