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

public abstract class FragmentUserCanbaoInfoBinding extends ViewDataBinding {
  @NonNull
  public final com.wy.gxyibaoapplication.customView.TitleView titleView;

  @NonNull
  public final android.widget.TextView tvUserName;

  @NonNull
  public final android.widget.TextView tvUserAac002;

  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recycleviewCbinfo;

  @Bindable
  protected com.wy.gxyibaoapplication.bean.LoginUser mUserInfoData;

  protected FragmentUserCanbaoInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, com.wy.gxyibaoapplication.customView.TitleView titleView, android.widget.TextView tvUserName, android.widget.TextView tvUserAac002, com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout, androidx.recyclerview.widget.RecyclerView recycleviewCbinfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.tvUserName = tvUserName;
    this.tvUserAac002 = tvUserAac002;
    this.refreshLayout = refreshLayout;
    this.recycleviewCbinfo = recycleviewCbinfo;
  }

  public abstract void setUserInfoData(@Nullable com.wy.gxyibaoapplication.bean.LoginUser userInfoData);

  @Nullable
  public com.wy.gxyibaoapplication.bean.LoginUser getUserInfoData() {
    return mUserInfoData;
  }

  @NonNull
  public static FragmentUserCanbaoInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUserCanbaoInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentUserCanbaoInfoBinding>inflateInternal(inflater, R.layout.fragment_user_canbao_info, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUserCanbaoInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUserCanbaoInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentUserCanbaoInfoBinding>inflateInternal(inflater, R.layout.fragment_user_canbao_info, null, false, component);
  }

  public static FragmentUserCanbaoInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUserCanbaoInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentUserCanbaoInfoBinding)bind(component, view, R.layout.fragment_user_canbao_info);
  }
}
