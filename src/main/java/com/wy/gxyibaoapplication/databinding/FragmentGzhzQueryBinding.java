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

public abstract class FragmentGzhzQueryBinding extends ViewDataBinding {
  @NonNull
  public final com.wy.gxyibaoapplication.customView.TitleView titleView;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout constraintTimeYear;

  @NonNull
  public final android.widget.TextView tvTimeYear;

  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recycleviewData;

  @NonNull
  public final com.scwang.smart.refresh.footer.ClassicsFooter refreshFoot;

  @NonNull
  public final android.widget.TextView tvNodata;

  protected FragmentGzhzQueryBinding(Object _bindingComponent, View _root, int _localFieldCount, com.wy.gxyibaoapplication.customView.TitleView titleView, androidx.constraintlayout.widget.ConstraintLayout constraintTimeYear, android.widget.TextView tvTimeYear, com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout, androidx.recyclerview.widget.RecyclerView recycleviewData, com.scwang.smart.refresh.footer.ClassicsFooter refreshFoot, android.widget.TextView tvNodata) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.constraintTimeYear = constraintTimeYear;
    this.tvTimeYear = tvTimeYear;
    this.refreshLayout = refreshLayout;
    this.recycleviewData = recycleviewData;
    this.refreshFoot = refreshFoot;
    this.tvNodata = tvNodata;
  }

  @NonNull
  public static FragmentGzhzQueryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGzhzQueryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentGzhzQueryBinding>inflateInternal(inflater, R.layout.fragment_gzhz_query, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGzhzQueryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGzhzQueryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentGzhzQueryBinding>inflateInternal(inflater, R.layout.fragment_gzhz_query, null, false, component);
  }

  public static FragmentGzhzQueryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGzhzQueryBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentGzhzQueryBinding)bind(component, view, R.layout.fragment_gzhz_query);
  }
}
