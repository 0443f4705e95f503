/*
 * Declares the binding for a slider image card: one image view and a SliderItem variable, plus
 * static factories that either inflate item_news_home or bind a view already inflated from it. The
 * subclass in ItemNewsHomeBindingImpl stores the variable and loads the image.
 */
package com.tormerio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tormerio.R;
import com.tormerio.io.slider.SliderItem;

public abstract class ItemNewsHomeBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivSliderImage;

  @Bindable
  protected SliderItem mDataBinding;

  protected ItemNewsHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivSliderImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSliderImage = ivSliderImage;
  }

  /**
   * The subclass stores the value, marks it dirty and requests a rebind.
   */
  public abstract void setDataBinding(@Nullable SliderItem dataBinding);

  @Nullable
  public SliderItem getDataBinding() {
    return mDataBinding;
  }

  @NonNull
  public static ItemNewsHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Overloads without a component use DataBindingUtil's default component, then fall through to
    // the four-argument form that does the inflating.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNewsHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemNewsHomeBinding>inflateInternal(inflater, R.layout.item_news_home, root, attachToRoot, component);
  }

  @NonNull
  public static ItemNewsHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNewsHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and false, so the card is not attached to anything and gets no
    // layout params from a parent.
    return ViewDataBinding.<ItemNewsHomeBinding>inflateInternal(inflater, R.layout.item_news_home, null, false, component);
  }

  public static ItemNewsHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNewsHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_news_home.
    return (ItemNewsHomeBinding)bind(component, view, R.layout.item_news_home);
  }
}
