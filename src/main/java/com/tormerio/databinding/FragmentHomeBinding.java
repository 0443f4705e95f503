/*
 * Declares typed references to the views of the fragment_home layout and two bindable variables, a
 * HomeViewModel and a HomeViewEvents, plus static factories that inflate or bind that layout. A
 * concrete subclass implements setViewModel and setViewEvents and passes every view to the
 * constructor, which stores each one in a public final field. Callers reach the views through
 * these fields and the variables through the getters. Factory variants that take no component use
 * DataBindingUtil's default component.
 */
package com.tormerio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.tabs.TabLayout;
import com.tormerio.R;

/**
 * It is abstract so that storing a variable and reacting to it are left to the subclass, while
 * callers depend only on this type.
 */
public abstract class FragmentHomeBinding extends ViewDataBinding {

    /**
     * Each view field is assigned once in the constructor and never reassigned, so a reference
     * taken from it stays valid for the binding's whole life.
     */
    @NonNull
    public final CardView cvBranchesHome;
    @NonNull
    public final CardView cvBranchesHome2;
    @NonNull
    public final CardView cvCatering;
    @NonNull
    public final CardView cvCurrentOrders;
    @NonNull
    public final CardView cvHistory2;
    @NonNull
    public final CardView cvHome2;
    @NonNull
    public final CardView cvMenuHome;
    @NonNull
    public final CardView cvMenuHome2;
    @NonNull
    public final CardView cvMenuPromotions;
    @NonNull
    public final CardView cvMenuPromotions2;
    @NonNull
    public final CardView cvOrderHere;
    @NonNull
    public final CardView cvTrophy;
    @NonNull
    public final BottomNavigationView ererer;
    @NonNull
    public final Guideline glMainHome;
    @NonNull
    public final Guideline glNewsHome;
    @NonNull
    public final AppCompatImageView ivBranchHom2;
    @NonNull
    public final AppCompatImageView ivBranchHome;
    @NonNull
    public final AppCompatImageView ivCoffe;
    @NonNull
    public final AppCompatImageView ivCoffe2;
    @NonNull
    public final AppCompatImageView ivCouponHome;
    @NonNull
    public final AppCompatImageView ivCouponHome2;
    @NonNull
    public final AppCompatImageView ivCurrentOrders;
    @NonNull
    public final AppCompatImageView ivHistory2;
    @NonNull
    public final AppCompatImageView ivHome2;
    @NonNull
    public final LinearLayout linearLayout;
    @NonNull
    public final LinearLayout llContainerMenuHome;
    @NonNull
    public final LottieAnimationView ltThWarning;
    @NonNull
    public final NestedScrollView nsvMenuHome;
    @NonNull
    public final TextView textView7;
    @NonNull
    public final TextView textView8;
    @NonNull
    public final TextView textView9;
    @NonNull
    public final TabLayout tlPageIndicatorHome;
    @NonNull
    public final ViewPager2 vpNewsSliderHome;
    @Bindable
    protected com.tormerio.app.ui.home.HomeViewModel mViewModel;
    @Bindable
    protected com.tormerio.app.ui.home.HomeViewEvents mViewEvents;

    /**
     * _localFieldCount goes to ViewDataBinding and sets how many observed fields the subclass may
     * register. The views must arrive in the declared order, because each argument is stored in
     * the field with the same name.
     */
    protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CardView cvBranchesHome
        , CardView cvBranchesHome2
        , CardView cvCatering
        , CardView cvCurrentOrders
        , CardView cvHistory2
        , CardView cvHome2
        , CardView cvMenuHome
        , CardView cvMenuHome2
        , CardView cvMenuPromotions
        , CardView cvMenuPromotions2
        , CardView cvOrderHere
        , CardView cvTrophy
        , BottomNavigationView ererer
        , Guideline glMainHome
        , Guideline glNewsHome
        , AppCompatImageView ivBranchHom2
        , AppCompatImageView ivBranchHome
        , AppCompatImageView ivCoffe
        , AppCompatImageView ivCoffe2
        , AppCompatImageView ivCouponHome
        , AppCompatImageView ivCouponHome2
        , AppCompatImageView ivCurrentOrders
        , AppCompatImageView ivHistory2
        , AppCompatImageView ivHome2
        , LinearLayout linearLayout
        , LinearLayout llContainerMenuHome
        , LottieAnimationView ltThWarning
        , NestedScrollView nsvMenuHome
        , TextView textView7
        , TextView textView8
        , TextView textView9
        , TabLayout tlPageIndicatorHome
        , ViewPager2 vpNewsSliderHome
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cvBranchesHome = cvBranchesHome;
        this.cvBranchesHome2 = cvBranchesHome2;
        this.cvCatering = cvCatering;
        this.cvCurrentOrders = cvCurrentOrders;
        this.cvHistory2 = cvHistory2;
        this.cvHome2 = cvHome2;
        this.cvMenuHome = cvMenuHome;
        this.cvMenuHome2 = cvMenuHome2;
        this.cvMenuPromotions = cvMenuPromotions;
        this.cvMenuPromotions2 = cvMenuPromotions2;
        this.cvOrderHere = cvOrderHere;
        this.cvTrophy = cvTrophy;
        this.ererer = ererer;
        this.glMainHome = glMainHome;
        this.glNewsHome = glNewsHome;
        this.ivBranchHom2 = ivBranchHom2;
        this.ivBranchHome = ivBranchHome;
        this.ivCoffe = ivCoffe;
        this.ivCoffe2 = ivCoffe2;
        this.ivCouponHome = ivCouponHome;
        this.ivCouponHome2 = ivCouponHome2;
        this.ivCurrentOrders = ivCurrentOrders;
        this.ivHistory2 = ivHistory2;
        this.ivHome2 = ivHome2;
        this.linearLayout = linearLayout;
        this.llContainerMenuHome = llContainerMenuHome;
        this.ltThWarning = ltThWarning;
        this.nsvMenuHome = nsvMenuHome;
        this.textView7 = textView7;
        this.textView8 = textView8;
        this.textView9 = textView9;
        this.tlPageIndicatorHome = tlPageIndicatorHome;
        this.vpNewsSliderHome = vpNewsSliderHome;
    }

    /**
     * An implementation stores the value and schedules a rebind; getViewModel below then returns
     * whatever was last stored, or null before any call.
     */
    public abstract void setViewModel(@Nullable com.tormerio.app.ui.home.HomeViewModel viewModel);

    @Nullable
    public com.tormerio.app.ui.home.HomeViewModel getViewModel() {
      // This reads the field directly, so it reflects the last setter call even before the views
      // have been rebound.
      return mViewModel;
    }

    public abstract void setViewEvents(@Nullable com.tormerio.app.ui.home.HomeViewEvents viewEvents);

    @Nullable
    public com.tormerio.app.ui.home.HomeViewEvents getViewEvents() {
      return mViewEvents;
    }
    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component. With attachToRoot true, the inflated layout is added to
        // root, as LayoutInflater does.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.fragment_home and returns the binding built for it,
        // typed as this class.
        return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with false means the root view is attached nowhere and no parent supplies
        // its layout parameters.
        return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, component);
    }
    public static FragmentHomeBinding bind(@NonNull View view) {
        // Binds an already inflated view using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view belongs to fragment_home; that layout's id is passed so the
        // library builds the binding for that layout.
        return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
    }
}
