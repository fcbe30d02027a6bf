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

public abstract class ItemApplyTimelineEndBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View viewLineLeft;

  @NonNull
  public final android.view.View viewBackgroud;

  @NonNull
  public final android.widget.TextView tvNum;

  @NonNull
  public final android.widget.TextView tvContent;

  @Bindable
  protected com.wy.gxyibaoapplication.bean.ApplyTimeLineBean mInfoData;

  protected ItemApplyTimelineEndBinding(Object _bindingComponent, View _root, int _localFieldCount, android.view.View viewLineLeft, android.view.View viewBackgroud, android.widget.TextView tvNum, android.widget.TextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewLineLeft = viewLineLeft;
    this.viewBackgroud = viewBackgroud;
    this.tvNum = tvNum;
    this.tvContent = tvContent;
  }

  public abstract void setInfoData(@Nullable com.wy.gxyibaoapplication.bean.ApplyTimeLineBean infoData);

  @Nullable
  public com.wy.gxyibaoapplication.bean.ApplyTimeLineBean getInfoData() {
    return mInfoData;
  }

  @NonNull
  public static ItemApplyTimelineEndBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemApplyTimelineEndBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemApplyTimelineEndBinding>inflateInternal(inflater, R.layout.item_apply_timeline_end, root, attachToRoot, component);
  }

  @NonNull
  public static ItemApplyTimelineEndBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemApplyTimelineEndBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemApplyTimelineEndBinding>inflateInternal(inflater, R.layout.item_apply_timeline_end, null, false, component);
  }

  public static ItemApplyTimelineEndBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemApplyTimelineEndBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemApplyTimelineEndBinding)bind(component, view, R.layout.item_apply_timeline_end);
  }
}
