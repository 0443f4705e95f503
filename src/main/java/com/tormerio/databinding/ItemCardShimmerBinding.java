/*
 * Gives typed access to the single ShimmerFrameLayout in item_card_shimmer, plus static factories
 * that create the binding. Each inflate overload funnels into ViewDataBinding.inflateInternal with
 * this layout id, and the bind overloads wrap a view that already exists. Component-free overloads
 * use DataBindingUtil.getDefaultComponent(). The concrete subclass supplies the shimmer reference
 * through the protected constructor.
 */
package com.tormerio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.tormerio.R;

/**
 * Binding for item_card_shimmer, the loading placeholder row of the cards list.
 */
public abstract class ItemCardShimmerBinding extends ViewDataBinding {
  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  /**
   * Only the generated subclass calls this. The shimmer field is final and assigned once.
   */
  protected ItemCardShimmerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShimmerFrameLayout shimmerViewContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.shimmerViewContainer = shimmerViewContainer;
  }

  @NonNull
  public static ItemCardShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCardShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the placeholder is added to root. A null root skips the
    // parent's layout params.
    return ViewDataBinding.<ItemCardShimmerBinding>inflateInternal(inflater, R.layout.item_card_shimmer, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCardShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCardShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached and without parent layout params, so the caller attaches the placeholder.
    return ViewDataBinding.<ItemCardShimmerBinding>inflateInternal(inflater, R.layout.item_card_shimmer, null, false, component);
  }

  /**
   * Wraps a view inflated from item_card_shimmer, using the default component.
   */
  public static ItemCardShimmerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCardShimmerBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only on a view inflated from item_card_shimmer.
    return (ItemCardShimmerBinding)bind(component, view, R.layout.item_card_shimmer);
  }
}
