/*
 * Abstract binding for fragment_logout_bottom_sheet that holds the two views a subclass
 * constructor passes in. It also offers static factories. The overloads without a component fill
 * in DataBindingUtil's default component and delegate to the deprecated ones, which call
 * inflateInternal with the layout id. bind attaches to a view that has already been inflated.
 */
package com.tormerio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tormerio.R;

/**
 * Binding for fragment_logout_bottom_sheet, exposing the close icon and the confirm button; it
 * holds no variables.
 */
public abstract class FragmentLogoutBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnConfirmLogoutHome;

  @NonNull
  public final AppCompatImageView ivCloseLogout;

  /**
   * _localFieldCount sizes the base class's table of observed fields; the generated subclass
   * passes 0.
   */
  protected FragmentLogoutBottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnConfirmLogoutHome, AppCompatImageView ivCloseLogout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirmLogoutHome = btnConfirmLogoutHome;
    this.ivCloseLogout = ivCloseLogout;
  }

  @NonNull
  public static FragmentLogoutBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated view is added to root; root also supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLogoutBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLogoutBottomSheetBinding>inflateInternal(inflater, R.layout.fragment_logout_bottom_sheet, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLogoutBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLogoutBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the view comes back unattached.
    return ViewDataBinding.<FragmentLogoutBottomSheetBinding>inflateInternal(inflater, R.layout.fragment_logout_bottom_sheet, null, false, component);
  }

  public static FragmentLogoutBottomSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLogoutBottomSheetBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects a root inflated from fragment_logout_bottom_sheet, since the layout id
    // passed down is that layout's.
    return (FragmentLogoutBottomSheetBinding)bind(component, view, R.layout.fragment_logout_bottom_sheet);
  }
}
