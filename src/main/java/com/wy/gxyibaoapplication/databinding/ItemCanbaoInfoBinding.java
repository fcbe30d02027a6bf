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

public abstract class ItemCanbaoInfoBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvTitle;

  @NonNull
  public final android.widget.TextView tvAae140;

  @NonNull
  public final android.widget.ImageView imgArrow;

  @NonNull
  public final com.xuexiang.xui.widget.layout.ExpandableLayout expandableLayout;

  @NonNull
  public final android.widget.TextView tvAac008;

  @NonNull
  public final android.widget.TextView tvAab004;

  @NonNull
  public final android.widget.TextView tvYab139;

  @NonNull
  public final android.widget.TextView tvAae041;

  @Bindable
  protected android.view.View.OnClickListener mArrowOnclick;

  @Bindable
  protected com.wy.gxyibaoapplication.bean.CanBaoInfo mInfoData;

  protected ItemCanbaoInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvTitle, android.widget.TextView tvAae140, android.widget.ImageView imgArrow, com.xuexiang.xui.widget.layout.ExpandableLayout expandableLayout, android.widget.TextView tvAac008, android.widget.TextView tvAab004, android.widget.TextView tvYab139, android.widget.TextView tvAae041) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
    this.tvAae140 = tvAae140;
    this.imgArrow = imgArrow;
    this.expandableLayout = expandableLayout;
    this.tvAac008 = tvAac008;
    this.tvAab004 = tvAab004;
    this.tvYab139 = tvYab139;
    this.tvAae041 = tvAae041;
  }

  public abstract void setArrowOnclick(@Nullable android.view.View.OnClickListener arrowOnclick);

  @Nullable
  public android.view.View.OnClickListener getArrowOnclick() {
    return mArrowOnclick;
  }

  public abstract void setInfoData(@Nullable com.wy.gxyibaoapplication.bean.CanBaoInfo infoData);

  @Nullable
  public com.wy.gxyibaoapplication.bean.CanBaoInfo getInfoData() {
    return mInfoData;
  }

  @NonNull
  public static ItemCanbaoInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCanbaoInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCanbaoInfoBinding>inflateInternal(inflater, R.layout.item_canbao_info, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCanbaoInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCanbaoInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemCanbaoInfoBinding>inflateInternal(inflater, R.layout.item_canbao_info, null, false, component);
  }

  public static ItemCanbaoInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCanbaoInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCanbaoInfoBinding)bind(component, view, R.layout.item_canbao_info);
  }
}
