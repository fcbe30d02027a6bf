/*
 * Abstract typed binding for R.layout.dialog_confirm_2 that exposes a button, a NestedScrollView
 * and two TextViews as final fields, each filled once by the constructor. Each inflate and bind
 * overload without a component supplies DataBindingUtil.getDefaultComponent() and forwards to the
 * Object-typed form. That form hands the layout id to ViewDataBinding, which builds the concrete
 * binding.
 */
package com.wy.gxyibaoapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.wy.gxyibaoapplication.R;

public abstract class DialogConfirm2Binding extends ViewDataBinding {
  @NonNull
  public final Button btnCanle;

  @NonNull
  public final NestedScrollView scrollContent;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only subclasses call this, passing views already found in the inflated tree. The fields are
   * final, so a binding stays tied to the one inflation it was made from.
   */
  protected DialogConfirm2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCanle, NestedScrollView scrollContent, TextView tvContent, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCanle = btnCanle;
    this.scrollContent = scrollContent;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogConfirm2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot follow LayoutInflater rules: with attachToRoot false, root only
    // supplies layout parameters and the view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static DialogConfirm2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is what ViewDataBinding uses to choose and build the binding subclass.
    return ViewDataBinding.<DialogConfirm2Binding>inflateInternal(inflater, R.layout.dialog_confirm_2, root, attachToRoot, component);
  }

  @NonNull
  public static DialogConfirm2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static DialogConfirm2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false attach flag leave the returned root detached, so the caller must
    // add it to a window or parent itself.
    return ViewDataBinding.<DialogConfirm2Binding>inflateInternal(inflater, R.layout.dialog_confirm_2, null, false, component);
  }

  public static DialogConfirm2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static DialogConfirm2Binding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding class for view, so view should be the root of
    // dialog_confirm_2 for this cast to hold.
    return (DialogConfirm2Binding)bind(component, view, R.layout.dialog_confirm_2);
  }
}
