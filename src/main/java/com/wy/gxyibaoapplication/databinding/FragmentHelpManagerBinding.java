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

public abstract class FragmentHelpManagerBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView imgTopBack;

  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recycleviewHelp;

  @NonNull
  public final com.scwang.smart.refresh.footer.ClassicsFooter refreshFoot;

  protected FragmentHelpManagerBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView imgTopBack, com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout, androidx.recyclerview.widget.RecyclerView recycleviewHelp, com.scwang.smart.refresh.footer.ClassicsFooter refreshFoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgTopBack = imgTopBack;
    this.refreshLayout = refreshLayout;
    this.recycleviewHelp = recycleviewHelp;
    this.refreshFoot = refreshFoot;
  }

  @NonNull
  public static FragmentHelpManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHelpManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHelpManagerBinding>inflateInternal(inflater, R.layout.fragment_help_manager, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHelpManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHelpManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentHelpManagerBinding>inflateInternal(inflater, R.layout.fragment_help_manager, null, false, component);
  }

  public static FragmentHelpManagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHelpManagerBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentHelpManagerBinding)bind(component, view, R.layout.fragment_help_manager);
  }
}
