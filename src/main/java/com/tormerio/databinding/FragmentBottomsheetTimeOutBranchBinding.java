/*
 * Declares the binding type for fragment_bottomsheet_time_out_branch: three public final view
 * references, filled once through the constructor, and static factories that either inflate the
 * layout or attach to a view already inflated from it. Each inflate and bind overload without a
 * component argument forwards to its deprecated twin with DataBindingUtil.getDefaultComponent().
 * That twin passes the layout id to ViewDataBinding, which returns the implementation class
 * registered for that layout.
 */
package com.tormerio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tormerio.R;

/**
 * Binding for fragment_bottomsheet_time_out_branch: the countdown label and the retry and cancel
 * buttons shown when the branch did not answer in time. No variables.
 */
public abstract class FragmentBottomsheetTimeOutBranchBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnCancelOrder;

  @NonNull
  public final AppCompatButton btnRetryRequestToBranch;

  @NonNull
  public final TextView tvTimerStatusReminder;

  /**
   * Parameters are in alphabetical order by field name. _localFieldCount sizes the base class's
   * table of observed fields.
   */
  protected FragmentBottomsheetTimeOutBranchBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnCancelOrder, AppCompatButton btnRetryRequestToBranch,
      TextView tvTimerStatusReminder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancelOrder = btnCancelOrder;
    this.btnRetryRequestToBranch = btnRetryRequestToBranch;
    this.tvTimerStatusReminder = tvTimerStatusReminder;
  }

  @NonNull
  public static FragmentBottomsheetTimeOutBranchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBottomsheetTimeOutBranchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBottomsheetTimeOutBranchBinding>inflateInternal(inflater, R.layout.fragment_bottomsheet_time_out_branch, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBottomsheetTimeOutBranchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view carries no parent layout parameters until it is
    // added somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBottomsheetTimeOutBranchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false matches the three-argument form called without a parent.
    return ViewDataBinding.<FragmentBottomsheetTimeOutBranchBinding>inflateInternal(inflater, R.layout.fragment_bottomsheet_time_out_branch, null, false, component);
  }

  public static FragmentBottomsheetTimeOutBranchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBottomsheetTimeOutBranchBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated fragment_bottomsheet_time_out_branch for this cast
    // to hold.
    return (FragmentBottomsheetTimeOutBranchBinding)bind(component, view, R.layout.fragment_bottomsheet_time_out_branch);
  }
}
