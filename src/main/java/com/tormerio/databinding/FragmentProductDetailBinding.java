/*
 * Exposes the views of the product detail layout as final fields and carries two bindable
 * variables, a ProductViewModel and a ProductDetailViewEvents handler, which a concrete subclass
 * applies to those views. Callers get an instance through the static inflate or bind factories.
 * Each factory reaches ViewDataBinding with R.layout.fragment_product_detail and either the
 * supplied or the default binding component. The setters are abstract, so storing a variable and
 * scheduling a rebind belongs to the subclass; the getters only return the protected fields that
 * subclass writes.
 */
package com.tormerio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.tormerio.R;
import com.tormerio.app.ui.menu.product.ProductDetailViewEvents;
import com.tormerio.app.ui.menu.product.ProductViewModel;

public abstract class FragmentProductDetailBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final AppCompatButton btnAddProduct;

  @NonNull
  public final TextView btnIncrementQuantity;

  @NonNull
  public final TextView btnReduceQuantity;

  @NonNull
  public final CoordinatorLayout clContainer;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final AppCompatImageView ivImageDescriptionArticle;

  @NonNull
  public final LinearLayout llModifierProductRange;

  @NonNull
  public final NestedScrollView nsModifiers;

  @NonNull
  public final LinearLayout rlArticleDescriptionArticle;

  @NonNull
  public final RelativeLayout rlCheckoutContainer;

  @NonNull
  public final RecyclerView rvProductModifiers;

  @NonNull
  public final RecyclerView rvRecommendationsProducts;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvArticleAmountArticle;

  @NonNull
  public final TextView tvArticleDescriptionArticle;

  @NonNull
  public final TextView tvArticleNameArticle;

  @NonNull
  public final TextView tvModifierName;

  @NonNull
  public final AppCompatTextView tvToolbarTitle;

  /**
   * Read back by getViewModel and written only by the subclass setter, so it stays null until
   * setViewModel runs.
   */
  @Bindable
  protected ProductViewModel mViewModel;

  /**
   * Backs getViewEvents and, like mViewModel, holds null until the subclass setter assigns a
   * handler.
   */
  @Bindable
  protected ProductDetailViewEvents mViewEvents;

  /**
   * Receives each view already located in the inflated hierarchy by the subclass, plus the number
   * of observable fields that subclass tracks, and stores every view reference as given.
   */
  protected FragmentProductDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, AppCompatButton btnAddProduct, TextView btnIncrementQuantity,
      TextView btnReduceQuantity, CoordinatorLayout clContainer,
      CollapsingToolbarLayout collapsingToolbar, AppCompatImageView ivImageDescriptionArticle,
      LinearLayout llModifierProductRange, NestedScrollView nsModifiers,
      LinearLayout rlArticleDescriptionArticle, RelativeLayout rlCheckoutContainer,
      RecyclerView rvProductModifiers, RecyclerView rvRecommendationsProducts, Toolbar toolbar,
      TextView tvArticleAmountArticle, TextView tvArticleDescriptionArticle,
      TextView tvArticleNameArticle, TextView tvModifierName,
      AppCompatTextView tvToolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.btnAddProduct = btnAddProduct;
    this.btnIncrementQuantity = btnIncrementQuantity;
    this.btnReduceQuantity = btnReduceQuantity;
    this.clContainer = clContainer;
    this.collapsingToolbar = collapsingToolbar;
    this.ivImageDescriptionArticle = ivImageDescriptionArticle;
    this.llModifierProductRange = llModifierProductRange;
    this.nsModifiers = nsModifiers;
    this.rlArticleDescriptionArticle = rlArticleDescriptionArticle;
    this.rlCheckoutContainer = rlCheckoutContainer;
    this.rvProductModifiers = rvProductModifiers;
    this.rvRecommendationsProducts = rvRecommendationsProducts;
    this.toolbar = toolbar;
    this.tvArticleAmountArticle = tvArticleAmountArticle;
    this.tvArticleDescriptionArticle = tvArticleDescriptionArticle;
    this.tvArticleNameArticle = tvArticleNameArticle;
    this.tvModifierName = tvModifierName;
    this.tvToolbarTitle = tvToolbarTitle;
  }

  /**
   * getViewModel returns mViewModel, so an implementation that does not write that field leaves
   * the getter returning null.
   */
  public abstract void setViewModel(@Nullable ProductViewModel viewModel);

  @Nullable
  public ProductViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * As with setViewModel, getViewEvents reflects only what the implementation stores in
   * mViewEvents.
   */
  public abstract void setViewEvents(@Nullable ProductDetailViewEvents viewEvents);

  @Nullable
  public ProductDetailViewEvents getViewEvents() {
    return mViewEvents;
  }

  /**
   * Preferred entry point when a parent is known: it forwards the default component to the
   * four-argument overload; with attachToRoot false, root only supplies layout parameters.
   */
  @NonNull
  public static FragmentProductDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @NonNull
  @Deprecated
  public static FragmentProductDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_product_detail under root and returns its binding typed as this
    // class; attachToRoot decides whether the new hierarchy is added to root.
    return ViewDataBinding.<FragmentProductDetailBinding>inflateInternal(inflater, R.layout.fragment_product_detail, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the root view is not attached and gets no layout parameters from
   * a container.
   */
  @NonNull
  public static FragmentProductDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater)} instead.
   */
  @NonNull
  @Deprecated
  public static FragmentProductDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Behaves like the parent overload with root null and attachToRoot false.
    return ViewDataBinding.<FragmentProductDetailBinding>inflateInternal(inflater, R.layout.fragment_product_detail, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of creating a new hierarchy.
   */
  @NonNull
  public static FragmentProductDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #bind(View)} instead.
   */
  @NonNull
  @Deprecated
  public static FragmentProductDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to ViewDataBinding.bind with this layout id and narrows the result to this class.
    return (FragmentProductDetailBinding)bind(component, view, R.layout.fragment_product_detail);
  }
}
