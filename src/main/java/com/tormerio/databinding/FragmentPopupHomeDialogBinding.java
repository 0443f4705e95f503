/*
 * Declares the typed handle for the fragment_popup_home_dialog layout. It exposes a see-more
 * button, a close icon, an image and two text views as final fields, and holds two bindable
 * variables: a PopupDialogEvents handler and a popup link string. Callers create it with inflate
 * or bind and then supply the variables through the abstract setters, which a concrete subclass
 * implements. The getters return whatever was last set, or null before that.
 */
package com.tormerio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tormerio.R;
import com.tormerio.app.ui.home.popup.PopupDialogEvents;

public abstract class FragmentPopupHomeDialogBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnSeeMorePopup;

  @NonNull
  public final AppCompatImageView ivClosePopup;

  @NonNull
  public final AppCompatImageView ivPopupImageHome;

  @NonNull
  public final TextView tvPopupResume;

  @NonNull
  public final TextView tvPopupTitle;

  /**
   * Holds the handler last passed to setViewEvents, or null before the first call.
   */
  @Bindable
  protected PopupDialogEvents mViewEvents;

  /**
   * Holds the link last passed to setPopupLink, or null before the first call.
   */
  @Bindable
  protected String mPopupLink;

  /**
   * Takes the views the subclass has already located, in the order the fields are declared.
   * _localFieldCount sizes the base class's table of observed fields.
   */
  protected FragmentPopupHomeDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnSeeMorePopup, AppCompatImageView ivClosePopup,
      AppCompatImageView ivPopupImageHome, TextView tvPopupResume, TextView tvPopupTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSeeMorePopup = btnSeeMorePopup;
    this.ivClosePopup = ivClosePopup;
    this.ivPopupImageHome = ivPopupImageHome;
    this.tvPopupResume = tvPopupResume;
    this.tvPopupTitle = tvPopupTitle;
  }

  /**
   * Implemented by the subclass, which decides how the handler is wired to the views.
   */
  public abstract void setViewEvents(@Nullable PopupDialogEvents viewEvents);

  @Nullable
  public PopupDialogEvents getViewEvents() {
    return mViewEvents;
  }

  public abstract void setPopupLink(@Nullable String popupLink);

  @Nullable
  public String getPopupLink() {
    return mPopupLink;
  }

  @NonNull
  public static FragmentPopupHomeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component, so callers normally never pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPopupHomeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_popup_home_dialog under root and attaches it only when
    // attachToRoot is true.
    return ViewDataBinding.<FragmentPopupHomeDialogBinding>inflateInternal(inflater, R.layout.fragment_popup_home_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPopupHomeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPopupHomeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is used here, so the returned root gets no layout params from a container and the
    // caller must add it to a hierarchy.
    return ViewDataBinding.<FragmentPopupHomeDialogBinding>inflateInternal(inflater, R.layout.fragment_popup_home_dialog, null, false, component);
  }

  public static FragmentPopupHomeDialogBinding bind(@NonNull View view) {
    // Wraps an existing view using the default binding component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPopupHomeDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view already inflated from this layout instead of inflating again. The cast assumes
    // the view came from that layout.
    return (FragmentPopupHomeDialogBinding)bind(component, view, R.layout.fragment_popup_home_dialog);
  }
}
