/*
 * Abstract data-binding base for the fragment_branches layout. It holds final references to the
 * layout's views, handed in by a subclass constructor, and two bindable variables: a
 * BranchesViewModel and a BranchesViewEvents. Each static inflate and bind factory passes
 * R.layout.fragment_branches to ViewDataBinding.inflateInternal or ViewDataBinding.bind.
 * Subclasses such as FragmentBranchesBindingImpl implement the abstract setters that store a
 * variable and schedule a rebind. Callers reach views through the public fields and feed state
 * only through setViewModel and setViewEvents.
 */
package com.tormerio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.tormerio.R;
import com.tormerio.app.ui.branches.BranchesViewEvents;
import com.tormerio.app.ui.branches.BranchesViewModel;

public abstract class FragmentBranchesBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final AppCompatButton btnShowOrder;

  @NonNull
  public final CoordinatorLayout clContainer;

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
  public final AppCompatEditText etSearchQuery;

  @NonNull
  public final AppCompatImageView ivBranchHom2;

  @NonNull
  public final AppCompatImageView ivClearQuery;

  @NonNull
  public final AppCompatImageView ivCoffe2;

  @NonNull
  public final AppCompatImageView ivCouponHome2;

  @NonNull
  public final AppCompatImageView ivHistory2;

  @NonNull
  public final AppCompatImageView ivHome2;

  @NonNull
  public final LinearLayout llEmptyState;

  @NonNull
  public final LinearLayout llQuery;

  @NonNull
  public final NestedScrollView nsModifiers;

  @NonNull
  public final RecyclerView rvGroupsBranches;

  @NonNull
  public final RecyclerView rvGroupsShimmerBranches;

  @NonNull
  public final Toolbar toolbar;

  @Bindable
  protected BranchesViewModel mViewModel;

  /**
   * Stored the same way as mViewModel; the subclass builds the show-order click listener from it.
   */
  @Bindable
  protected BranchesViewEvents mViewEvents;

  protected FragmentBranchesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, AppCompatButton btnShowOrder, CoordinatorLayout clContainer,
      CardView cvBranchesHome2, CardView cvHistory2, CardView cvHome2, CardView cvMenuHome2,
      CardView cvMenuPromotions2, BottomNavigationView ererer, AppCompatEditText etSearchQuery,
      AppCompatImageView ivBranchHom2, AppCompatImageView ivClearQuery, AppCompatImageView ivCoffe2,
      AppCompatImageView ivCouponHome2, AppCompatImageView ivHistory2, AppCompatImageView ivHome2,
      LinearLayout llEmptyState, LinearLayout llQuery, NestedScrollView nsModifiers,
      RecyclerView rvGroupsBranches, RecyclerView rvGroupsShimmerBranches, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.btnShowOrder = btnShowOrder;
    this.clContainer = clContainer;
    this.cvBranchesHome2 = cvBranchesHome2;
    this.cvHistory2 = cvHistory2;
    this.cvHome2 = cvHome2;
    this.cvMenuHome2 = cvMenuHome2;
    this.cvMenuPromotions2 = cvMenuPromotions2;
    this.ererer = ererer;
    this.etSearchQuery = etSearchQuery;
    this.ivBranchHom2 = ivBranchHom2;
    this.ivClearQuery = ivClearQuery;
    this.ivCoffe2 = ivCoffe2;
    this.ivCouponHome2 = ivCouponHome2;
    this.ivHistory2 = ivHistory2;
    this.ivHome2 = ivHome2;
    this.llEmptyState = llEmptyState;
    this.llQuery = llQuery;
    this.nsModifiers = nsModifiers;
    this.rvGroupsBranches = rvGroupsBranches;
    this.rvGroupsShimmerBranches = rvGroupsShimmerBranches;
    this.toolbar = toolbar;
  }

  /**
   * Implementations must store the value in mViewModel and mark it dirty; a null clears what the
   * bound views show from the model.
   */
  public abstract void setViewModel(@Nullable BranchesViewModel viewModel);

  /**
   * Returns whatever the last setViewModel stored, or null before any call.
   */
  @Nullable
  public BranchesViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewEvents(@Nullable BranchesViewEvents viewEvents);

  @Nullable
  public BranchesViewEvents getViewEvents() {
    return mViewEvents;
  }

  /**
   * Uses the process-wide default binding component. When attachToRoot is true, the inflated tree
   * is added to root, as with LayoutInflater.
   */
  @NonNull
  public static FragmentBranchesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload that takes an explicit binding component; the other inflate overloads
   * funnel into this one or its sibling.
   */
  @NonNull
  @Deprecated
  public static FragmentBranchesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBranchesBinding>inflateInternal(inflater, R.layout.fragment_branches, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so no parent layout params are applied and the caller must attach the
   * returned root itself.
   */
  @NonNull
  public static FragmentBranchesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBranchesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false means the layout is only inflated, never attached.
    return ViewDataBinding.<FragmentBranchesBinding>inflateInternal(inflater, R.layout.fragment_branches, null, false, component);
  }

  /**
   * Binds a view tree that is already inflated; the view must be the root of a fragment_branches
   * layout.
   */
  @NonNull
  public static FragmentBranchesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBranchesBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the base bind returning the binding registered for this layout id.
    return (FragmentBranchesBinding)bind(component, view, R.layout.fragment_branches);
  }
}
