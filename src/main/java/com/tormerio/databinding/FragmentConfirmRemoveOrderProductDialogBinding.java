/*
 * Declares the typed handles for the two buttons of the remove-product confirmation layout and the
 * static ways to get them. The inflate overloads build a view tree from
 * R.layout.fragment_confirm_remove_order_product_dialog, and the bind overloads attach to a tree
 * already inflated from it; both paths go through ViewDataBinding. The overloads that take a
 * component are marked deprecated, and the others pass DataBindingUtil.getDefaultComponent().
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

import com.tormerio.R;

/**
 * Binding for fragment_confirm_remove_order_product_dialog: the confirm and cancel buttons of the
 * remove-product dialog. No variables.
 */
public abstract class FragmentConfirmRemoveOrderProductDialogBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnConfirmCancel;

  @NonNull
  public final AppCompatButton btnConfirmOk;

  /**
   * Both button parameters have the same type, so swapped arguments still type-check; the
   * implementation passes cancel first, then OK.
   */
  protected FragmentConfirmRemoveOrderProductDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnConfirmCancel, AppCompatButton btnConfirmOk) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirmCancel = btnConfirmCancel;
    this.btnConfirmOk = btnConfirmOk;
  }

  @NonNull
  public static FragmentConfirmRemoveOrderProductDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the new root to root; false only uses root to build the root's layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentConfirmRemoveOrderProductDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentConfirmRemoveOrderProductDialogBinding>inflateInternal(inflater, R.layout.fragment_confirm_remove_order_product_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentConfirmRemoveOrderProductDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentConfirmRemoveOrderProductDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the root comes back detached, and the caller adds it to a window or
    // container.
    return ViewDataBinding.<FragmentConfirmRemoveOrderProductDialogBinding>inflateInternal(inflater, R.layout.fragment_confirm_remove_order_product_dialog, null, false, component);
  }

  /**
   * Binds an existing root instead of inflating one; the view must come from this layout.
   */
  public static FragmentConfirmRemoveOrderProductDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentConfirmRemoveOrderProductDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentConfirmRemoveOrderProductDialogBinding)bind(component, view, R.layout.fragment_confirm_remove_order_product_dialog);
  }
}
