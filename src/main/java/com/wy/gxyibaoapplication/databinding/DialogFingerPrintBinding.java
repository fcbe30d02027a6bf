/*
 * Abstract typed binding for R.layout.dialog_finger_print, holding its cancel Button and an
 * ImageView as final fields. Each inflate or bind call without a component uses
 * DataBindingUtil.getDefaultComponent() and forwards to the Object-typed overload, which passes
 * the layout id on to ViewDataBinding.
 */
package com.wy.gxyibaoapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.wy.gxyibaoapplication.R;

public abstract class DialogFingerPrintBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCancel;

  @NonNull
  public final ImageView imgFinger;

  /**
   * Subclasses supply both views already located in the inflated tree. They are set once and never
   * replaced.
   */
  protected DialogFingerPrintBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCancel, ImageView imgFinger) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.imgFinger = imgFinger;
  }

  @NonNull
  public static DialogFingerPrintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the new tree is added to root or root merely supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static DialogFingerPrintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The fixed layout id ties every binding from this path to dialog_finger_print.
    return ViewDataBinding.<DialogFingerPrintBinding>inflateInternal(inflater, R.layout.dialog_finger_print, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFingerPrintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static DialogFingerPrintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and no attach, so the returned root must be added by the caller.
    return ViewDataBinding.<DialogFingerPrintBinding>inflateInternal(inflater, R.layout.dialog_finger_print, null, false, component);
  }

  public static DialogFingerPrintBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static DialogFingerPrintBinding bind(@NonNull View view, @Nullable Object component) {
    // view should come from dialog_finger_print, because the layout id chooses the binding class
    // that the cast expects.
    return (DialogFingerPrintBinding)bind(component, view, R.layout.dialog_finger_print);
  }
}
