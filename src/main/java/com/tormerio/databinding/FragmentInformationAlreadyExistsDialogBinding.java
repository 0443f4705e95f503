/*
 * Holds typed references to the four views of the information-already-exists dialog layout (a
 * close icon, title, message and OK button) and offers static factories that inflate that layout
 * or attach to a view already inflated from it. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with the same layout id, and both bind overloads end in
 * ViewDataBinding.bind. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). The view fields are final and set once in the
 * constructor, so a subclass must supply all four views when it is built.
 */
package com.tormerio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tormerio.R;

public abstract class FragmentInformationAlreadyExistsDialogBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnOk;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvTitle;

  /**
   * Passes the binding component, root and local field count up to ViewDataBinding, then stores
   * each view in its final field.
   */
  protected FragmentInformationAlreadyExistsDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnOk, AppCompatImageView ivClose, TextView tvMessage,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOk = btnOk;
    this.ivClose = ivClose;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static FragmentInformationAlreadyExistsDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and defers to the four-argument overload, so both paths
    // inflate the same layout id.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInformationAlreadyExistsDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentInformationAlreadyExistsDialogBinding>inflateInternal(inflater, R.layout.fragment_information_already_exists_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentInformationAlreadyExistsDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInformationAlreadyExistsDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned root is not attached and the
    // caller adds it to a container itself.
    return ViewDataBinding.<FragmentInformationAlreadyExistsDialogBinding>inflateInternal(inflater, R.layout.fragment_information_already_exists_dialog, null, false, component);
  }

  public static FragmentInformationAlreadyExistsDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInformationAlreadyExistsDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for a view already inflated from this layout and casts the result to
    // this type.
    return (FragmentInformationAlreadyExistsDialogBinding)bind(component, view, R.layout.fragment_information_already_exists_dialog);
  }
}
