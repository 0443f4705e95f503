/*
 * Holds the modifier-group row's name text view and its options RecyclerView, and offers inflate
 * and bind factories for item_modifier_of_product. Every factory ends in
 * ViewDataBinding.inflateInternal or bind with that layout id. The non-deprecated overloads only
 * add the default component from DataBindingUtil.
 */
package com.tormerio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tormerio.R;

/**
 * Binding for item_modifier_of_product: one modifier group, its name and the list of its options;
 * it holds no variables (the view holder fills both views).
 */
public abstract class ItemModifierOfProductBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvArticlePricesArticle;

  @NonNull
  public final TextView tvModifierName;

  /**
   * Called by the subclass after it has located both views; the fields are final and are set only
   * here.
   */
  protected ItemModifierOfProductBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvArticlePricesArticle, TextView tvModifierName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvArticlePricesArticle = rvArticlePricesArticle;
    this.tvModifierName = tvModifierName;
  }

  @NonNull
  public static ItemModifierOfProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemModifierOfProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new root is added to root; with false, root only supplies layout
    // parameters.
    return ViewDataBinding.<ItemModifierOfProductBinding>inflateInternal(inflater, R.layout.item_modifier_of_product, root, attachToRoot, component);
  }

  @NonNull
  public static ItemModifierOfProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemModifierOfProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must attach the returned root.
    return ViewDataBinding.<ItemModifierOfProductBinding>inflateInternal(inflater, R.layout.item_modifier_of_product, null, false, component);
  }

  public static ItemModifierOfProductBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemModifierOfProductBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from item_modifier_of_product; the library builds the matching binding
    // for that layout id and the cast narrows it to this type.
    return (ItemModifierOfProductBinding)bind(component, view, R.layout.item_modifier_of_product);
  }
}
