/*
 * Declares the four view handles of the delete-card sheet and the static inflate and bind entry
 * points for R.layout.fragment_delete_card_bottom_sheet. Every entry point hands off to
 * ViewDataBinding with that layout id, and the versions without a component pass
 * DataBindingUtil.getDefaultComponent(). The handles are final and are set once by the subclass
 * constructor.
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
 * Binding for the delete-card confirmation sheet: title, subtitle with the masked number, the
 * delete button and the cancel link. No variables.
 */
public abstract class FragmentDeleteCardBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnDelete;

  @NonNull
  public final TextView tvCancel;

  /**
   * The binding has no variables, so any text in this view is written by code outside it.
   */
  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * tvCancel, tvSubtitle and tvTitle share the TextView type, so their order is not checked by
   * type; the implementation passes slots 4, 2 and 1 for them.
   */
  protected FragmentDeleteCardBottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnDelete, TextView tvCancel, TextView tvSubtitle, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDelete = btnDelete;
    this.tvCancel = tvCancel;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static FragmentDeleteCardBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the new root to root; false only borrows root to build the root's
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDeleteCardBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDeleteCardBottomSheetBinding>inflateInternal(inflater, R.layout.fragment_delete_card_bottom_sheet, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDeleteCardBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDeleteCardBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attach, the root is returned on its own and the caller must place
    // it.
    return ViewDataBinding.<FragmentDeleteCardBottomSheetBinding>inflateInternal(inflater, R.layout.fragment_delete_card_bottom_sheet, null, false, component);
  }

  public static FragmentDeleteCardBottomSheetBinding bind(@NonNull View view) {
    // Binds a root that is already inflated instead of building a new tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDeleteCardBottomSheetBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only on a view inflated from fragment_delete_card_bottom_sheet.
    return (FragmentDeleteCardBottomSheetBinding)bind(component, view, R.layout.fragment_delete_card_bottom_sheet);
  }
}
