/*
 * Declares the view handles for one post row, among them a Bookmark view, and holds the row's
 * single bindable variable, a PostDataBinding. The subclass implements setViewDataBinding.
 * getViewDataBinding only returns the field, which this class never assigns and which stays null
 * until the setter or a subclass sets it. The inflate and bind factories resolve to
 * ViewDataBinding.inflateInternal and ViewDataBinding.bind with R.layout.item_post, using
 * DataBindingUtil.getDefaultComponent() when no component is given.
 */
package com.tormerio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tormerio.R;
import com.tormerio.app.ui.posts.PostDataBinding;
import com.tormerio.app.utils.animation.bookmark.Bookmark;

/**
 * Base binding for item_post, one promotion or coupon row. It exposes the views the holders touch
 * (bookmark, cover image, scratch timer and arrow) and the bindable PostDataBinding of the row.
 */
public abstract class ItemPostBinding extends ViewDataBinding {
  @NonNull
  public final Bookmark bookmark;

  @NonNull
  public final AppCompatImageView ivArrowRightPost;

  @NonNull
  public final AppCompatImageView ivCoverImageProduct;

  @NonNull
  public final AppCompatImageView ivScratchTimerPost;

  @NonNull
  public final TextView tvTimerPost;

  @Bindable
  protected PostDataBinding mViewDataBinding;

  /**
   * Only the views are stored here, and mViewDataBinding is not set by this constructor, so it
   * starts null.
   */
  protected ItemPostBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Bookmark bookmark, AppCompatImageView ivArrowRightPost, AppCompatImageView ivCoverImageProduct,
      AppCompatImageView ivScratchTimerPost, TextView tvTimerPost) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bookmark = bookmark;
    this.ivArrowRightPost = ivArrowRightPost;
    this.ivCoverImageProduct = ivCoverImageProduct;
    this.ivScratchTimerPost = ivScratchTimerPost;
    this.tvTimerPost = tvTimerPost;
  }

  public abstract void setViewDataBinding(@Nullable PostDataBinding viewDataBinding);

  @Nullable
  public PostDataBinding getViewDataBinding() {
    // Returns the stored reference as it is, and no rebind happens here.
    return mViewDataBinding;
  }

  @NonNull
  public static ItemPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPostBinding>inflateInternal(inflater, R.layout.item_post, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemPostBinding>inflateInternal(inflater, R.layout.item_post, null, false, component);
  }

  public static ItemPostBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPostBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a view inflated from item_post.
    return (ItemPostBinding)bind(component, view, R.layout.item_post);
  }
}
