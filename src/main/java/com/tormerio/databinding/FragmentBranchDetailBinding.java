/*
 * Binding for the branch detail fragment layout. It holds a typed reference to each view in the
 * layout that has an ID, plus two bindable variables: the view events object and the view model.
 * Their setters are abstract, so a concrete subclass decides how a new value reaches the views.
 * The static factories either inflate R.layout.fragment_branch_detail or attach to a view that was
 * already inflated. Each variant without a component argument calls the matching variant with
 * DataBindingUtil.getDefaultComponent().
 */
package com.tormerio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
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
import com.tormerio.app.ui.branches.branch.BranchDetailViewEvents;
import com.tormerio.app.ui.branches.branch.BranchDetailViewModel;

public abstract class FragmentBranchDetailBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final CoordinatorLayout bottomSheet;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final AppCompatImageView ivBranch;

  @NonNull
  public final AppCompatImageView ivFavoriteCheck;

  @NonNull
  public final AppCompatImageView ivFavoriteShare;

  @NonNull
  public final ImageView ivMapPin;

  @NonNull
  public final ImageView ivSchedulesBranch;

  @NonNull
  public final LinearLayout llBottomSheet;

  @NonNull
  public final LinearLayout llContainerSchedule;

  @NonNull
  public final NestedScrollView nsBottomSheet;

  @NonNull
  public final RecyclerView rvSchedulesBranch;

  @NonNull
  public final RecyclerView rvServicesTypeBranch;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvBranchAddressBranch;

  @NonNull
  public final TextView tvLblSchedulesBranch;

  @NonNull
  public final TextView tvMessageImageError;

  /**
   * Click-handler target read by the concrete binding when it builds listeners; may be null, and
   * the getter returns whatever was last set.
   */
  @Bindable
  protected BranchDetailViewEvents mViewEvents;

  /**
   * Source of the view state shown on screen; may be null, in which case the concrete binding
   * shows empty text and zero values.
   */
  @Bindable
  protected BranchDetailViewModel mViewModel;

  /**
   * The concrete binding passes _localFieldCount to the base class as the number of observable
   * slots it will track. Each view argument is stored unchanged into the field of the same name,
   * so arguments must be passed in the declared order.
   */
  protected FragmentBranchDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbar, CoordinatorLayout bottomSheet, CollapsingToolbarLayout collapsingToolbar,
      AppCompatImageView ivBranch, AppCompatImageView ivFavoriteCheck,
      AppCompatImageView ivFavoriteShare, ImageView ivMapPin, ImageView ivSchedulesBranch,
      LinearLayout llBottomSheet, LinearLayout llContainerSchedule, NestedScrollView nsBottomSheet,
      RecyclerView rvSchedulesBranch, RecyclerView rvServicesTypeBranch, Toolbar toolbar,
      TextView tvBranchAddressBranch, TextView tvLblSchedulesBranch,
      TextView tvMessageImageError) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.bottomSheet = bottomSheet;
    this.collapsingToolbar = collapsingToolbar;
    this.ivBranch = ivBranch;
    this.ivFavoriteCheck = ivFavoriteCheck;
    this.ivFavoriteShare = ivFavoriteShare;
    this.ivMapPin = ivMapPin;
    this.ivSchedulesBranch = ivSchedulesBranch;
    this.llBottomSheet = llBottomSheet;
    this.llContainerSchedule = llContainerSchedule;
    this.nsBottomSheet = nsBottomSheet;
    this.rvSchedulesBranch = rvSchedulesBranch;
    this.rvServicesTypeBranch = rvServicesTypeBranch;
    this.toolbar = toolbar;
    this.tvBranchAddressBranch = tvBranchAddressBranch;
    this.tvLblSchedulesBranch = tvLblSchedulesBranch;
    this.tvMessageImageError = tvMessageImageError;
  }

  /**
   * Abstract so the implementation can store the value, mark its part of the binding dirty and
   * schedule a rebind; null is accepted.
   */
  public abstract void setViewEvents(@Nullable BranchDetailViewEvents viewEvents);

  @Nullable
  public BranchDetailViewEvents getViewEvents() {
    return mViewEvents;
  }

  /**
   * Same contract as setViewEvents, but a new view model causes the view state to be read again
   * and re-observed.
   */
  public abstract void setViewModel(@Nullable BranchDetailViewModel viewModel);

  @Nullable
  public BranchDetailViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentBranchDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form that uses the process-wide default binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBranchDetailBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    // Inflates without a parent, so the returned root is detached and its layout params are not
    // resolved against any container.
    return ViewDataBinding.<FragmentBranchDetailBinding>inflateInternal(inflater, R.layout.fragment_branch_detail, null, false, component);
  }

  @NonNull
  public static FragmentBranchDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fragment code usually calls this from onCreateView with the container and false, letting the
    // fragment manager attach the root itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBranchDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, Object component) {
    // Shares the layout ID with the other factories, so every path builds the same view tree.
    return ViewDataBinding.<FragmentBranchDetailBinding>inflateInternal(inflater, R.layout.fragment_branch_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBranchDetailBinding bind(@NonNull View view) {
    // Used when the layout was inflated elsewhere and only the binding object is needed.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBranchDetailBinding bind(@NonNull View view, Object component) {
    // The view should be the root of an inflated fragment_branch_detail layout; the base bind is
    // asked for that layout ID and its result is cast to this type.
    return (FragmentBranchDetailBinding)bind(component, view, R.layout.fragment_branch_detail);
  }
}
