/*
 * Generated binding base for the promotion and coupon placeholder row, exposing its shimmer
 * container and tag label as final fields. The inflate overloads create the row from
 * item_shimmer_post, and the bind overloads wrap a row that is already inflated. The overloads
 * without a component pass DataBindingUtil's default one on to the deprecated overloads, which
 * call ViewDataBinding. The Impl subclass supplies both views through the protected constructor.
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

import com.facebook.shimmer.ShimmerFrameLayout;
import com.tormerio.R;

/**
 * Binding for item_shimmer_post, the loading placeholder row of the promotion and coupon lists:
 * the shimmer container and the placeholder "exclusive" tag; it holds no variables.
 */
public abstract class ItemShimmerPostBinding extends ViewDataBinding {
  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  @NonNull
  public final TextView tvExclusive;

  /**
   * The Impl passes slot 1 as the container and slot 2 as the label; the parameter order matches
   * those casts.
   */
  protected ItemShimmerPostBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShimmerFrameLayout shimmerViewContainer, TextView tvExclusive) {
    super(_bindingComponent, _root, _localFieldCount);
    this.shimmerViewContainer = shimmerViewContainer;
    this.tvExclusive = tvExclusive;
  }

  @NonNull
  public static ItemShimmerPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the adapter adds the row
    // itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemShimmerPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemShimmerPostBinding>inflateInternal(inflater, R.layout.item_shimmer_post, root, attachToRoot, component);
  }

  @NonNull
  public static ItemShimmerPostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemShimmerPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the card gets no layout parameters from a container.
    return ViewDataBinding.<ItemShimmerPostBinding>inflateInternal(inflater, R.layout.item_shimmer_post, null, false, component);
  }

  public static ItemShimmerPostBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemShimmerPostBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from item_shimmer_post.
    return (ItemShimmerPostBinding)bind(component, view, R.layout.item_shimmer_post);
  }
}
