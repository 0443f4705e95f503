/*
 * Declares the promotions screen binding: two public RecyclerView fields, a bindable
 * `PromotionsViewModel` and static factories for `R.layout.fragment_promotions`. The factories
 * without a component argument pass `DataBindingUtil.getDefaultComponent()` to the deprecated
 * overloads, which call `ViewDataBinding`. A subclass supplies `setViewModel`, which stores the
 * model and schedules the rebind.
 */
package com.tormerio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.tormerio.R;

/**
 * Callers get instances from the static `inflate` and `bind` methods; the constructor takes views
 * that have already been found.
 */
public abstract class FragmentPromotionsBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvGroupsPromotions;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvShimmerPromotions;
    /**
     * Written only through the subclass's `setViewModel`. `getViewModel` returns it as stored, so
     * it is null until a model is set.
     */
    @Bindable
    protected com.tormerio.app.ui.posts.promotions.PromotionsViewModel mViewModel;
    /**
     * `_localFieldCount` tells the base class how many observable fields the subclass will
     * register.
     */
    protected FragmentPromotionsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView rvGroupsPromotions
        , androidx.recyclerview.widget.RecyclerView rvShimmerPromotions
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvGroupsPromotions = rvGroupsPromotions;
        this.rvShimmerPromotions = rvShimmerPromotions;
    }

    public abstract void setViewModel(@Nullable com.tormerio.app.ui.posts.promotions.PromotionsViewModel viewModel);
    @Nullable
    public com.tormerio.app.ui.posts.promotions.PromotionsViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static FragmentPromotionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Whether the inflated view joins `root` depends on `attachToRoot`, as with
        // `LayoutInflater`.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentPromotionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object component) {
        return ViewDataBinding.<FragmentPromotionsBinding>inflateInternal(inflater, R.layout.fragment_promotions, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentPromotionsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentPromotionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attachment, so the caller must add the returned root view
        // to a hierarchy.
        return ViewDataBinding.<FragmentPromotionsBinding>inflateInternal(inflater, R.layout.fragment_promotions, null, false, component);
    }

    @Nullable
    public static FragmentPromotionsBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    @Deprecated
    public static FragmentPromotionsBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from `fragment_promotions`; the result is
        // annotated nullable.
        return (FragmentPromotionsBinding)bind(component, view, R.layout.fragment_promotions);
    }
}
