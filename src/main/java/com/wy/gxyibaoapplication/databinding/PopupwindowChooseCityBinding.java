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

public abstract class PopupwindowChooseCityBinding extends ViewDataBinding {
  @NonNull
  public final com.xuexiang.xui.widget.flowlayout.FlowTagLayout flowTagLayout;

  protected PopupwindowChooseCityBinding(Object _bindingComponent, View _root, int _localFieldCount, com.xuexiang.xui.widget.flowlayout.FlowTagLayout flowTagLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flowTagLayout = flowTagLayout;
  }

  @NonNull
  public static PopupwindowChooseCityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupwindowChooseCityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopupwindowChooseCityBinding>inflateInternal(inflater, R.layout.popupwindow_choose_city, root, attachToRoot, component);
  }

  @NonNull
  public static PopupwindowChooseCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupwindowChooseCityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<PopupwindowChooseCityBinding>inflateInternal(inflater, R.layout.popupwindow_choose_city, null, false, component);
  }

  public static PopupwindowChooseCityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupwindowChooseCityBinding bind(@NonNull View view, @Nullable Object component) {
    return (PopupwindowChooseCityBinding)bind(component, view, R.layout.popupwindow_choose_city);
  }
}
