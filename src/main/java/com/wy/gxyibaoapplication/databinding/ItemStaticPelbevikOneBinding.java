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

public abstract class ItemStaticPelbevikOneBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView imgFunction;

  @NonNull
  public final android.widget.TextView tvFunctionName;

  protected ItemStaticPelbevikOneBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView imgFunction, android.widget.TextView tvFunctionName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgFunction = imgFunction;
    this.tvFunctionName = tvFunctionName;
  }

  @NonNull
  public static ItemStaticPelbevikOneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemStaticPelbevikOneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemStaticPelbevikOneBinding>inflateInternal(inflater, R.layout.item_static_pelbevik_one, root, attachToRoot, component);
  }

  @NonNull
  public static ItemStaticPelbevikOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemStaticPelbevikOneBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemStaticPelbevikOneBinding>inflateInternal(inflater, R.layout.item_static_pelbevik_one, null, false, component);
  }

  public static ItemStaticPelbevikOneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemStaticPelbevikOneBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemStaticPelbevikOneBinding)bind(component, view, R.layout.item_static_pelbevik_one);
  }
}
