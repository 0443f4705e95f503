/*
 * Generated binding base for a service-type icon row, exposing the icon as a public final field.
 * Instances come either from an inflate overload, which inflates item_type_service_branch_detail
 * through ViewDataBinding, or from bind, which wraps an existing view of that layout. The
 * overloads without a component pass DataBindingUtil's default component to the deprecated ones.
 * The Impl subclass supplies the icon, taken from its id slot 1, through the protected
 * constructor.
 */
package com.tormerio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tormerio.R;

/**
 * Binding for item_type_service_branch_detail: the icon of one service type of a branch; no variables.
 */
public abstract class ItemTypeServiceBranchDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivServiceTypeBranch;

  /**
   * The local field count is the number of observed fields; the Impl passes 0 because it observes
   * none.
   */
  protected ItemTypeServiceBranchDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivServiceTypeBranch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivServiceTypeBranch = ivServiceTypeBranch;
  }

  @NonNull
  public static ItemTypeServiceBranchDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the caller adds the row
    // itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTypeServiceBranchDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the icon row is added to root; with false, root only supplies layout
    // parameters.
    return ViewDataBinding.<ItemTypeServiceBranchDetailBinding>inflateInternal(inflater, R.layout.item_type_service_branch_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTypeServiceBranchDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses DataBindingUtil's default component, which the caller cannot change through this
    // overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTypeServiceBranchDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the row gets no layout parameters from a container.
    return ViewDataBinding.<ItemTypeServiceBranchDetailBinding>inflateInternal(inflater, R.layout.item_type_service_branch_detail, null, false, component);
  }

  public static ItemTypeServiceBranchDetailBinding bind(@NonNull View view) {
    // Reaches the deprecated overload only to pass DataBindingUtil's default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTypeServiceBranchDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from item_type_service_branch_detail.
    return (ItemTypeServiceBranchDetailBinding)bind(component, view, R.layout.item_type_service_branch_detail);
  }
}
