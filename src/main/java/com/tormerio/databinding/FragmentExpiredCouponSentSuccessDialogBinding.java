/*
 * Gives typed access to the three views of the fragment_expired_coupon_sent_success_dialog layout:
 * an OK button, the ivHappyTimbit image and a title text. The layout declares no binding
 * variables, so all the class does is locate views. The static inflate and bind methods pass that
 * layout id to ViewDataBinding and cast the result to this type. The subclass constructor then
 * fills the final fields once.
 */
package com.tormerio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tormerio.R;

public abstract class FragmentExpiredCouponSentSuccessDialogBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnOkDialog;

  @NonNull
  public final ImageView ivHappyTimbit;

  @NonNull
  public final TextView tvTitle;

  /**
   * The three views differ in type, so passing them in the wrong order fails to compile rather
   * than wiring the wrong view.
   */
  protected FragmentExpiredCouponSentSuccessDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnOkDialog, ImageView ivHappyTimbit,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOkDialog = btnOkDialog;
    this.ivHappyTimbit = ivHappyTimbit;
    this.tvTitle = tvTitle;
  }

  /**
   * Uses the default component. root only supplies layout params unless attachToRoot is true, in
   * which case the inflated tree is also added to it.
   */
  @NonNull
  public static FragmentExpiredCouponSentSuccessDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentExpiredCouponSentSuccessDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentExpiredCouponSentSuccessDialogBinding>inflateInternal(inflater, R.layout.fragment_expired_coupon_sent_success_dialog, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the caller attaches the returned root view itself.
   */
  @NonNull
  public static FragmentExpiredCouponSentSuccessDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentExpiredCouponSentSuccessDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentExpiredCouponSentSuccessDialogBinding>inflateInternal(inflater, R.layout.fragment_expired_coupon_sent_success_dialog, null, false, component);
  }

  /**
   * The view must be the root of this dialog layout, because the cast below depends on the library
   * mapping that layout id to this type.
   */
  @NonNull
  public static FragmentExpiredCouponSentSuccessDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentExpiredCouponSentSuccessDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentExpiredCouponSentSuccessDialogBinding)bind(component, view, R.layout.fragment_expired_coupon_sent_success_dialog);
  }
}
