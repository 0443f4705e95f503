/*
 * Gives typed access to the item_category_menu row: the product RecyclerView plus two bindable
 * inputs, an adapter position and a MenuViewModel. Callers build the binding through the inflate
 * or bind factories, then supply both inputs through the abstract setters that the concrete
 * subclass implements. The getters just return the protected fields those setters fill. Every
 * factory routes to the data binding library with this layout id, using the default component
 * unless one is given.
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
import com.tormerio.app.ui.menu.MenuViewModel;

/**
 * Binding for item_category_menu: one menu category (icon, name, hours, new tag, expand icon) and
 * the grid of its products. The category is read from the view model's state at adapterPosition.
 */
public abstract class ItemCategoryMenuBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvArticleMenu;

  /**
   * Index into viewModel.viewState.categories; null reads as 0.
   */
  @Bindable
  protected Integer mAdapterPosition;

  /**
   * May be null until setViewModel is called. Bindable lets the subclass notify observers when it
   * changes.
   */
  @Bindable
  protected MenuViewModel mViewModel;

  /**
   * Only the subclass calls this, with the RecyclerView it found. The field is final afterwards.
   */
  protected ItemCategoryMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvArticleMenu) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvArticleMenu = rvArticleMenu;
  }

  /**
   * Abstract: the subclass decides how the new position is stored and whether it schedules a
   * rebind.
   */
  public abstract void setAdapterPosition(@Nullable Integer adapterPosition);

  /**
   * Returns the last value stored in mAdapterPosition, which is null before any set.
   */
  @Nullable
  public Integer getAdapterPosition() {
    return mAdapterPosition;
  }

  /**
   * Abstract, like setAdapterPosition; the subclass handles storage and the rebind.
   */
  public abstract void setViewModel(@Nullable MenuViewModel viewModel);

  @Nullable
  public MenuViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemCategoryMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCategoryMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the row gets root's layout params but is not added to it.
    return ViewDataBinding.<ItemCategoryMenuBinding>inflateInternal(inflater, R.layout.item_category_menu, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCategoryMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCategoryMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with no parent, so the caller attaches the row.
    return ViewDataBinding.<ItemCategoryMenuBinding>inflateInternal(inflater, R.layout.item_category_menu, null, false, component);
  }

  public static ItemCategoryMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCategoryMenuBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the library match the view to item_category_menu before the result is
    // cast.
    return (ItemCategoryMenuBinding)bind(component, view, R.layout.item_category_menu);
  }
}
