package com.wy.gxyibaoapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.wy.gxyibaoapplication.R;

public abstract class ItemHotServerBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView imgFunction;

  @NonNull
  public final android.widget.TextView tvMenuName;

  @Bindable
  protected android.view.View.OnClickListener mOnClick;

  @Bindable
  protected com.wy.gxyibaoapplication.bean.MenuBean mData;

  protected ItemHotServerBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView imgFunction, android.widget.TextView tvMenuName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgFunction = imgFunction;
    this.tvMenuName = tvMenuName;
  }

  public abstract void setOnClick(@Nullable android.view.View.OnClickListener onClick);

  @Nullable
  public android.view.View.OnClickListener getOnClick() {
    return mOnClick;
  }

  public abstract void setData(@Nullable com.wy.gxyibaoapplication.bean.MenuBean data);

  @Nullable
  public com.wy.gxyibaoapplication.bean.MenuBean getData() {
    return mData;
  }

  @NonNull
  public static ItemHotServerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHotServerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHotServerBinding>inflateInternal(inflater, R.layout.item_hot_server, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHotServerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHotServerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemHotServerBinding>inflateInternal(inflater, R.layout.item_hot_server, null, false, component);
  }

  public static ItemHotServerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHotServerBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemHotServerBinding)bind(component, view, R.layout.item_hot_server);
  }
}
