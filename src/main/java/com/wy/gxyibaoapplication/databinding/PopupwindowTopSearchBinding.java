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

public abstract class PopupwindowTopSearchBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.motion.widget.MotionLayout motionAll;

  @NonNull
  public final com.xuexiang.xui.widget.edittext.materialedittext.MaterialEditText editSearch;

  @NonNull
  public final android.widget.TextView tvSearch;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerData;

  protected PopupwindowTopSearchBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.constraintlayout.motion.widget.MotionLayout motionAll, com.xuexiang.xui.widget.edittext.materialedittext.MaterialEditText editSearch, android.widget.TextView tvSearch, androidx.recyclerview.widget.RecyclerView recyclerData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.motionAll = motionAll;
    this.editSearch = editSearch;
    this.tvSearch = tvSearch;
    this.recyclerData = recyclerData;
  }

  @NonNull
  public static PopupwindowTopSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupwindowTopSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopupwindowTopSearchBinding>inflateInternal(inflater, R.layout.popupwindow_top_search, root, attachToRoot, component);
  }

  @NonNull
  public static PopupwindowTopSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupwindowTopSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<PopupwindowTopSearchBinding>inflateInternal(inflater, R.layout.popupwindow_top_search, null, false, component);
  }

  public static PopupwindowTopSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupwindowTopSearchBinding bind(@NonNull View view, @Nullable Object component) {
    return (PopupwindowTopSearchBinding)bind(component, view, R.layout.popupwindow_top_search);
  }
}
