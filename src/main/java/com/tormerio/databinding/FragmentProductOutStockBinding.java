/*
 * Exposes the views of the out-of-stock order screen as final fields and holds three bindable
 * variables: a ProductOutStockViewModel, a ProductOutStockViewEvents handler and an
 * OnOutOfStockTextChangeListener. Instances come only from the static inflate and bind factories.
 * These resolve R.layout.fragment_product_out_stock through ViewDataBinding with the given or the
 * default component. Each variable has an abstract setter and a getter that returns the protected
 * field, so applying values to views belongs to a concrete subclass.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.tormerio.R;
import com.tormerio.app.ui.order.outstock.OnOutOfStockTextChangeListener;
import com.tormerio.app.ui.order.outstock.ProductOutStockViewEvents;
import com.tormerio.app.ui.order.outstock.ProductOutStockViewModel;

public abstract class FragmentProductOutStockBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clContainerTimer;

  @NonNull
  public final ConstraintLayout clRefundOutStockProduct;

  @NonNull
  public final AppCompatImageView ivTimerReminder;

  @NonNull
  public final LinearLayout llActionsOutStockProduct;

  @NonNull
  public final LottieAnimationView ltThOnboarding;

  @NonNull
  public final RecyclerView rvOrderProductsOutStock;

  @NonNull
  public final TextView tvTimerStatusReminder;

  @NonNull
  public final TextView tvTitleProductOutStock;

  @NonNull
  public final TextView tvUpdateTitleProductOutStock;

  /**
   * Returned by getViewModel, and null until a subclass setter writes it.
   */
  @Bindable
  protected ProductOutStockViewModel mViewModel;

  /**
   * Backs getViewEvents and is written only by the subclass implementation of setViewEvents.
   */
  @Bindable
  protected ProductOutStockViewEvents mViewEvents;

  /**
   * Third bindable variable; like the other two it can only be read here, through
   * getOutOfStockListener.
   */
  @Bindable
  protected OnOutOfStockTextChangeListener mOutOfStockListener;

  /**
   * Stores the nine located views; _localFieldCount tells ViewDataBinding how many observable
   * slots the subclass tracks.
   */
  protected FragmentProductOutStockBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clContainerTimer,
      ConstraintLayout clRefundOutStockProduct, AppCompatImageView ivTimerReminder,
      LinearLayout llActionsOutStockProduct, LottieAnimationView ltThOnboarding,
      RecyclerView rvOrderProductsOutStock, TextView tvTimerStatusReminder,
      TextView tvTitleProductOutStock, TextView tvUpdateTitleProductOutStock) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clContainerTimer = clContainerTimer;
    this.clRefundOutStockProduct = clRefundOutStockProduct;
    this.ivTimerReminder = ivTimerReminder;
    this.llActionsOutStockProduct = llActionsOutStockProduct;
    this.ltThOnboarding = ltThOnboarding;
    this.rvOrderProductsOutStock = rvOrderProductsOutStock;
    this.tvTimerStatusReminder = tvTimerStatusReminder;
    this.tvTitleProductOutStock = tvTitleProductOutStock;
    this.tvUpdateTitleProductOutStock = tvUpdateTitleProductOutStock;
  }

  /**
   * getViewModel returns mViewModel, so the getter only reflects a model the implementation stores
   * there.
   */
  public abstract void setViewModel(@Nullable ProductOutStockViewModel viewModel);

  @Nullable
  public ProductOutStockViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewEvents(@Nullable ProductOutStockViewEvents viewEvents);

  @Nullable
  public ProductOutStockViewEvents getViewEvents() {
    return mViewEvents;
  }

  /**
   * An implementation that does not assign mOutOfStockListener leaves getOutOfStockListener
   * returning null.
   */
  public abstract void setOutOfStockListener(
      @Nullable OnOutOfStockTextChangeListener outOfStockListener);

  @Nullable
  public OnOutOfStockTextChangeListener getOutOfStockListener() {
    return mOutOfStockListener;
  }

  /**
   * Uses the default component; with attachToRoot false, root only lends layout parameters.
   */
  @NonNull
  public static FragmentProductOutStockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @NonNull
  @Deprecated
  public static FragmentProductOutStockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the out-of-stock layout under root and returns its binding typed as this class.
    return ViewDataBinding.<FragmentProductOutStockBinding>inflateInternal(inflater, R.layout.fragment_product_out_stock, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view is neither attached nor given layout parameters from
   * a container.
   */
  @NonNull
  public static FragmentProductOutStockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater)} instead.
   */
  @NonNull
  @Deprecated
  public static FragmentProductOutStockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Behaves like the parent overload with root null and attachToRoot false.
    return ViewDataBinding.<FragmentProductOutStockBinding>inflateInternal(inflater, R.layout.fragment_product_out_stock, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout instead of inflating it again.
   */
  @NonNull
  public static FragmentProductOutStockBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #bind(View)} instead.
   */
  @NonNull
  @Deprecated
  public static FragmentProductOutStockBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for this layout id and narrows it to this class.
    return (FragmentProductOutStockBinding)bind(component, view, R.layout.fragment_product_out_stock);
  }
}
