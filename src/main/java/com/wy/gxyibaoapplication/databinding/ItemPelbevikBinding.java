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

public abstract class ItemPelbevikBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvSubname;

  @NonNull
  public final android.widget.TextView tvFunctionName;

  @Bindable
  protected android.view.View.OnClickListener mOnClick;

  protected ItemPelbevikBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvSubname, android.widget.TextView tvFunctionName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvSubname = tvSubname;
    this.tvFunctionName = tvFunctionName;
  }

  public abstract void setOnClick(@Nullable android.view.View.OnClickListener onClick);

  @Nullable
  public android.view.View.OnClickListener getOnClick() {
    return mOnClick;
  }

  @NonNull
  public static ItemPelbevikBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPelbevikBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPelbevikBinding>inflateInternal(inflater, R.layout.item_pelbevik, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPelbevikBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPelbevikBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemPelbevikBinding>inflateInternal(inflater, R.layout.item_pelbevik, null, false, component);
  }

  public static ItemPelbevikBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPelbevikBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemPelbevikBinding)bind(component, view, R.layout.item_pelbevik);
  }
}
