/*
 * Exposes the expired-coupon bottom sheet layout as typed references to its fifteen views, plus
 * one bindable ExpiredCouponViewModel slot. Callers get an instance through the static inflate or
 * bind methods. Each of these passes the layout id fragment_expired_coupon_bottom_sheet to the
 * data binding library and casts the result to this type. A subclass that has already located the
 * views fills the final view fields once, in the constructor. setViewModel is abstract, so that
 * subclass decides how a new view model is stored and whether the views react to it.
 */
package com.tormerio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tormerio.R;
import com.tormerio.app.ui.posts.detail.expiredcoupon.ExpiredCouponViewModel;

public abstract class FragmentExpiredCouponBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnSendComment;

  @NonNull
  public final AppCompatButton btnSendFeedback;

  @NonNull
  public final ConstraintLayout clCommentary;

  @NonNull
  public final ConstraintLayout clCouldUseIt;

  @NonNull
  public final CardView cvNotRedeemedCoupon;

  @NonNull
  public final CardView cvRedeemedCoupon;

  @NonNull
  public final AppCompatEditText etComments;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final LinearLayout llPoll;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView tvHaveProblem;

  @NonNull
  public final TextView tvNoInterested;

  @NonNull
  public final TextView tvNoTime;

  @NonNull
  public final TextView tvTellUsYourExperience;

  @NonNull
  public final TextView tvTitleExpiredCoupon;

  /**
   * Holds whatever the subclass's setViewModel last stored, and getViewModel returns it as is; it
   * stays null until a view model is set.
   */
  @Bindable
  protected ExpiredCouponViewModel mViewModel;

  /**
   * A subclass calls this with views it has already found, and each one is stored once in a final
   * field. The parameter order must match that subclass call exactly. Six parameters share the
   * type TextView, so swapping two of them still compiles but silently wires, for example,
   * tvNoTime to the view meant for tvNoInterested.
   */
  protected FragmentExpiredCouponBottomSheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnSendComment, AppCompatButton btnSendFeedback,
      ConstraintLayout clCommentary, ConstraintLayout clCouldUseIt, CardView cvNotRedeemedCoupon,
      CardView cvRedeemedCoupon, AppCompatEditText etComments, AppCompatImageView ivBack,
      LinearLayout llPoll, TextView textView7, TextView tvHaveProblem, TextView tvNoInterested,
      TextView tvNoTime, TextView tvTellUsYourExperience, TextView tvTitleExpiredCoupon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSendComment = btnSendComment;
    this.btnSendFeedback = btnSendFeedback;
    this.clCommentary = clCommentary;
    this.clCouldUseIt = clCouldUseIt;
    this.cvNotRedeemedCoupon = cvNotRedeemedCoupon;
    this.cvRedeemedCoupon = cvRedeemedCoupon;
    this.etComments = etComments;
    this.ivBack = ivBack;
    this.llPoll = llPoll;
    this.textView7 = textView7;
    this.tvHaveProblem = tvHaveProblem;
    this.tvNoInterested = tvNoInterested;
    this.tvNoTime = tvNoTime;
    this.tvTellUsYourExperience = tvTellUsYourExperience;
    this.tvTitleExpiredCoupon = tvTitleExpiredCoupon;
  }

  /**
   * Only the subclass implements this, and nothing in this class calls it, so any rebinding a new
   * view model needs happens there.
   */
  public abstract void setViewModel(@Nullable ExpiredCouponViewModel viewModel);

  @Nullable
  public ExpiredCouponViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Delegates to the four-argument form with the library's default component. Following
   * LayoutInflater rules, root supplies layout params, and the inflated tree is only added to root
   * when attachToRoot is true.
   */
  @NonNull
  public static FragmentExpiredCouponBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentExpiredCouponBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentExpiredCouponBottomSheetBinding>inflateInternal(inflater, R.layout.fragment_expired_coupon_bottom_sheet, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller must add the returned root view
   * to a container itself.
   */
  @NonNull
  public static FragmentExpiredCouponBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentExpiredCouponBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentExpiredCouponBottomSheetBinding>inflateInternal(inflater, R.layout.fragment_expired_coupon_bottom_sheet, null, false, component);
  }

  /**
   * The view must be the root of an already inflated fragment_expired_coupon_bottom_sheet, because
   * that layout id is what the library uses to pick the binding type.
   */
  @NonNull
  public static FragmentExpiredCouponBottomSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentExpiredCouponBottomSheetBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the library resolving the layout id to a subclass of this type.
    return (FragmentExpiredCouponBottomSheetBinding)bind(component, view, R.layout.fragment_expired_coupon_bottom_sheet);
  }
}
