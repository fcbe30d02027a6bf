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

public abstract class ItemHelpmanagerFileBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvFileName;

  protected ItemHelpmanagerFileBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvFileName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvFileName = tvFileName;
  }

  @NonNull
  public static ItemHelpmanagerFileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHelpmanagerFileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHelpmanagerFileBinding>inflateInternal(inflater, R.layout.item_helpmanager_file, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHelpmanagerFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHelpmanagerFileBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemHelpmanagerFileBinding>inflateInternal(inflater, R.layout.item_helpmanager_file, null, false, component);
  }

  public static ItemHelpmanagerFileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHelpmanagerFileBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemHelpmanagerFileBinding)bind(component, view, R.layout.item_helpmanager_file);
  }
}
