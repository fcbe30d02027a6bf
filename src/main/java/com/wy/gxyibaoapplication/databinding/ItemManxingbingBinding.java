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

public abstract class ItemManxingbingBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvId;

  @NonNull
  public final android.widget.TextView tvName;

  @Bindable
  protected com.wy.gxyibaoapplication.bean.ManXingBingInfo mData;

  protected ItemManxingbingBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvId, android.widget.TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvId = tvId;
    this.tvName = tvName;
  }

  public abstract void setData(@Nullable com.wy.gxyibaoapplication.bean.ManXingBingInfo data);

  @Nullable
  public com.wy.gxyibaoapplication.bean.ManXingBingInfo getData() {
    return mData;
  }

  @NonNull
  public static ItemManxingbingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemManxingbingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemManxingbingBinding>inflateInternal(inflater, R.layout.item_manxingbing, root, attachToRoot, component);
  }

  @NonNull
  public static ItemManxingbingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemManxingbingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemManxingbingBinding>inflateInternal(inflater, R.layout.item_manxingbing, null, false, component);
  }

  public static ItemManxingbingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemManxingbingBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemManxingbingBinding)bind(component, view, R.layout.item_manxingbing);
  }
}
