/*
 * Exposes the title TextView of the custom_info_window layout and offers static factories that
 * either inflate that layout or attach to a view already inflated from it. Every inflate overload
 * without a component argument supplies DataBindingUtil's default component and ends in
 * ViewDataBinding.inflateInternal with R.layout.custom_info_window. The two bind overloads
 * likewise end in the base-class bind with that same layout id, and that id decides which concrete
 * binding is returned.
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

public abstract class CustomInfoWindowBinding extends ViewDataBinding {
  @NonNull
  public final TextView title;

  protected CustomInfoWindowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
  }

  @NonNull
  public static CustomInfoWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomInfoWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CustomInfoWindowBinding>inflateInternal(inflater, R.layout.custom_info_window, root, attachToRoot, component);
  }

  @NonNull
  public static CustomInfoWindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomInfoWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CustomInfoWindowBinding>inflateInternal(inflater, R.layout.custom_info_window, null, false, component);
  }

  public static CustomInfoWindowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CustomInfoWindowBinding bind(@NonNull View view, @Nullable Object component) {
    return (CustomInfoWindowBinding)bind(component, view, R.layout.custom_info_window);
  }
}
