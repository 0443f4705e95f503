/*
 * Exposes the closed-message TextView of the error_post_detail layout and creates instances by
 * inflating that layout or by wrapping an existing view from it. Each overload without a component
 * passes DataBindingUtil's default component on. Every path ends in a base-class call keyed by
 * R.layout.error_post_detail, which picks the concrete binding class.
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

import com.tormerio.R;

public abstract class ErrorPostDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvClosedMessage;

  protected ErrorPostDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvClosedMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvClosedMessage = tvClosedMessage;
  }

  @NonNull
  public static ErrorPostDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When root is not null it supplies layout parameters, and with attachToRoot true it also
    // becomes the parent of the inflated view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ErrorPostDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ErrorPostDetailBinding>inflateInternal(inflater, R.layout.error_post_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ErrorPostDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ErrorPostDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ErrorPostDetailBinding>inflateInternal(inflater, R.layout.error_post_detail, null, false, component);
  }

  public static ErrorPostDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ErrorPostDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only for a view inflated from error_post_detail, because the base bind
    // selects the binding by that layout id.
    return (ErrorPostDetailBinding)bind(component, view, R.layout.error_post_detail);
  }
}
