/*
 * Declares the requests history screen binding: two public RecyclerView fields (`rvRequests` and
 * `rvShimmerRequests`), a bindable `RequestsViewModel` and static factories for
 * `R.layout.fragment_requests`. The factories without a component argument pass
 * `DataBindingUtil.getDefaultComponent()` to the deprecated overloads, which call
 * `ViewDataBinding`. A subclass implements `setViewModel`.
 */
package com.tormerio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tormerio.R;
import com.tormerio.app.ui.menuprofile.history.requests.RequestsViewModel;

/**
 * Instances come from `bind` or `inflate`; the protected constructor only stores views that have
 * already been found.
 */
public abstract class FragmentRequestsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvRequests;

  @NonNull
  public final RecyclerView rvShimmerRequests;

  /**
   * Set only by a subclass's `setViewModel`; it is null until a model is set.
   */
  @Bindable
  protected RequestsViewModel mViewModel;

  /**
   * `_localFieldCount` tells the base class how many observable fields the subclass will register.
   */
  protected FragmentRequestsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvRequests, RecyclerView rvShimmerRequests) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvRequests = rvRequests;
    this.rvShimmerRequests = rvShimmerRequests;
  }

  @Nullable
  public static FragmentRequestsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @Nullable
  public static FragmentRequestsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from `fragment_requests`; the result is annotated
    // nullable.
    return (FragmentRequestsBinding)bind(component, view, R.layout.fragment_requests);
  }

  @NonNull
  public static FragmentRequestsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRequestsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root view to
    // a hierarchy.
    return ViewDataBinding.<FragmentRequestsBinding>inflateInternal(inflater, R.layout.fragment_requests, null, false, component);
  }

  @NonNull
  public static FragmentRequestsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRequestsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With `attachToRoot` true, the new view is added to `root`; otherwise `root` only supplies
    // layout parameters, as with `LayoutInflater`.
    return ViewDataBinding.<FragmentRequestsBinding>inflateInternal(inflater, R.layout.fragment_requests, root, attachToRoot, component);
  }

  /**
   * Implemented by the subclass, which also marks the binding dirty so the views refresh.
   */
  public abstract void setViewModel(@Nullable RequestsViewModel viewModel);

  @Nullable
  public RequestsViewModel getViewModel() {
    // Returns the stored model as is, without triggering any binding.
    return mViewModel;
  }
}
