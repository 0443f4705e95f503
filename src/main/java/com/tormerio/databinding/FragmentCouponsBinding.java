/*
 * Declares the coupon screen's two RecyclerView handles, its CouponsViewModel variable, and the
 * static inflate and bind entry points for R.layout.fragment_coupons. The subclass stores the
 * model through setViewModel, which also schedules a rebind; getViewModel only reads the stored
 * field. The view handles come from the constructor and stay fixed, while the model can be
 * replaced at any time.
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
 * Base binding for the coupons layout: exposes the two lists by id and the view model variable,
 * and builds instances from R.layout.fragment_coupons.
 */
public abstract class FragmentCouponsBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvCoupons;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvShimmerCoupons;
    @Bindable
    protected com.tormerio.app.ui.posts.coupons.CouponsViewModel mViewModel;
    /**
     * The implementation passes 1 as _localFieldCount, which reserves one observed slot for the
     * viewState LiveData.
     */
    protected FragmentCouponsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView rvCoupons
        , androidx.recyclerview.widget.RecyclerView rvShimmerCoupons
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvCoupons = rvCoupons;
        this.rvShimmerCoupons = rvShimmerCoupons;
    }

    /**
     * Implementations store the model and mark the bindings dirty; null is accepted.
     */
    public abstract void setViewModel(@Nullable com.tormerio.app.ui.posts.coupons.CouponsViewModel viewModel);
    @Nullable
    public com.tormerio.app.ui.posts.coupons.CouponsViewModel getViewModel() {
        // Null until setViewModel has been called.
        return mViewModel;
    }
    @NonNull
    public static FragmentCouponsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentCouponsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object component) {
        return ViewDataBinding.<FragmentCouponsBinding>inflateInternal(inflater, R.layout.fragment_coupons, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentCouponsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentCouponsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and does not attach, so the caller must add the root.
        return ViewDataBinding.<FragmentCouponsBinding>inflateInternal(inflater, R.layout.fragment_coupons, null, false, component);
    }

    @Nullable
    public static FragmentCouponsBinding bind(@NonNull View view) {
        // Declared @Nullable, unlike the inflate results.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    @Deprecated
    public static FragmentCouponsBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentCouponsBinding)bind(component, view, R.layout.fragment_coupons);
    }
}
