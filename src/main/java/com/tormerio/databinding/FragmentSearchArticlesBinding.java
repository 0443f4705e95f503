/*
 * Declares the typed handle for the search-articles layout. It holds public final references to
 * the views in the layout, three bindable variables (order price text, view events and view model)
 * and static factories that inflate or bind the layout. The constructor only stores the view
 * references it is given. A subclass supplies them in parameter order and implements the three
 * abstract setters. The getters return whatever the last setter stored, so each is null until its
 * setter runs. Every factory ends in inflateInternal or bind with the fragment_search_articles
 * layout id. The overloads without a component pass DataBindingUtil's default component to the
 * deprecated overloads.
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
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.tormerio.R;
import com.tormerio.app.ui.menu.search.SearchArticleViewEvents;
import com.tormerio.app.ui.menu.search.SearchArticlesViewModel;

public abstract class FragmentSearchArticlesBinding extends ViewDataBinding {
    @NonNull
    public final AppBarLayout appBar;

    @NonNull
    public final AppCompatButton btnShowOrder;

    @NonNull
    public final CoordinatorLayout clContainer;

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
    public final AppCompatEditText etSearchQuery;

    @NonNull
    public final AppCompatImageView ivBranchHom2;

    @NonNull
    public final AppCompatImageView ivClearQuery;

    @NonNull
    public final AppCompatImageView ivCoffe2;

    @NonNull
    public final AppCompatImageView ivCouponHome2;

    @NonNull
    public final AppCompatImageView ivHistory2;

    @NonNull
    public final AppCompatImageView ivHome2;

    @NonNull
    public final LinearLayout llQuery;

    @NonNull
    public final NestedScrollView nsModifiers;

    @NonNull
    public final RecyclerView rvSearchArticlesMenu;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView tvMessageSearchResult;

    /**
     * Written through setOrderPrice, which also requests a rebind; read by the getter and by the
     * binding pass.
     */
    @Bindable
    protected String mOrderPrice;

    @Bindable
    protected SearchArticleViewEvents mViewEvents;

    @Bindable
    protected SearchArticlesViewModel mViewModel;

    /**
     * _localFieldCount tells the base class how many observable slots the subclass will register.
     * Each view argument is stored once into its final field, and none is checked for null here.
     */
    protected FragmentSearchArticlesBinding(Object _bindingComponent, View _root,
                                            int _localFieldCount, AppBarLayout appBar, AppCompatButton btnShowOrder, CoordinatorLayout clContainer,
                                            CardView cvBranchesHome2, CardView cvHistory2, CardView cvHome2, CardView cvMenuHome2,
                                            CardView cvMenuPromotions2, BottomNavigationView ererer, AppCompatEditText etSearchQuery,
                                            AppCompatImageView ivBranchHom2, AppCompatImageView ivClearQuery, AppCompatImageView ivCoffe2,
                                            AppCompatImageView ivCouponHome2, AppCompatImageView ivHistory2, AppCompatImageView ivHome2,
                                            LinearLayout llQuery, NestedScrollView nsModifiers, RecyclerView rvSearchArticlesMenu,
                                            Toolbar toolbar, TextView tvMessageSearchResult) {
        // The base class receives the component and root view before any view field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.btnShowOrder = btnShowOrder;
        this.clContainer = clContainer;
        this.cvBranchesHome2 = cvBranchesHome2;
        this.cvHistory2 = cvHistory2;
        this.cvHome2 = cvHome2;
        this.cvMenuHome2 = cvMenuHome2;
        this.cvMenuPromotions2 = cvMenuPromotions2;
        this.ererer = ererer;
        this.etSearchQuery = etSearchQuery;
        this.ivBranchHom2 = ivBranchHom2;
        this.ivClearQuery = ivClearQuery;
        this.ivCoffe2 = ivCoffe2;
        this.ivCouponHome2 = ivCouponHome2;
        this.ivHistory2 = ivHistory2;
        this.ivHome2 = ivHome2;
        this.llQuery = llQuery;
        this.nsModifiers = nsModifiers;
        this.rvSearchArticlesMenu = rvSearchArticlesMenu;
        this.toolbar = toolbar;
        this.tvMessageSearchResult = tvMessageSearchResult;
    }

    /**
     * Implementations store the value and request a rebind. The text reaches the button on the
     * next binding pass, not during this call.
     */
    public abstract void setOrderPrice(@Nullable String orderPrice);

    @Nullable
    public String getOrderPrice() {
        return mOrderPrice;
    }

    /**
     * Implementations also observe the view model's view state during the binding pass, so
     * replacing the view model changes which LiveData drives the views.
     */
    public abstract void setViewModel(@Nullable SearchArticlesViewModel viewModel);

    @Nullable
    public SearchArticlesViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Implementations route the order button's clicks to this object. Passing null removes the
     * click listener on the next pass.
     */
    public abstract void setViewEvents(@Nullable SearchArticleViewEvents viewEvents);

    @Nullable
    public SearchArticleViewEvents getViewEvents() {
        return mViewEvents;
    }

    @NonNull
    public static FragmentSearchArticlesBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and attachToRoot false, so the caller must add the returned root
        // view to a hierarchy itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    @Deprecated
    public static FragmentSearchArticlesBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable Object bindingComponent) {
        return (FragmentSearchArticlesBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_search_articles, null, false, bindingComponent);
    }

    @NonNull
    public static FragmentSearchArticlesBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    @Deprecated
    public static FragmentSearchArticlesBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot true, the inflated views are added to root. With false, root only
        // supplies layout parameters.
        return (FragmentSearchArticlesBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_search_articles, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentSearchArticlesBinding bind(@NonNull View view) {
        // Binds a view that was already inflated from this layout, using the default component,
        // instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    @Deprecated
    public static FragmentSearchArticlesBinding bind(@NonNull View view,
                                                     @Nullable Object bindingComponent) {
        // Passes the layout id so the base class maps the views of fragment_search_articles onto
        // this binding.
        return (FragmentSearchArticlesBinding) bind(bindingComponent, view, R.layout.fragment_search_articles);
    }
}
