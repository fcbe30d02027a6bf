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

public abstract class PopupwindowTopSearchYbmoreBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerData;

  protected PopupwindowTopSearchYbmoreBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView recyclerData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerData = recyclerData;
  }

  @NonNull
  public static PopupwindowTopSearchYbmoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupwindowTopSearchYbmoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopupwindowTopSearchYbmoreBinding>inflateInternal(inflater, R.layout.popupwindow_top_search_ybmore, root, attachToRoot, component);
  }

  @NonNull
  public static PopupwindowTopSearchYbmoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupwindowTopSearchYbmoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<PopupwindowTopSearchYbmoreBinding>inflateInternal(inflater, R.layout.popupwindow_top_search_ybmore, null, false, component);
  }

  public static PopupwindowTopSearchYbmoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupwindowTopSearchYbmoreBinding bind(@NonNull View view, @Nullable Object component) {
    return (PopupwindowTopSearchYbmoreBinding)bind(component, view, R.layout.popupwindow_top_search_ybmore);
  }
}
