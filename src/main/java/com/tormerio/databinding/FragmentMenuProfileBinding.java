/*
 * Declares the view references and bindable variables of the fragment_menu_profile layout, along
 * with static factories that inflate that layout or attach to a view already inflated from it. The
 * overloads without a component pass DataBindingUtil's default component on to the deprecated
 * overloads. Those call ViewDataBinding.inflateInternal with the layout id, while bind goes
 * through ViewDataBinding.bind and casts the result. A subclass supplies setViewEvents and
 * setViewModel, and the getters here return the protected fields those setters write.
 */
package com.tormerio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.imageview.ShapeableImageView;
import com.tormerio.R;
import com.tormerio.app.ui.menuprofile.MenuProfileViewEvents;
import com.tormerio.app.ui.menuprofile.MenuProfileViewModel;

/**
 * Abstract so that a concrete subclass implements the variable setters; every view field is final
 * and is set once in the constructor.
 */
public abstract class FragmentMenuProfileBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvBranchesHome2;

  @NonNull
  public final CardView cvHistory2;

  @NonNull
  public final CardView cvHome2;

  @NonNull
  public final CardView cvMenuHome2;

  @NonNull
  public final CardView cvMenuPromotions2;

  @NonNull
  public final BottomNavigationView ererer;

  /**
   * A ConstraintLayout Guideline is an invisible positioning helper, so this reference has no
   * visible content of its own.
   */
  @NonNull
  public final Guideline glMainHome;

  @NonNull
  public final AppCompatImageView ivBranchHom2;

  @NonNull
  public final AppCompatImageView ivCards;

  @NonNull
  public final AppCompatImageView ivCardsChevron;

  @NonNull
  public final AppCompatImageView ivCloseSession;

  @NonNull
  public final AppCompatImageView ivCoffe2;

  @NonNull
  public final AppCompatImageView ivCouponHome2;

  @NonNull
  public final AppCompatImageView ivHistory;

  @NonNull
  public final AppCompatImageView ivHistory2;

  @NonNull
  public final AppCompatImageView ivHistoryChevron;

  @NonNull
  public final AppCompatImageView ivHome2;

  @NonNull
  public final AppCompatImageView ivLock;

  @NonNull
  public final AppCompatImageView ivMyAccountChevron;

  @NonNull
  public final AppCompatImageView ivPasswordChevron;

  @NonNull
  public final RelativeLayout rlCards;

  @NonNull
  public final RelativeLayout rlCloseSession;

  @NonNull
  public final RelativeLayout rlHistory;

  @NonNull
  public final RelativeLayout rlMyAccount;

  @NonNull
  public final RelativeLayout rlPassword;

  @NonNull
  public final ShapeableImageView sivAvatar;

  @NonNull
  public final AppCompatTextView tvCards;

  @NonNull
  public final AppCompatTextView tvCloseSession;

  @NonNull
  public final AppCompatTextView tvFullName;

  @NonNull
  public final AppCompatTextView tvHistory;

  @NonNull
  public final AppCompatTextView tvMyAccount;

  @NonNull
  public final AppCompatTextView tvPassword;

  @NonNull
  public final TextView tvVersionApp;

  /**
   * view and view2 are typed only as View, so callers need a cast to use any widget-specific
   * method.
   */
  @NonNull
  public final View view;

  @NonNull
  public final View view2;

  /**
   * Written by the subclass setters, which is why the two variables are protected, and read
   * through getViewEvents and getViewModel.
   */
  @Bindable
  protected MenuProfileViewEvents mViewEvents;

  @Bindable
  protected MenuProfileViewModel mViewModel;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields the subclass tracks. The
   * view arguments are stored by position, so callers must pass them in exactly this order.
   */
  protected FragmentMenuProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvBranchesHome2, CardView cvHistory2, CardView cvHome2, CardView cvMenuHome2,
      CardView cvMenuPromotions2, BottomNavigationView ererer, Guideline glMainHome,
      AppCompatImageView ivBranchHom2, AppCompatImageView ivCards, AppCompatImageView ivCardsChevron,
      AppCompatImageView ivCloseSession, AppCompatImageView ivCoffe2,
      AppCompatImageView ivCouponHome2, AppCompatImageView ivHistory, AppCompatImageView ivHistory2,
      AppCompatImageView ivHistoryChevron, AppCompatImageView ivHome2, AppCompatImageView ivLock,
      AppCompatImageView ivMyAccountChevron, AppCompatImageView ivPasswordChevron,
      RelativeLayout rlCards, RelativeLayout rlCloseSession, RelativeLayout rlHistory,
      RelativeLayout rlMyAccount, RelativeLayout rlPassword, ShapeableImageView sivAvatar,
      AppCompatTextView tvCards, AppCompatTextView tvCloseSession, AppCompatTextView tvFullName,
      AppCompatTextView tvHistory, AppCompatTextView tvMyAccount, AppCompatTextView tvPassword,
      TextView tvVersionApp, View view, View view2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvBranchesHome2 = cvBranchesHome2;
    this.cvHistory2 = cvHistory2;
    this.cvHome2 = cvHome2;
    this.cvMenuHome2 = cvMenuHome2;
    this.cvMenuPromotions2 = cvMenuPromotions2;
    this.ererer = ererer;
    this.glMainHome = glMainHome;
    this.ivBranchHom2 = ivBranchHom2;
    this.ivCards = ivCards;
    this.ivCardsChevron = ivCardsChevron;
    this.ivCloseSession = ivCloseSession;
    this.ivCoffe2 = ivCoffe2;
    this.ivCouponHome2 = ivCouponHome2;
    this.ivHistory = ivHistory;
    this.ivHistory2 = ivHistory2;
    this.ivHistoryChevron = ivHistoryChevron;
    this.ivHome2 = ivHome2;
    this.ivLock = ivLock;
    this.ivMyAccountChevron = ivMyAccountChevron;
    this.ivPasswordChevron = ivPasswordChevron;
    this.rlCards = rlCards;
    this.rlCloseSession = rlCloseSession;
    this.rlHistory = rlHistory;
    this.rlMyAccount = rlMyAccount;
    this.rlPassword = rlPassword;
    this.sivAvatar = sivAvatar;
    this.tvCards = tvCards;
    this.tvCloseSession = tvCloseSession;
    this.tvFullName = tvFullName;
    this.tvHistory = tvHistory;
    this.tvMyAccount = tvMyAccount;
    this.tvPassword = tvPassword;
    this.tvVersionApp = tvVersionApp;
    this.view = view;
    this.view2 = view2;
  }

  /**
   * Left abstract, so the concrete binding decides how a new value is stored and applied.
   */
  public abstract void setViewEvents(@Nullable MenuProfileViewEvents viewEvents);

  @Nullable
  public MenuProfileViewEvents getViewEvents() {
    return mViewEvents;
  }

  public abstract void setViewModel(@Nullable MenuProfileViewModel viewModel);

  @Nullable
  public MenuProfileViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the process-wide default DataBindingComponent; with attachToRoot true, the inflated
   * hierarchy is added to root.
   */
  @NonNull
  public static FragmentMenuProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes an explicit component; inflateInternal inflates R.layout.fragment_menu_profile and
   * returns the binding for it.
   */
  @NonNull
  @Deprecated
  public static FragmentMenuProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMenuProfileBinding>inflateInternal(inflater, R.layout.fragment_menu_profile, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so no container layout params are applied and the result is not
   * attached anywhere.
   */
  @NonNull
  public static FragmentMenuProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMenuProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMenuProfileBinding>inflateInternal(inflater, R.layout.fragment_menu_profile, null, false, component);
  }

  /**
   * Attaches to a view already inflated from this layout instead of inflating a new one.
   */
  public static FragmentMenuProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMenuProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the bind lookup which binding to create, and the result is cast to this
    // type.
    return (FragmentMenuProfileBinding)bind(component, view, R.layout.fragment_menu_profile);
  }
}
