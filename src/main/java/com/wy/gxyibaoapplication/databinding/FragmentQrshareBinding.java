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

public abstract class FragmentQrshareBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView imgQrcode;

  @NonNull
  public final android.widget.Button btnQrcordSave;

  protected FragmentQrshareBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView imgQrcode, android.widget.Button btnQrcordSave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgQrcode = imgQrcode;
    this.btnQrcordSave = btnQrcordSave;
  }

  @NonNull
  public static FragmentQrshareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentQrshareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentQrshareBinding>inflateInternal(inflater, R.layout.fragment_qrshare, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentQrshareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentQrshareBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentQrshareBinding>inflateInternal(inflater, R.layout.fragment_qrshare, null, false, component);
  }

  public static FragmentQrshareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentQrshareBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentQrshareBinding)bind(component, view, R.layout.fragment_qrshare);
  }
}
