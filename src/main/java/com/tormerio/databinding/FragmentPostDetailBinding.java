/*
 * Declares the binding type for the post-detail fragment layout. It exposes public references to
 * ten views by id and holds two bindable variables, a PostDetailViewEvents handler and a
 * PostDetailViewModel, which a subclass sets through the abstract setters. Each static inflate and
 * bind method resolves to ViewDataBinding.inflateInternal or bind with
 * R.layout.fragment_post_detail. The overloads without a component parameter pass
 * DataBindingUtil.getDefaultComponent(), and the overloads that take a component are deprecated.
 */
package com.tormerio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.tormerio.R;
import com.tormerio.app.ui.posts.detail.PostDetailViewEvents;
import com.tormerio.app.ui.posts.detail.PostDetailViewModel;

public abstract class FragmentPostDetailBinding extends ViewDataBinding {
  /**
   * The view fields are final and are assigned once in the constructor, so they keep pointing at
   * the same views for the whole life of the binding.
   */
  @NonNull
  public final AppCompatButton btnGoMenu;

  @NonNull
  public final CardView cvMenuHome;

  @NonNull
  public final AppCompatImageView ivPostImage;

  @NonNull
  public final AppCompatImageView ivPostImageShimmer;

  @NonNull
  public final LinearLayout llCouponTimerPostDetail;

  @NonNull
  public final NestedScrollView nsvMenuHome;

  @NonNull
  public final RelativeLayout rlCouponCode;

  @NonNull
  public final RelativeLayout rlCouponScratch;

  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  @NonNull
  public final View vDrawableDecoratorArticle;

  /**
   * Only the setViewEvents implementation writes this field. The getter returns null until a
   * handler is set.
   */
  @Bindable
  protected PostDetailViewEvents mViewEvents;

  /**
   * Holds the view model whose state the subclass reads during binding; it stays null until
   * setViewModel is called.
   */
  @Bindable
  protected PostDetailViewModel mViewModel;

  /**
   * The _localFieldCount argument tells the base class how many observable slots to reserve for
   * the subclass. The view arguments must arrive already cast, in this order.
   */
  protected FragmentPostDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnGoMenu, CardView cvMenuHome, AppCompatImageView ivPostImage,
      AppCompatImageView ivPostImageShimmer, LinearLayout llCouponTimerPostDetail,
      NestedScrollView nsvMenuHome, RelativeLayout rlCouponCode, RelativeLayout rlCouponScratch,
      ShimmerFrameLayout shimmerViewContainer, View vDrawableDecoratorArticle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnGoMenu = btnGoMenu;
    this.cvMenuHome = cvMenuHome;
    this.ivPostImage = ivPostImage;
    this.ivPostImageShimmer = ivPostImageShimmer;
    this.llCouponTimerPostDetail = llCouponTimerPostDetail;
    this.nsvMenuHome = nsvMenuHome;
    this.rlCouponCode = rlCouponCode;
    this.rlCouponScratch = rlCouponScratch;
    this.shimmerViewContainer = shimmerViewContainer;
    this.vDrawableDecoratorArticle = vDrawableDecoratorArticle;
  }

  @Nullable
  public PostDetailViewModel getViewModel() {
    return mViewModel;
  }

  @Nullable
  public PostDetailViewEvents getViewEvents() {
    return mViewEvents;
  }

  /**
   * Implementations are expected to store the value, mark it dirty and request a rebind, as the
   * subclass does.
   */
  public abstract void setViewEvents(@Nullable PostDetailViewEvents viewEvents);

  public abstract void setViewModel(@Nullable PostDetailViewModel viewModel);

  @NonNull
  public static FragmentPostDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, but uses the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPostDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated layout is added to root.
    return ViewDataBinding.<FragmentPostDetailBinding>inflateInternal(inflater, R.layout.fragment_post_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPostDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPostDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller adds the root view itself.
    return ViewDataBinding.<FragmentPostDetailBinding>inflateInternal(inflater, R.layout.fragment_post_detail, null, false, component);
  }

  public static FragmentPostDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPostDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the view having been inflated from fragment_post_detail; any other
    // layout would not produce this binding type.
    return (FragmentPostDetailBinding)bind(component, view, R.layout.fragment_post_detail);
  }
}
