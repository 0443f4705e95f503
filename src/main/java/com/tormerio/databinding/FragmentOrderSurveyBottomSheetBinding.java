/*
 * Holds typed references to the views of the order survey bottom sheet layout, plus the survey
 * view model that the layout can bind to. Static factories either inflate that layout or attach to
 * a view that is already inflated. Overloads without a component pass DataBindingUtil's default
 * component to the deprecated overloads that take one. Those overloads hand the layout id to
 * ViewDataBinding, which returns the concrete subclass. The view fields are final and set once by
 * the protected constructor, so only mViewModel changes over the binding's life, through the
 * abstract setViewModel.
 */
package com.tormerio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.tormerio.R;
import com.tormerio.app.ui.order.status.ordersurvey.OrderSurveyViewModel;

public abstract class FragmentOrderSurveyBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnSend;

  @NonNull
  public final AppCompatButton btnSendComment;

  @NonNull
  public final ConstraintLayout clCommentary;

  @NonNull
  public final ConstraintLayout clSurvey;

  @NonNull
  public final AppCompatEditText etComment;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivCouldBeBetter;

  @NonNull
  public final AppCompatImageView ivDontLike;

  @NonNull
  public final AppCompatImageView ivLike;

  @NonNull
  public final AppCompatImageView ivLove;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView tvCouldBeBetter;

  @NonNull
  public final AppCompatTextView tvDescription;

  @NonNull
  public final TextView tvDontLike;

  @NonNull
  public final TextView tvLike;

  @NonNull
  public final TextView tvLove;

  @NonNull
  public final TextView tvWhatDoYouThink;

  /**
   * Null until setViewModel is called on the subclass; getViewModel returns whatever the subclass
   * last stored here.
   */
  @Bindable
  protected OrderSurveyViewModel mViewModel;

  /**
   * Every view argument is stored as given, so the subclass must pass the views in exactly this
   * parameter order. _localFieldCount goes straight to ViewDataBinding as the number of observable
   * fields the subclass tracks.
   */
  protected FragmentOrderSurveyBottomSheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnSend, AppCompatButton btnSendComment,
      ConstraintLayout clCommentary, ConstraintLayout clSurvey, AppCompatEditText etComment,
      AppCompatImageView ivBack, AppCompatImageView ivCouldBeBetter, AppCompatImageView ivDontLike,
      AppCompatImageView ivLike, AppCompatImageView ivLove, TextView textView7,
      TextView tvCouldBeBetter, AppCompatTextView tvDescription, TextView tvDontLike,
      TextView tvLike, TextView tvLove, TextView tvWhatDoYouThink) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSend = btnSend;
    this.btnSendComment = btnSendComment;
    this.clCommentary = clCommentary;
    this.clSurvey = clSurvey;
    this.etComment = etComment;
    this.ivBack = ivBack;
    this.ivCouldBeBetter = ivCouldBeBetter;
    this.ivDontLike = ivDontLike;
    this.ivLike = ivLike;
    this.ivLove = ivLove;
    this.textView7 = textView7;
    this.tvCouldBeBetter = tvCouldBeBetter;
    this.tvDescription = tvDescription;
    this.tvDontLike = tvDontLike;
    this.tvLike = tvLike;
    this.tvLove = tvLove;
    this.tvWhatDoYouThink = tvWhatDoYouThink;
  }

  /**
   * Implementations decide whether storing a new model also schedules a rebind of the views.
   */
  public abstract void setViewModel(@Nullable OrderSurveyViewModel viewModel);

  @Nullable
  public OrderSurveyViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentOrderSurveyBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOrderSurveyBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_order_survey_bottom_sheet under root, attaching it only when attachToRoot
    // is true, and returns the binding created for the inflated view.
    return ViewDataBinding.<FragmentOrderSurveyBottomSheetBinding>inflateInternal(inflater, R.layout.fragment_order_survey_bottom_sheet, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOrderSurveyBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOrderSurveyBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the returned root view is detached
    // and the caller must add it to a hierarchy.
    return ViewDataBinding.<FragmentOrderSurveyBottomSheetBinding>inflateInternal(inflater, R.layout.fragment_order_survey_bottom_sheet, null, false, component);
  }

  public static FragmentOrderSurveyBottomSheetBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOrderSurveyBottomSheetBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from fragment_order_survey_bottom_sheet, since the result is cast to this
    // binding type.
    return (FragmentOrderSurveyBottomSheetBinding)bind(component, view, R.layout.fragment_order_survey_bottom_sheet);
  }
}
