/*
 * Gives typed access to the pickup sheet's time slot list and select button, plus the ways to
 * create or attach the binding. The protected constructor only stores the two views it is handed.
 * Every inflate path without a component falls back to DataBindingUtil's default component. Both
 * inflate paths end in inflateInternal with fragment_bottomsheet_schedule_pickup.
 */
package com.tormerio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tormerio.R;

/**
 * Binding for fragment_bottomsheet_schedule_pickup: the time slot wheel and the select button of
 * the pickup time sheet. No variables.
 */
public abstract class FragmentBottomsheetSchedulePickupBinding extends ViewDataBinding {
  /**
   * Final and annotated non-null, so it is read straight after inflate without checks.
   */
  @NonNull
  public final AppCompatButton btnSelectTime;

  @NonNull
  public final RecyclerView rvSchedulePickup;

  protected FragmentBottomsheetSchedulePickupBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnSelectTime, RecyclerView rvSchedulePickup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSelectTime = btnSelectTime;
    this.rvSchedulePickup = rvSchedulePickup;
  }

  @NonNull
  public static FragmentBottomsheetSchedulePickupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the layout is added to root; with false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBottomsheetSchedulePickupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBottomsheetSchedulePickupBinding>inflateInternal(inflater, R.layout.fragment_bottomsheet_schedule_pickup, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBottomsheetSchedulePickupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBottomsheetSchedulePickupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's layout attributes have no container to apply to, and the view is
    // left unattached.
    return ViewDataBinding.<FragmentBottomsheetSchedulePickupBinding>inflateInternal(inflater, R.layout.fragment_bottomsheet_schedule_pickup, null, false, component);
  }

  public static FragmentBottomsheetSchedulePickupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBottomsheetSchedulePickupBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of fragment_bottomsheet_schedule_pickup.
    return (FragmentBottomsheetSchedulePickupBinding)bind(component, view, R.layout.fragment_bottomsheet_schedule_pickup);
  }
}
