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

public abstract class ItemAllnewsBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvFunctionName;

  @Bindable
  protected android.view.View.OnClickListener mOnClick;

  protected ItemAllnewsBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvFunctionName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvFunctionName = tvFunctionName;
  }

  public abstract void setOnClick(@Nullable android.view.View.OnClickListener onClick);

  @Nullable
  public android.view.View.OnClickListener getOnClick() {
    return mOnClick;
  }

  @NonNull
  public static ItemAllnewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAllnewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAllnewsBinding>inflateInternal(inflater, R.layout.item_allnews, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAllnewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAllnewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemAllnewsBinding>inflateInternal(inflater, R.layout.item_allnews, null, false, component);
  }

  public static ItemAllnewsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAllnewsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemAllnewsBinding)bind(component, view, R.layout.item_allnews);
  }
}
