/*
 * Declares the typed handles for one onboarding page, an animation view and three text views,
 * together with the static factories for R.layout.item_placeholder_onboarding. Inflate calls
 * without a component use DataBindingUtil.getDefaultComponent() and end in
 * ViewDataBinding.inflateInternal, and bind ends in ViewDataBinding.bind. With no variables,
 * callers fill the views through these fields directly.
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

/**
 * Binding for item_placeholder_onboarding, one onboarding page: an animation and three texts
 * that the view holder sets; it holds no variables.
 */
public abstract class ItemPlaceholderOnboardingBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView ltThOnboarding;

  @NonNull
  public final TextView tvDescriptionPlaceholderOnboarding;

  @NonNull
  public final TextView tvSubtitlePlaceholderOnboarding;

  @NonNull
  public final TextView tvTitlePlaceholderOnboarding;

  /**
   * The three TextView parameters look the same to the compiler, so swapping title, subtitle and
   * description compiles and puts the texts in the wrong places. Their order is alphabetical by
   * field name.
   */
  protected ItemPlaceholderOnboardingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView ltThOnboarding, TextView tvDescriptionPlaceholderOnboarding,
      TextView tvSubtitlePlaceholderOnboarding, TextView tvTitlePlaceholderOnboarding) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ltThOnboarding = ltThOnboarding;
    this.tvDescriptionPlaceholderOnboarding = tvDescriptionPlaceholderOnboarding;
    this.tvSubtitlePlaceholderOnboarding = tvSubtitlePlaceholderOnboarding;
    this.tvTitlePlaceholderOnboarding = tvTitlePlaceholderOnboarding;
  }

  @NonNull
  public static ItemPlaceholderOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, which is null unless the app installed one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPlaceholderOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPlaceholderOnboardingBinding>inflateInternal(inflater, R.layout.item_placeholder_onboarding, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPlaceholderOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPlaceholderOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the page view comes back detached.
    return ViewDataBinding.<ItemPlaceholderOnboardingBinding>inflateInternal(inflater, R.layout.item_placeholder_onboarding, null, false, component);
  }

  public static ItemPlaceholderOnboardingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPlaceholderOnboardingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a view inflated from item_placeholder_onboarding.
    return (ItemPlaceholderOnboardingBinding)bind(component, view, R.layout.item_placeholder_onboarding);
  }
}
