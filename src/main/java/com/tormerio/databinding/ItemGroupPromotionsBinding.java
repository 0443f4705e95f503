/*
 * Declares the typed view fields of the promotion-group row and the static ways to get a binding
 * for it. The inflate overloads create the layout through ViewDataBinding.inflateInternal, and the
 * bind overloads attach to a view that already holds the layout. The concrete subclass supplies
 * the views through the protected constructor.
 */
package com.tormerio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tormerio.R;

/**
 * Binding for item_group_promotions, one group of promotions: the group name and the list of its posts.
 * It holds no variables; the view holder fills both.
 */
public abstract class ItemGroupPromotionsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvPromotions;

  @NonNull
  public final TextView tvPromotionGroupName;

  protected ItemGroupPromotionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvPromotions, TextView tvPromotionGroupName) {
    // _localFieldCount is the number of observable fields the subclass tracks; it is passed
    // straight to ViewDataBinding.
    super(_bindingComponent, _root, _localFieldCount);
    this.rvPromotions = rvPromotions;
    this.tvPromotionGroupName = tvPromotionGroupName;
  }

  @NonNull
  public static ItemGroupPromotionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent, which is null unless one was set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGroupPromotionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemGroupPromotionsBinding>inflateInternal(inflater, R.layout.item_group_promotions, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGroupPromotionsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout parameters from the XML are not applied and the view is
    // not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGroupPromotionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemGroupPromotionsBinding>inflateInternal(inflater, R.layout.item_group_promotions, null, false, component);
  }

  public static ItemGroupPromotionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGroupPromotionsBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to build, and the result is cast to this type.
    return (ItemGroupPromotionsBinding)bind(component, view, R.layout.item_group_promotions);
  }
}
