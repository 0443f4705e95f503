/*
 * Abstract data-binding base for the fragment_branches_map layout. It exposes its views as final
 * fields set by a subclass constructor, and holds the same two bindable variables as the list
 * layout: a BranchesViewModel and a BranchesViewEvents. The static inflate and bind factories all
 * resolve to R.layout.fragment_branches_map through ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind. Subclasses implement the abstract setters that store a variable and
 * request a rebind.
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
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.tormerio.R;
import com.tormerio.app.ui.branches.BranchesViewEvents;
import com.tormerio.app.ui.branches.BranchesViewModel;

public abstract class FragmentBranchesMapBinding extends ViewDataBinding {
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

  @Nullable
  public final View includeToolbar;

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

  /**
   * Holds the container view itself; any fragment hosted inside it is reached through a fragment
   * manager, not through this binding.
   */
  @NonNull
  public final FragmentContainerView map;

  @Bindable
  protected BranchesViewModel mViewModel;

  @Bindable
  protected BranchesViewEvents mViewEvents;

  /**
   * The subclass supplies _localFieldCount for the observable slots it tracks. Views are stored as
   * given, without null checks.
   */
  protected FragmentBranchesMapBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnShowOrder, CardView cvBranchesHome2, CardView cvHistory2,
      CardView cvHome2, CardView cvMenuHome2, CardView cvMenuPromotions2,
      BottomNavigationView ererer, View includeToolbar, AppCompatImageView ivBranchHom2,
      AppCompatImageView ivCoffe2, AppCompatImageView ivCouponHome2, AppCompatImageView ivHistory2,
      AppCompatImageView ivHome2, FragmentContainerView map) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnShowOrder = btnShowOrder;
    this.cvBranchesHome2 = cvBranchesHome2;
    this.cvHistory2 = cvHistory2;
    this.cvHome2 = cvHome2;
    this.cvMenuHome2 = cvMenuHome2;
    this.cvMenuPromotions2 = cvMenuPromotions2;
    this.ererer = ererer;
    this.includeToolbar = includeToolbar;
    this.ivBranchHom2 = ivBranchHom2;
    this.ivCoffe2 = ivCoffe2;
    this.ivCouponHome2 = ivCouponHome2;
    this.ivHistory2 = ivHistory2;
    this.ivHome2 = ivHome2;
    this.map = map;
  }

  /**
   * Implementations store the value in mViewModel and mark it for rebinding; null clears the
   * model.
   */
  public abstract void setViewModel(@Nullable BranchesViewModel viewModel);

  @Nullable
  public BranchesViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewEvents(@Nullable BranchesViewEvents viewEvents);

  /**
   * Returns the last value set, or null before setViewEvents is called.
   */
  @Nullable
  public BranchesViewEvents getViewEvents() {
    return mViewEvents;
  }

  /**
   * Uses the default binding component; when attachToRoot is true, the tree is added to root.
   */
  @NonNull
  public static FragmentBranchesMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBranchesMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBranchesMapBinding>inflateInternal(inflater, R.layout.fragment_branches_map, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBranchesMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent (null root, attachToRoot false); the caller attaches the root view.
   */
  @NonNull
  @Deprecated
  public static FragmentBranchesMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentBranchesMapBinding>inflateInternal(inflater, R.layout.fragment_branches_map, null, false, component);
  }

  /**
   * The view must be the root of an already inflated fragment_branches_map layout.
   */
  @NonNull
  public static FragmentBranchesMapBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBranchesMapBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the base bind returning the binding registered for this layout id.
    return (FragmentBranchesMapBinding)bind(component, view, R.layout.fragment_branches_map);
  }
}
