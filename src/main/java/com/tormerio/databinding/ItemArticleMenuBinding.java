/*
 * Binds the item_article_menu layout to a single Product. The class holds the layout's card, cover
 * image, container and three text views as final fields, and keeps the product in a bindable
 * field. The static inflate and bind factories all pass R.layout.item_article_menu to
 * ViewDataBinding, which builds the concrete binding. The overloads without a component supply
 * DataBindingUtil's default component. A subclass must implement setProduct so that a new product
 * reaches the views.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tormerio.R;
import com.tormerio.app.core.domains.product.Product;

public abstract class ItemArticleMenuBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvMenuHome;

  @NonNull
  public final AppCompatImageView ivCoverImageProductMenu;

  @NonNull
  public final LinearLayout llProductContainer;

  @NonNull
  public final TextView tvBadgeOutOfStock;

  @NonNull
  public final TextView tvProductNameMenu;

  @NonNull
  public final TextView tvProductPriceMenu;

  /**
   * Sole bound variable, null until a product is set. getProduct reads it, and the subclass's
   * setProduct writes it before scheduling a rebind.
   */
  @Bindable
  protected Product mProduct;

  /**
   * The subclass supplies every view reference after finding it in the inflated tree.
   * _localFieldCount is the number of observable fields the binding watches, and the
   * implementation passes 0.
   */
  protected ItemArticleMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvMenuHome, AppCompatImageView ivCoverImageProductMenu,
      LinearLayout llProductContainer, TextView tvBadgeOutOfStock, TextView tvProductNameMenu,
      TextView tvProductPriceMenu) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvMenuHome = cvMenuHome;
    this.ivCoverImageProductMenu = ivCoverImageProductMenu;
    this.llProductContainer = llProductContainer;
    this.tvBadgeOutOfStock = tvBadgeOutOfStock;
    this.tvProductNameMenu = tvProductNameMenu;
    this.tvProductPriceMenu = tvProductPriceMenu;
  }

  /**
   * Setting the product does not update the views during the call. The implementation marks the
   * binding dirty, and the views change when the pending bindings execute.
   */
  public abstract void setProduct(@Nullable Product product);

  @Nullable
  public Product getProduct() {
    return mProduct;
  }

  @NonNull
  public static ItemArticleMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component, so the deprecated overload below does
    // the inflating.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemArticleMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the returned binding's
    // root view stays detached.
    return ViewDataBinding.<ItemArticleMenuBinding>inflateInternal(inflater, R.layout.item_article_menu, root, attachToRoot, component);
  }

  @NonNull
  public static ItemArticleMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemArticleMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view to a
    // hierarchy.
    return ViewDataBinding.<ItemArticleMenuBinding>inflateInternal(inflater, R.layout.item_article_menu, null, false, component);
  }

  public static ItemArticleMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemArticleMenuBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that was already inflated from item_article_menu. The cast is needed because
    // the base bind returns a plain ViewDataBinding.
    return (ItemArticleMenuBinding)bind(component, view, R.layout.item_article_menu);
  }
}
