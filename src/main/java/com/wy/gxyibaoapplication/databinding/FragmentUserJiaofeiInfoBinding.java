/*
 * Holds typed references to the views of the fragment_user_jiaofei_info layout and builds such
 * bindings through static factories. The layout has a RecyclerView inside a SmartRefreshLayout
 * with a ClassicsFooter, plus a title view and several text views. The constructor stores each
 * view once into a final field. The inflate and bind forms without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated forms. Those forms give the layout id to
 * ViewDataBinding's inflateInternal or bind and cast the result to this type.
 */
package com.wy.gxyibaoapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.wy.gxyibaoapplication.R;
import com.wy.gxyibaoapplication.customView.TitleView;

public abstract class FragmentUserJiaofeiInfoBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recycleviewJiaofeiInfo;

  @NonNull
  public final ClassicsFooter refreshFoot;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView tvNodata;

  @NonNull
  public final TextView tvTimeDivision;

  @NonNull
  public final TextView tvTimeEnd;

  @NonNull
  public final TextView tvTimeStart;

  /**
   * Four TextView parameters share one type, so their order alone decides which field gets which
   * view. A caller that reorders tvTimeEnd and tvTimeStart still compiles.
   */
  protected FragmentUserJiaofeiInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recycleviewJiaofeiInfo, ClassicsFooter refreshFoot,
      SmartRefreshLayout refreshLayout, TitleView titleView, TextView tvNodata,
      TextView tvTimeDivision, TextView tvTimeEnd, TextView tvTimeStart) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycleviewJiaofeiInfo = recycleviewJiaofeiInfo;
    this.refreshFoot = refreshFoot;
    this.refreshLayout = refreshLayout;
    this.titleView = titleView;
    this.tvNodata = tvNodata;
    this.tvTimeDivision = tvTimeDivision;
    this.tvTimeEnd = tvTimeEnd;
    this.tvTimeStart = tvTimeStart;
  }

  /**
   * attachToRoot true adds the inflated view to root. With false, a non-null root only lends its
   * layout parameters.
   */
  @NonNull
  public static FragmentUserJiaofeiInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentUserJiaofeiInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentUserJiaofeiInfoBinding>inflateInternal(inflater, R.layout.fragment_user_jiaofei_info, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUserJiaofeiInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * component may be null; it is passed unchanged to inflateInternal together with a null parent
   * and attachToRoot false.
   */
  @Deprecated
  @NonNull
  public static FragmentUserJiaofeiInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentUserJiaofeiInfoBinding>inflateInternal(inflater, R.layout.fragment_user_jiaofei_info, null, false, component);
  }

  public static FragmentUserJiaofeiInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an inflated fragment_user_jiaofei_info layout.
   */
  @Deprecated
  public static FragmentUserJiaofeiInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentUserJiaofeiInfoBinding)bind(component, view, R.layout.fragment_user_jiaofei_info);
  }
}
