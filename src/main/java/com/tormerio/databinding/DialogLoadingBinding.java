/*
 * Holds the Lottie animation view and the loading text view of the dialog_loading layout, and
 * builds instances either by inflating that layout or by wrapping a view already inflated from it.
 * The overloads without a component fill in DataBindingUtil's default component. Every path then
 * reaches ViewDataBinding.inflateInternal or bind with R.layout.dialog_loading, and that layout id
 * selects the concrete binding.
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

import com.airbnb.lottie.LottieAnimationView;
import com.tormerio.R;

public abstract class DialogLoadingBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView ltThOnboarding;

  @NonNull
  public final TextView tvLoadingText;

  /**
   * Called by a subclass with the two views it pulled from the layout; the fields are final, so
   * these views cannot be replaced after construction.
   */
  protected DialogLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView ltThOnboarding, TextView tvLoadingText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ltThOnboarding = ltThOnboarding;
    this.tvLoadingText = tvLoadingText;
  }

  @NonNull
  public static DialogLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogLoadingBinding>inflateInternal(inflater, R.layout.dialog_loading, root, attachToRoot, component);
  }

  @NonNull
  public static DialogLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false for attaching, so the returned root has no parent and the
    // caller must add it to a container itself.
    return ViewDataBinding.<DialogLoadingBinding>inflateInternal(inflater, R.layout.dialog_loading, null, false, component);
  }

  public static DialogLoadingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogLoadingBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogLoadingBinding)bind(component, view, R.layout.dialog_loading);
  }
}
