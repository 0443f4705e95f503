/*
 * Holds the views of the item_branch layout: two constraint layouts, a flexbox for services, an
 * image and five text views. It has no bindable variables, so callers fill these views directly
 * through the public fields. The static inflate and bind factories pass R.layout.item_branch to
 * ViewDataBinding. The overloads without a component use DataBindingUtil's default component.
 */
package com.tormerio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.tormerio.R;

public abstract class ItemBranchBinding extends ViewDataBinding {
  /**
   * Every field is final and set once in the constructor. Callers write text, images and child
   * views into them, because nothing in the binding assigns their content.
   */
  @NonNull
  public final ConstraintLayout clBranch;

  @NonNull
  public final ConstraintLayout clBranchDetail;

  @NonNull
  public final FlexboxLayout flBranchServices;

  @NonNull
  public final AppCompatImageView ivFavoriteBranchType;

  @NonNull
  public final TextView tvBranchAddress;

  @NonNull
  public final TextView tvBranchName;

  @NonNull
  public final TextView tvBranchRange;

  @NonNull
  public final TextView tvBranchSchedule;

  @NonNull
  public final TextView tvFavoriteBranchType;

  /**
   * The nine views arrive from the subclass in this parameter order. _localFieldCount is 0 because
   * nothing is observed.
   */
  protected ItemBranchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clBranch, ConstraintLayout clBranchDetail, FlexboxLayout flBranchServices,
      AppCompatImageView ivFavoriteBranchType, TextView tvBranchAddress, TextView tvBranchName,
      TextView tvBranchRange, TextView tvBranchSchedule, TextView tvFavoriteBranchType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clBranch = clBranch;
    this.clBranchDetail = clBranchDetail;
    this.flBranchServices = flBranchServices;
    this.ivFavoriteBranchType = ivFavoriteBranchType;
    this.tvBranchAddress = tvBranchAddress;
    this.tvBranchName = tvBranchName;
    this.tvBranchRange = tvBranchRange;
    this.tvBranchSchedule = tvBranchSchedule;
    this.tvFavoriteBranchType = tvFavoriteBranchType;
  }

  @NonNull
  public static ItemBranchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so the deprecated overload performs the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBranchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the returned root view
    // stays detached.
    return ViewDataBinding.<ItemBranchBinding>inflateInternal(inflater, R.layout.item_branch, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBranchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBranchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller must attach the returned root view.
    return ViewDataBinding.<ItemBranchBinding>inflateInternal(inflater, R.layout.item_branch, null, false, component);
  }

  public static ItemBranchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBranchBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from item_branch. The cast narrows the base ViewDataBinding
    // result.
    return (ItemBranchBinding)bind(component, view, R.layout.item_branch);
  }
}
