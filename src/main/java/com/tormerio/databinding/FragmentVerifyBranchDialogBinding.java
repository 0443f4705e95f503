/*
 * Gives typed access to the two views of the fragment_verify_branch_dialog layout, an OK button
 * and a text view, plus static factories that create the binding. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout id, and the bind overloads wrap a view that is
 * already inflated. Overloads without a component pass DataBindingUtil.getDefaultComponent(). The
 * concrete subclass looks up the views and passes them in through the protected constructor, so
 * these fields are set once and never change.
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
 * Binding for fragment_verify_branch_dialog: the OK button and the select-branch text; it holds no
 * variables.
 */
public abstract class FragmentVerifyBranchDialogBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnOkDialog;

  @NonNull
  public final TextView tvSelectBranch2;

  /**
   * Only a subclass can call this, after it has found the views. _localFieldCount is the number of
   * observable fields the binding tracks, and it is passed straight to ViewDataBinding.
   */
  protected FragmentVerifyBranchDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnOkDialog, TextView tvSelectBranch2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOkDialog = btnOkDialog;
    this.tvSelectBranch2 = tvSelectBranch2;
  }

  @NonNull
  public static FragmentVerifyBranchDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component, so both inflate paths share
    // one implementation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVerifyBranchDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the new view is added to root. With a null root, the parent's
    // layout params are not applied to the inflated root.
    return ViewDataBinding.<FragmentVerifyBranchDialogBinding>inflateInternal(inflater, R.layout.fragment_verify_branch_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentVerifyBranchDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVerifyBranchDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller must add the returned root view
    // to a container.
    return ViewDataBinding.<FragmentVerifyBranchDialogBinding>inflateInternal(inflater, R.layout.fragment_verify_branch_dialog, null, false, component);
  }

  public static FragmentVerifyBranchDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVerifyBranchDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id lets the data binding library check the view against
    // fragment_verify_branch_dialog before the result is cast to this type.
    return (FragmentVerifyBranchDialogBinding)bind(component, view, R.layout.fragment_verify_branch_dialog);
  }
}
