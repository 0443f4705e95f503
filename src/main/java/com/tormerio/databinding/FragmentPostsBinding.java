/*
 * Exposes the views of the posts layout as final fields, among them the order button, the tab
 * indicator and the ViewPager2. It also holds two bindable variables: a PostsViewModel and a
 * PostsViewEvents handler. A concrete subclass implements both setters, stores the values and
 * decides which views each value drives. Every static inflate and bind method passes
 * R.layout.fragment_posts to ViewDataBinding, which picks the concrete class for the layout.
 * Callers create the binding first and then set both variables.
 */
package com.tormerio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.tabs.TabLayout;
import com.tormerio.R;
import com.tormerio.app.ui.posts.PostsViewEvents;
import com.tormerio.app.ui.posts.PostsViewModel;

public abstract class FragmentPostsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnShowOrder;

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
  public final TabLayout tlPageIndicatorOnboarding;

  @NonNull
  public final ViewPager2 vpPosts;

  /**
   * The subclass wraps this handler in a click listener for btnShowOrder. null is allowed, and the
   * button then has no listener.
   */
  @Bindable
  protected PostsViewEvents mViewEvents;

  /**
   * getViewModel reads this field, and only the subclass's setViewModel writes it.
   */
  @Bindable
  protected PostsViewModel mViewModel;

  /**
   * Stores the views resolved from the layout in the order they are passed. _localFieldCount is
   * the number of observable fields the subclass registers.
   */
  protected FragmentPostsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnShowOrder, CardView cvBranchesHome2, CardView cvHistory2, CardView cvHome2,
      CardView cvMenuHome2, CardView cvMenuPromotions2, BottomNavigationView ererer,
      AppCompatImageView ivBranchHom2, AppCompatImageView ivCoffe2,
      AppCompatImageView ivCouponHome2, AppCompatImageView ivHistory2,
      AppCompatImageView ivHome2, TabLayout tlPageIndicatorOnboarding, ViewPager2 vpPosts) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnShowOrder = btnShowOrder;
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
    this.tlPageIndicatorOnboarding = tlPageIndicatorOnboarding;
    this.vpPosts = vpPosts;
  }

  /**
   * In the subclass, setting this handler is what attaches or detaches the order button's click
   * handling on the next pass.
   */
  public abstract void setViewEvents(@Nullable PostsViewEvents viewEvents);

  @Nullable
  public PostsViewEvents getViewEvents() {
    return mViewEvents;
  }

  /**
   * The subclass reads the model's viewState on the next pass to set the order button's amount
   * text.
   */
  public abstract void setViewModel(@Nullable PostsViewModel viewModel);

  @Nullable
  public PostsViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses DataBindingUtil's default binding component. With attachToRoot false, the parent only
   * supplies layout parameters.
   */
  @NonNull
  public static FragmentPostsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPostsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPostsBinding>inflateInternal(inflater, R.layout.fragment_posts, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent, so the root gets no container layout parameters until it is added
   * to one.
   */
  @NonNull
  public static FragmentPostsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPostsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPostsBinding>inflateInternal(inflater, R.layout.fragment_posts, null, false, component);
  }

  /**
   * Binds to an already inflated view. The cast assumes that view came from fragment_posts.
   */
  @NonNull
  public static FragmentPostsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPostsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentPostsBinding)bind(component, view, R.layout.fragment_posts);
  }
}
