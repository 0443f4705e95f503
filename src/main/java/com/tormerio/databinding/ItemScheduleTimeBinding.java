/*
 * Generated binding base for the time-slot row, holding its one label as a public final field.
 * Callers get an instance from an inflate overload, which inflates item_schedule_time through
 * ViewDataBinding, or from bind, which wraps a view already inflated from that layout. The
 * overloads without a component pass DataBindingUtil's default one. The Impl subclass fills the
 * field through the protected constructor.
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
 * Binding for item_schedule_time: one time slot of the pickup time wheel. No variables; the holder
 * sets the label and the snap helper restyles it.
 */
public abstract class ItemScheduleTimeBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTime1;

  protected ItemScheduleTimeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvTime1) {
    // The local field count is the number of observed fields; the Impl passes 0 because it
    // observes none.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTime1 = tvTime1;
  }

  @NonNull
  public static ItemScheduleTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemScheduleTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the caller adds the row
    // itself.
    return ViewDataBinding.<ItemScheduleTimeBinding>inflateInternal(inflater, R.layout.item_schedule_time, root, attachToRoot, component);
  }

  @NonNull
  public static ItemScheduleTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemScheduleTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the row gets no layout parameters from a container.
    return ViewDataBinding.<ItemScheduleTimeBinding>inflateInternal(inflater, R.layout.item_schedule_time, null, false, component);
  }

  public static ItemScheduleTimeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemScheduleTimeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from item_schedule_time.
    return (ItemScheduleTimeBinding)bind(component, view, R.layout.item_schedule_time);
  }
}
