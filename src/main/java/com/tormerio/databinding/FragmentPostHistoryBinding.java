/*
 * Exposes the views of the post history layout as final fields and holds the PostHistoryViewModel
 * variable that a concrete subclass binds through its setViewModel. Every static inflate and bind
 * method reaches ViewDataBinding with R.layout.fragment_post_history, either inflating that layout
 * or attaching to a view tree already built from it. The library picks the concrete class for the
 * layout. Callers create the binding first and then set the view model, so that the subclass can
 * read it on its next binding pass.
 */
package com.tormerio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.tormerio.R;
import com.tormerio.app.ui.posts.history.PostHistoryViewModel;

public abstract class FragmentPostHistoryBinding extends ViewDataBinding {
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
  public final RecyclerView rvPostHistory;

  @Bindable
  protected PostHistoryViewModel mViewModel;

  /**
   * Stores the views already resolved from the layout, in the order they are passed.
   * _localFieldCount tells the base class how many observable fields the subclass will register.
   */
  protected FragmentPostHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvBranchesHome2, CardView cvHistory2, CardView cvHome2, CardView cvMenuHome2,
      CardView cvMenuPromotions2, BottomNavigationView ererer, AppCompatImageView ivBranchHom2,
      AppCompatImageView ivCoffe2, AppCompatImageView ivCouponHome2, AppCompatImageView ivHistory2,
      AppCompatImageView ivHome2, RecyclerView rvPostHistory) {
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
    this.rvPostHistory = rvPostHistory;
  }

  /**
   * The subclass stores the model and schedules a rebind. null is accepted, and the next binding
   * pass then reads nothing from a model.
   */
  public abstract void setViewModel(@Nullable PostHistoryViewModel viewModel);

  @Nullable
  public PostHistoryViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses DataBindingUtil's default binding component. With attachToRoot false, the parent only
   * supplies layout parameters and the root is not added to it.
   */
  @NonNull
  public static FragmentPostHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPostHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPostHistoryBinding>inflateInternal(inflater, R.layout.fragment_post_history, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and attachToRoot false. The root therefore gets no layout
   * parameters from a container until it is added to one.
   */
  @NonNull
  public static FragmentPostHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPostHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPostHistoryBinding>inflateInternal(inflater, R.layout.fragment_post_history, null, false, component);
  }

  /**
   * Binds to a view that was already inflated. The cast assumes the view was built from
   * fragment_post_history.
   */
  @NonNull
  public static FragmentPostHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPostHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentPostHistoryBinding)bind(component, view, R.layout.fragment_post_history);
  }
}
