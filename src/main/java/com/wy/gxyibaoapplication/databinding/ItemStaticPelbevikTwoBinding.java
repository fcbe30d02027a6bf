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

public abstract class ItemStaticPelbevikTwoBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView imgFunction;

  @NonNull
  public final android.widget.TextView tvFunctionName;

  protected ItemStaticPelbevikTwoBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView imgFunction, android.widget.TextView tvFunctionName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgFunction = imgFunction;
    this.tvFunctionName = tvFunctionName;
  }

  @NonNull
  public static ItemStaticPelbevikTwoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemStaticPelbevikTwoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemStaticPelbevikTwoBinding>inflateInternal(inflater, R.layout.item_static_pelbevik_two, root, attachToRoot, component);
  }

  @NonNull
  public static ItemStaticPelbevikTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemStaticPelbevikTwoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemStaticPelbevikTwoBinding>inflateInternal(inflater, R.layout.item_static_pelbevik_two, null, false, component);
  }

  public static ItemStaticPelbevikTwoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemStaticPelbevikTwoBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemStaticPelbevikTwoBinding)bind(component, view, R.layout.item_static_pelbevik_two);
  }
}
