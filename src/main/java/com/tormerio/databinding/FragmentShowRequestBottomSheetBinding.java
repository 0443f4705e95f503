/*
 * Declares the typed view handle for the order bottom-sheet layout: a button, a product list and a
 * subtitle text, plus two bindable variables, a view model and an event handler. The static
 * inflate and bind helpers build an instance from the layout resource through the data binding
 * runtime. The concrete subclass fills the view fields and implements both abstract setters.
 */
package com.tormerio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tormerio.R;
import com.tormerio.app.ui.bottomorder.BottomOrderViewEvents;
import com.tormerio.app.ui.bottomorder.BottomOrderViewModel;

public abstract class FragmentShowRequestBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnDelete;

  @NonNull
  public final RecyclerView rvOrderProducts;

  @NonNull
  public final TextView tvSubtitle;

  /**
   * Read through getViewModel; it stays null until a subclass setter stores a model.
   */
  @Bindable
  protected BottomOrderViewModel mViewModel;

  @Bindable
  protected BottomOrderViewEvents mViewEvents;

  /**
   * Called by the subclass once it has located the three views; _localFieldCount tells the runtime
   * how many observable fields the subclass tracks.
   */
  protected FragmentShowRequestBottomSheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnDelete, RecyclerView rvOrderProducts,
      TextView tvSubtitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDelete = btnDelete;
    this.rvOrderProducts = rvOrderProducts;
    this.tvSubtitle = tvSubtitle;
  }

  public abstract void setViewModel(@Nullable BottomOrderViewModel viewModel);

  @Nullable
  public BottomOrderViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewEvents(@Nullable BottomOrderViewEvents viewEvents);

  @Nullable
  public BottomOrderViewEvents getViewEvents() {
    return mViewEvents;
  }

  /**
   * Uses the default binding component; as with LayoutInflater, root supplies layout params even
   * when attachToRoot is false.
   */
  @NonNull
  public static FragmentShowRequestBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShowRequestBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentShowRequestBottomSheetBinding>inflateInternal(inflater, R.layout.fragment_show_request_bottom_sheet, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no layout params from a container and is
   * attached nowhere.
   */
  @NonNull
  public static FragmentShowRequestBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShowRequestBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentShowRequestBottomSheetBinding>inflateInternal(inflater, R.layout.fragment_show_request_bottom_sheet, null, false, component);
  }

  /**
   * Wraps a view tree already inflated from this layout, using the default binding component.
   */
  public static FragmentShowRequestBottomSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentShowRequestBottomSheetBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentShowRequestBottomSheetBinding)bind(component, view, R.layout.fragment_show_request_bottom_sheet);
  }
}
