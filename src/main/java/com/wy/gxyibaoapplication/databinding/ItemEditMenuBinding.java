/*
 * Defines the typed binding for item_edit_menu, exposing its two image views and one bindable
 * click listener. Every instance comes from the static inflate and bind methods, which all end in
 * ViewDataBinding with that layout id. The concrete subclass implements setOnClick and applies the
 * listener to the layout's root view, not to either image.
 */
package com.wy.gxyibaoapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.wy.gxyibaoapplication.R;

public abstract class ItemEditMenuBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageDelete;

  @NonNull
  public final ImageView imgFunction;

  /**
   * getOnClick returns this value without waiting for a binding pass. Set it through setOnClick so
   * that a rebind is scheduled.
   */
  @Bindable
  protected View.OnClickListener mOnClick;

  /**
   * Views arrive by position from the subclass, imageDelete first, so this parameter order must
   * stay in step with that call.
   */
  protected ItemEditMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageDelete, ImageView imgFunction) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageDelete = imageDelete;
    this.imgFunction = imgFunction;
  }

  public abstract void setOnClick(@Nullable View.OnClickListener OnClick);

  @Nullable
  public View.OnClickListener getOnClick() {
    return mOnClick;
  }

  /**
   * When attachToRoot is true, the inflated view is added to root. Both non-deprecated overloads
   * fill in the app's default component.
   */
  @NonNull
  public static ItemEditMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEditMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemEditMenuBinding>inflateInternal(inflater, R.layout.item_edit_menu, root, attachToRoot, component);
  }

  @NonNull
  public static ItemEditMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEditMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemEditMenuBinding>inflateInternal(inflater, R.layout.item_edit_menu, null, false, component);
  }

  /**
   * Expects a view inflated from item_edit_menu, since the binding is resolved by that layout id.
   */
  public static ItemEditMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemEditMenuBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemEditMenuBinding)bind(component, view, R.layout.item_edit_menu);
  }
}
