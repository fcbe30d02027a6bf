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

public abstract class ItemApplyTimelineHeadBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View viewBackgroud;

  @NonNull
  public final android.view.View viewLineRight;

  @NonNull
  public final android.widget.TextView tvNum;

  @NonNull
  public final android.widget.TextView tvContent;

  @Bindable
  protected com.wy.gxyibaoapplication.bean.ApplyTimeLineBean mInfoData;

  protected ItemApplyTimelineHeadBinding(Object _bindingComponent, View _root, int _localFieldCount, android.view.View viewBackgroud, android.view.View viewLineRight, android.widget.TextView tvNum, android.widget.TextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewBackgroud = viewBackgroud;
    this.viewLineRight = viewLineRight;
    this.tvNum = tvNum;
    this.tvContent = tvContent;
  }

  public abstract void setInfoData(@Nullable com.wy.gxyibaoapplication.bean.ApplyTimeLineBean infoData);

  @Nullable
  public com.wy.gxyibaoapplication.bean.ApplyTimeLineBean getInfoData() {
    return mInfoData;
  }

  @NonNull
  public static ItemApplyTimelineHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemApplyTimelineHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemApplyTimelineHeadBinding>inflateInternal(inflater, R.layout.item_apply_timeline_head, root, attachToRoot, component);
  }

  @NonNull
  public static ItemApplyTimelineHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemApplyTimelineHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemApplyTimelineHeadBinding>inflateInternal(inflater, R.layout.item_apply_timeline_head, null, false, component);
  }

  public static ItemApplyTimelineHeadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemApplyTimelineHeadBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemApplyTimelineHeadBinding)bind(component, view, R.layout.item_apply_timeline_head);
  }
}
