/*
 * Gives typed access to the item_user_query_menu layout: it exposes the RadiusImageView
 * imgFunction and the TextView tvFunctionName and holds one bindable click listener. The listener
 * is set through setOnClick, which is abstract, so its dirty tracking and rebind are left to a
 * subclass. Callers create an instance with the static inflate overloads or attach to an existing
 * view with bind; every path ends at the same layout id. The overloads without a component
 * argument pass DataBindingUtil's default component.
 */
package com.wy.gxyibaoapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.wy.gxyibaoapplication.R;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

public abstract class ItemUserQueryMenuBinding extends ViewDataBinding {
  @NonNull
  public final RadiusImageView imgFunction;

  @NonNull
  public final TextView tvFunctionName;

  /**
   * Written by the subclass setter; getOnClick returns the stored value directly, without waiting
   * for any rebind.
   */
  @Bindable
  protected View.OnClickListener mOnClick;

  protected ItemUserQueryMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadiusImageView imgFunction, TextView tvFunctionName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgFunction = imgFunction;
    this.tvFunctionName = tvFunctionName;
  }

  public abstract void setOnClick(@Nullable View.OnClickListener onClick);

  @Nullable
  public View.OnClickListener getOnClick() {
    return mOnClick;
  }

  @NonNull
  public static ItemUserQueryMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only lends its layout parameters and the caller must add
    // the returned view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUserQueryMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemUserQueryMenuBinding>inflateInternal(inflater, R.layout.item_user_query_menu, root, attachToRoot, component);
  }

  @NonNull
  public static ItemUserQueryMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUserQueryMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root view is detached.
    return ViewDataBinding.<ItemUserQueryMenuBinding>inflateInternal(inflater, R.layout.item_user_query_menu, null, false, component);
  }

  public static ItemUserQueryMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemUserQueryMenuBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_user_query_menu.
    return (ItemUserQueryMenuBinding)bind(component, view, R.layout.item_user_query_menu);
  }
}
