/*
 * Declares the cards screen binding. The subclass constructor fills, once, public final references
 * to the two RecyclerViews, the add-card button and the bottom bar cards and icons. Two bindable
 * variables come with getters and abstract setters. Inflate overloads without a component forward
 * to their deprecated twins with DataBindingUtil.getDefaultComponent(). Those pass
 * R.layout.fragment_cards to ViewDataBinding, which returns the implementation class for that
 * layout. bind attaches to a view inflated earlier instead of inflating a new one.
 */
package com.tormerio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.tormerio.R;
import com.tormerio.app.ui.menuprofile.cards.CardsViewEvents;
import com.tormerio.app.ui.menuprofile.cards.CardsViewModel;

/**
 * Binding for the cards screen: the shimmer and card lists, the add-card button and the bottom
 * bar, plus the two bound variables, events and view model.
 */
public abstract class FragmentCardsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnAddCard;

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

  @NonNull
  public final AppCompatImageView ivBranchHom2;

  @NonNull
  public final AppCompatImageView ivCoffe2;

  @NonNull
  public final AppCompatImageView ivCouponHome2;

  @NonNull
  public final AppCompatImageView ivHistory2;

  @NonNull
  public final AppCompatImageView ivHome2;

  @NonNull
  public final RecyclerView rvCards;

  @NonNull
  public final RecyclerView rvShimmerCards;

  /**
   * Receives the add-card click; when null the button has no listener.
   */
  @Bindable
  protected CardsViewEvents mViewEvents;

  /**
   * Source of the view state whose data binding sets the list and empty-state visibilities on each
   * rebind.
   */
  @Bindable
  protected CardsViewModel mViewModel;

  /**
   * Parameters arrive in alphabetical order by field name, not layout order; the subclass picks
   * each one from its slot in the bindings array.
   */
  protected FragmentCardsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnAddCard, CardView cvBranchesHome2, CardView cvHistory2, CardView cvHome2,
      CardView cvMenuHome2, CardView cvMenuPromotions2, BottomNavigationView ererer,
      AppCompatImageView ivBranchHom2, AppCompatImageView ivCoffe2,
      AppCompatImageView ivCouponHome2, AppCompatImageView ivHistory2, AppCompatImageView ivHome2,
      RecyclerView rvCards, RecyclerView rvShimmerCards) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddCard = btnAddCard;
    this.cvBranchesHome2 = cvBranchesHome2;
    this.cvHistory2 = cvHistory2;
    this.cvHome2 = cvHome2;
    this.cvMenuHome2 = cvMenuHome2;
    this.cvMenuPromotions2 = cvMenuPromotions2;
    this.ererer = ererer;
    this.ivBranchHom2 = ivBranchHom2;
    this.ivCoffe2 = ivCoffe2;
    this.ivCouponHome2 = ivCouponHome2;
    this.ivHistory2 = ivHistory2;
    this.ivHome2 = ivHome2;
    this.rvCards = rvCards;
    this.rvShimmerCards = rvShimmerCards;
  }

  /**
   * The subclass stores the value, marks the binding dirty and schedules a rebind rather than
   * updating the button at once.
   */
  public abstract void setViewEvents(@Nullable CardsViewEvents viewEvents);

  @Nullable
  public CardsViewEvents getViewEvents() {
    // Returns the last value set, including null, even if a rebind for it is still pending.
    return mViewEvents;
  }

  /**
   * Setting a view model makes the implementation observe its view state.
   */
  public abstract void setViewModel(@Nullable CardsViewModel viewModel);

  @Nullable
  public CardsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentCardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the caller adds the view
    // itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCardsBinding>inflateInternal(inflater, R.layout.fragment_cards, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCardsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root view gets no parent layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCardsBinding>inflateInternal(inflater, R.layout.fragment_cards, null, false, component);
  }

  public static FragmentCardsBinding bind(@NonNull View view) {
    // Uses the component set through DataBindingUtil.setDefaultComponent, or null if none was set.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCardsBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only on a view inflated from fragment_cards.
    return (FragmentCardsBinding)bind(component, view, R.layout.fragment_cards);
  }
}
