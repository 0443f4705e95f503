/*
 * Gives typed access to the six views of the fragment_fuera_de_hora layout: an OK button and five
 * text views. There are no binding variables. The static inflate and bind methods hand that layout
 * id to ViewDataBinding and cast the result, and the subclass constructor fills every final field
 * once.
 */
package com.tormerio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tormerio.R;

public abstract class FragmentFueraDeHoraBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnOkDialog;

  @NonNull
  public final TextView tvClosedMessage;

  @NonNull
  public final TextView tvClosedTitle;

  @NonNull
  public final TextView tvClosedTitlee;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvMessage2;

  /**
   * The five TextView parameters come one after another. Swapping any two of them still compiles
   * but attaches, for instance, tvMessage to the view meant for tvMessage2. The order must
   * therefore match the subclass call exactly.
   */
  protected FragmentFueraDeHoraBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnOkDialog, TextView tvClosedMessage, TextView tvClosedTitle,
      TextView tvClosedTitlee, TextView tvMessage, TextView tvMessage2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOkDialog = btnOkDialog;
    this.tvClosedMessage = tvClosedMessage;
    this.tvClosedTitle = tvClosedTitle;
    this.tvClosedTitlee = tvClosedTitlee;
    this.tvMessage = tvMessage;
    this.tvMessage2 = tvMessage2;
  }

  /**
   * Uses the default component. When attachToRoot is true, the inflated tree is also added to
   * root, and otherwise root only supplies layout params.
   */
  @NonNull
  public static FragmentFueraDeHoraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFueraDeHoraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFueraDeHoraBinding>inflateInternal(inflater, R.layout.fragment_fuera_de_hora, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller adds the returned root to a container.
   */
  @NonNull
  public static FragmentFueraDeHoraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFueraDeHoraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentFueraDeHoraBinding>inflateInternal(inflater, R.layout.fragment_fuera_de_hora, null, false, component);
  }

  /**
   * The view must already be the root of fragment_fuera_de_hora, because the library picks the
   * binding type from that layout id before the cast.
   */
  @NonNull
  public static FragmentFueraDeHoraBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFueraDeHoraBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentFueraDeHoraBinding)bind(component, view, R.layout.fragment_fuera_de_hora);
  }
}
