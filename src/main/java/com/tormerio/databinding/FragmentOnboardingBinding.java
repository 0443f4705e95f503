/*
 * Holds the onboarding screen's view references (next button, slider guideline, page-indicator
 * tabs, skip text and the ViewPager2 slider) and its two bindable variables. It also offers static
 * inflate and bind factories for the onboarding layout. A concrete subclass supplies the views
 * through the constructor and implements the two setters that fill mViewModel and mViewEvents.
 * Overloads without a component use the default binding component, and those without a parent
 * inflate a detached tree.
 */
package com.tormerio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.tormerio.R;
import com.tormerio.app.ui.onboarding.OnboardingViewEvents;
import com.tormerio.app.ui.onboarding.OnboardingViewModel;

public abstract class FragmentOnboardingBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnNextOnboarding;

  @NonNull
  public final Guideline glSlider;

  @NonNull
  public final TabLayout tlPageIndicatorOnboarding;

  @NonNull
  public final TextView tvSkipOnboarding;

  @NonNull
  public final ViewPager2 vpSlider;

  @Bindable
  protected OnboardingViewModel mViewModel;

  @Bindable
  protected OnboardingViewEvents mViewEvents;

  /**
   * The views must arrive in this parameter order. _localFieldCount tells ViewDataBinding how many
   * observable fields to track.
   */
  protected FragmentOnboardingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnNextOnboarding, Guideline glSlider,
      TabLayout tlPageIndicatorOnboarding, TextView tvSkipOnboarding, ViewPager2 vpSlider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNextOnboarding = btnNextOnboarding;
    this.glSlider = glSlider;
    this.tlPageIndicatorOnboarding = tlPageIndicatorOnboarding;
    this.tvSkipOnboarding = tvSkipOnboarding;
    this.vpSlider = vpSlider;
  }

  public abstract void setViewEvents(@Nullable OnboardingViewEvents viewEvents);

  @Nullable
  public OnboardingViewEvents getViewEvents() {
    return mViewEvents;
  }

  public abstract void setViewModel(@Nullable OnboardingViewModel viewModel);

  @Nullable
  public OnboardingViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * When attachToRoot is true the inflated view is added to root; when false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static FragmentOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentOnboardingBinding>inflateInternal(inflater, R.layout.fragment_onboarding, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the result is detached and takes no parent layout parameters.
   */
  @NonNull
  public static FragmentOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentOnboardingBinding>inflateInternal(inflater, R.layout.fragment_onboarding, null, false, component);
  }

  /**
   * Reuses an already inflated view; the cast in the component overload assumes that view came
   * from fragment_onboarding.
   */
  public static FragmentOnboardingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOnboardingBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentOnboardingBinding)bind(component, view, R.layout.fragment_onboarding);
  }
}
