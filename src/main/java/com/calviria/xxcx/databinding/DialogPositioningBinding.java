/*
 * Typed handle for the dialog_positioning layout that exposes its two QMUIButton views, cancel and
 * confirm, as final fields. Callers get an instance from one of the static inflate overloads or
 * from bind on a view that is already inflated. Every inflate path ends in
 * ViewDataBinding.inflateInternal with R.layout.dialog_positioning. The concrete subclass behind
 * the returned instance fills the fields.
 */
package com.calviria.xxcx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calviria.xxcx.R;
import com.qmuiteam.qmui.layout.QMUIButton;

public abstract class DialogPositioningBinding extends ViewDataBinding {
  @NonNull
  public final QMUIButton cancel;

  @NonNull
  public final QMUIButton confirm;

  /**
   * Receives views already located in the inflated hierarchy; _localFieldCount is the number of
   * observable slots the subclass watches.
   */
  public DialogPositioningBinding(Object _bindingComponent, View _root, int _localFieldCount,
      QMUIButton cancel, QMUIButton confirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.confirm = confirm;
  }

  @NonNull
  public static DialogPositioningBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component and no parent, so the returned root is not attached to
    // any ViewGroup.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogPositioningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogPositioningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot only has an effect when root is non-null; with a null root the container
    // supplies no layout params.
    return ViewDataBinding.<DialogPositioningBinding>inflateInternal(inflater, R.layout.dialog_positioning, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogPositioningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogPositioningBinding>inflateInternal(inflater, R.layout.dialog_positioning, null, false, component);
  }

  public static DialogPositioningBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPositioningBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogPositioningBinding)bind(component, view, R.layout.dialog_positioning);
  }
}
