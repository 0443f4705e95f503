/*
 * Holds typed references to the views of the orders history layout: a TabLayout, a ViewPager2, a
 * BottomNavigationView, and several cards with image views. It declares no bindable variable, so
 * the binding offers view access only. Static factories inflate the layout or attach to an
 * existing view. Overloads without a component fill in DataBindingUtil's default component and
 * defer to the deprecated overloads that take one.
 */
package com.tormerio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.tabs.TabLayout;
import com.tormerio.R;

public abstract class FragmentOrdersHistoryBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvBranchesHome2;

  @NonNull
  public final CardView cvHistory2;

  @NonNull
  public final CardView cvHome2;

  @NonNull
  public final CardView cvMenuHome2;

  @NonNull
  public final CardView cvMenuPromotions2;

  @NonNull
  public final BottomNavigationView ererer;

  @NonNull
  public final AppCompatImageView ivBranchHom2;

  @NonNull
  public final AppCompatImageView ivCoffe2;

  @NonNull
  public final AppCompatImageView ivCouponHome2;

  @NonNull
  public final AppCompatImageView ivHistory2;

  @NonNull
  public final AppCompatImageView ivHome2;

  @NonNull
  public final TabLayout tlPageIndicatorOrderHistory;

  @NonNull
  public final ViewPager2 vpOrderHistory;

  /**
   * Each view is stored once in a final field, so the subclass must pass the views in this
   * parameter order. _localFieldCount is forwarded to ViewDataBinding unchanged.
   */
  protected FragmentOrdersHistoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cvBranchesHome2, CardView cvHistory2, CardView cvHome2,
      CardView cvMenuHome2, CardView cvMenuPromotions2, BottomNavigationView ererer,
      AppCompatImageView ivBranchHom2, AppCompatImageView ivCoffe2,
      AppCompatImageView ivCouponHome2, AppCompatImageView ivHistory2,
      AppCompatImageView ivHome2, TabLayout tlPageIndicatorOrderHistory,
      ViewPager2 vpOrderHistory) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvBranchesHome2 = cvBranchesHome2;
    this.cvHistory2 = cvHistory2;
    this.cvHome2 = cvHome2;
    this.cvMenuHome2 = cvMenuHome2;
    this.cvMenuPromotions2 = cvMenuPromotions2;
    this.ererer = ererer;
    this.ivBranchHom2 = ivBranchHom2;
    this.ivCoffe2 = ivCoffe2;
    this.ivCouponHome2 = ivCouponHome2;
    this.ivHistory2 = ivHistory2;
    this.ivHome2 = ivHome2;
    this.tlPageIndicatorOrderHistory = tlPageIndicatorOrderHistory;
    this.vpOrderHistory = vpOrderHistory;
  }

  @NonNull
  public static FragmentOrdersHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component before inflating.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOrdersHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_orders_history under root, attaching it only when attachToRoot is true,
    // and returns its binding.
    return ViewDataBinding.<FragmentOrdersHistoryBinding>inflateInternal(inflater, R.layout.fragment_orders_history, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOrdersHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Single-argument form for callers that will add the view to a parent themselves.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOrdersHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false attach flag leave the inflated root detached from any hierarchy.
    return ViewDataBinding.<FragmentOrdersHistoryBinding>inflateInternal(inflater, R.layout.fragment_orders_history, null, false, component);
  }

  public static FragmentOrdersHistoryBinding bind(@NonNull View view) {
    // The return value is not marked @NonNull, unlike the inflate overloads.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOrdersHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from fragment_orders_history, because the result is cast to
    // this binding type.
    return (FragmentOrdersHistoryBinding)bind(component, view, R.layout.fragment_orders_history);
  }
}
