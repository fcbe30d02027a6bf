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

public abstract class ItemNormalBottonsheetBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvContent;

  @Bindable
  protected android.view.View.OnClickListener mOnClick;

  protected ItemNormalBottonsheetBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvContent = tvContent;
  }

  public abstract void setOnClick(@Nullable android.view.View.OnClickListener onClick);

  @Nullable
  public android.view.View.OnClickListener getOnClick() {
    return mOnClick;
  }

  @NonNull
  public static ItemNormalBottonsheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNormalBottonsheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemNormalBottonsheetBinding>inflateInternal(inflater, R.layout.item_normal_bottonsheet, root, attachToRoot, component);
  }

  @NonNull
  public static ItemNormalBottonsheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNormalBottonsheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemNormalBottonsheetBinding>inflateInternal(inflater, R.layout.item_normal_bottonsheet, null, false, component);
  }

  public static ItemNormalBottonsheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNormalBottonsheetBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemNormalBottonsheetBinding)bind(component, view, R.layout.item_normal_bottonsheet);
  }
}
