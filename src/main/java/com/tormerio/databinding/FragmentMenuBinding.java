/*
 * Abstract binding for fragment_menu. Its constructor receives eighteen views from a subclass and
 * stores them in public final fields. The two @Bindable fields hold the current viewEvents and
 * viewModel. The setters are abstract, so the subclass decides how storing a value marks bindings
 * dirty, and the getters return whatever the setters last stored. The static inflate overloads
 * inflate R.layout.fragment_menu through inflateInternal, and bind attaches to a view already
 * inflated from that layout.
 */
package com.tormerio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.tormerio.R;
import com.tormerio.app.ui.menu.MenuViewEvents;
import com.tormerio.app.ui.menu.MenuViewModel;

/**
 * Base binding for the menu layout: the selected branch, the category list, the order button, the
 * toolbar and the bottom tab bar, plus the viewEvents and viewModel variables.
 */
public abstract class FragmentMenuBinding extends ViewDataBinding {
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
  public final RecyclerView rvCategoryMenu;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvKnowOurMenuMenu;

  @NonNull
  public final TextView tvSelectBranch;

  @NonNull
  public final TextView tvTitleMenu;

  @Bindable
  protected MenuViewEvents mViewEvents;

  @Bindable
  protected MenuViewModel mViewModel;

  /**
   * The view parameters are in alphabetical order by field name, not layout order. A new view
   * shifts the positions of those after it, and a subclass must pass its views in this order.
   */
  protected FragmentMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnShowOrder, CardView cvBranchesHome2, CardView cvHistory2, CardView cvHome2,
      CardView cvMenuHome2, CardView cvMenuPromotions2, BottomNavigationView ererer,
      AppCompatImageView ivBranchHom2, AppCompatImageView ivCoffe2, AppCompatImageView ivCouponHome2,
      AppCompatImageView ivHistory2, AppCompatImageView ivHome2, RecyclerView rvCategoryMenu,
      TextView textView6, Toolbar toolbar, TextView tvKnowOurMenuMenu, TextView tvSelectBranch,
      TextView tvTitleMenu) {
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
    this.rvCategoryMenu = rvCategoryMenu;
    this.textView6 = textView6;
    this.toolbar = toolbar;
    this.tvKnowOurMenuMenu = tvKnowOurMenuMenu;
    this.tvSelectBranch = tvSelectBranch;
    this.tvTitleMenu = tvTitleMenu;
  }

  /**
   * Abstract so the concrete binding can store the value and schedule a rebind; getViewEvents
   * returns the field that the setter writes.
   */
  public abstract void setViewEvents(@Nullable MenuViewEvents viewEvents);

  @Nullable
  public MenuViewEvents getViewEvents() {
    return mViewEvents;
  }

  public abstract void setViewModel(@Nullable MenuViewModel viewModel);

  @Nullable
  public MenuViewModel getViewModel() {
    // Null until a view model is set.
    return mViewModel;
  }

  @NonNull
  public static FragmentMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated view is added to root; root also supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component goes to inflateInternal together with the fragment_menu layout id.
    return ViewDataBinding.<FragmentMenuBinding>inflateInternal(inflater, R.layout.fragment_menu, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the view comes back unattached.
    return ViewDataBinding.<FragmentMenuBinding>inflateInternal(inflater, R.layout.fragment_menu, null, false, component);
  }

  public static FragmentMenuBinding bind(@NonNull View view) {
    // Uses the default component, as the inflate overloads do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMenuBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects a view inflated from fragment_menu, since that is the layout id passed
    // down.
    return (FragmentMenuBinding)bind(component, view, R.layout.fragment_menu);
  }
}
