/*
 * Declares the typed view handle for the survey-sent success dialog layout: a close icon, an
 * image, a title and a description, with no bindable variables. Static inflate and bind helpers
 * create it from the layout resource with the default or a given binding component.
 */
package com.tormerio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tormerio.R;

public abstract class FragmentSurveySentSuccessDialogBinding extends ViewDataBinding {
  /**
   * Views are final and assigned once by the constructor; no values are data-bound to them, so
   * text and clicks are set through these references.
   */
  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final ImageView ivHappyTimbit;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameters run close icon, image, description, title, and each is stored in its matching
   * field.
   */
  protected FragmentSurveySentSuccessDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView ivClose, ImageView ivHappyTimbit,
      TextView tvDescription, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.ivHappyTimbit = ivHappyTimbit;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  /**
   * Uses the default component; with attachToRoot true, the inflated tree is added to root.
   */
  @NonNull
  public static FragmentSurveySentSuccessDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSurveySentSuccessDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSurveySentSuccessDialogBinding>inflateInternal(inflater, R.layout.fragment_survey_sent_success_dialog, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment.
   */
  @NonNull
  public static FragmentSurveySentSuccessDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSurveySentSuccessDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSurveySentSuccessDialogBinding>inflateInternal(inflater, R.layout.fragment_survey_sent_success_dialog, null, false, component);
  }

  /**
   * Wraps an existing view tree from this layout.
   */
  public static FragmentSurveySentSuccessDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSurveySentSuccessDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentSurveySentSuccessDialogBinding)bind(component, view, R.layout.fragment_survey_sent_success_dialog);
  }
}
