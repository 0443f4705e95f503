/*
 * Generated data binding base for one schedule row. It exposes the row's two text views as final
 * fields and offers static factories that either inflate the layout or wrap a view that is already
 * inflated. The overloads without a component pass DataBindingUtil's default component to the
 * deprecated overloads, which call ViewDataBinding's inflate and bind helpers. The generated Impl
 * subclass supplies the views through the protected constructor.
 */
package com.tormerio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tormerio.R;

/**
 * Binding for item_schedule_branch_detail: one day of a branch schedule; no variables.
 */
public abstract class ItemScheduleBranchDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvScheduleBranch;

  @NonNull
  public final TextView tvScheduleDayBranch;

  /**
   * The Impl passes id slot 2 as tvScheduleBranch and slot 1 as tvScheduleDayBranch, so both
   * arguments are TextViews and swapping them would raise no error.
   */
  protected ItemScheduleBranchDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvScheduleBranch, TextView tvScheduleDayBranch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvScheduleBranch = tvScheduleBranch;
    this.tvScheduleDayBranch = tvScheduleDayBranch;
  }

  @NonNull
  public static ItemScheduleBranchDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemScheduleBranchDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the row is added to root; with false, root only supplies layout
    // parameters.
    return ViewDataBinding.<ItemScheduleBranchDetailBinding>inflateInternal(inflater, R.layout.item_schedule_branch_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ItemScheduleBranchDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemScheduleBranchDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so no container supplies the row's layout parameters.
    return ViewDataBinding.<ItemScheduleBranchDetailBinding>inflateInternal(inflater, R.layout.item_schedule_branch_detail, null, false, component);
  }

  public static ItemScheduleBranchDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemScheduleBranchDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from item_schedule_branch_detail.
    return (ItemScheduleBranchDetailBinding)bind(component, view, R.layout.item_schedule_branch_detail);
  }
}
