/*
 * Gives typed access to the item_user_jiaofei_info layout: it exposes 27 views as final fields and
 * holds two bindable values, a UserJiaoFeiInfo record and a click listener, whose setters are
 * abstract. The fields split into twelve value TextViews, the twelve matching Tip TextViews, and
 * the expandableLayout, guidelineHalf and imgArrow views. The concrete subclass fills the value
 * TextViews from the record and attaches the listener. The Tip views and the other three views are
 * only exposed to callers. Instances come from the static inflate or bind methods, all of which
 * resolve to the same layout id.
 */
package com.wy.gxyibaoapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.wy.gxyibaoapplication.R;
import com.wy.gxyibaoapplication.bean.UserJiaoFeiInfo;
import com.xuexiang.xui.widget.layout.ExpandableLayout;

public abstract class ItemUserJiaofeiInfoBinding extends ViewDataBinding {
  @NonNull
  public final ExpandableLayout expandableLayout;

  @NonNull
  public final Guideline guidelineHalf;

  @NonNull
  public final AppCompatImageView imgArrow;

  @NonNull
  public final TextView tvAae140;

  @NonNull
  public final TextView tvAae140Tip;

  @NonNull
  public final TextView tvCbjg;

  @NonNull
  public final TextView tvCbjgTip;

  @NonNull
  public final TextView tvDwmc;

  @NonNull
  public final TextView tvDwmcTip;

  @NonNull
  public final TextView tvDzbz;

  @NonNull
  public final TextView tvDzbzTip;

  @NonNull
  public final TextView tvDzny;

  @NonNull
  public final TextView tvDznyTip;

  @NonNull
  public final TextView tvEndtime;

  @NonNull
  public final TextView tvEndtimeTip;

  @NonNull
  public final TextView tvFkssq;

  @NonNull
  public final TextView tvFkssqTip;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNameTip;

  @NonNull
  public final TextView tvRyjfjs;

  @NonNull
  public final TextView tvRyjfjsTip;

  @NonNull
  public final TextView tvSjjfys;

  @NonNull
  public final TextView tvSjjfysTip;

  @NonNull
  public final TextView tvStarttime;

  @NonNull
  public final TextView tvStarttimeTip;

  @NonNull
  public final TextView tvYjlx;

  @NonNull
  public final TextView tvYjlxTip;

  /**
   * Stored by the subclass setter, which also marks it dirty; the getter returns it unchanged, so
   * a value read here may not yet be on screen until the pending rebind runs.
   */
  @Bindable
  protected UserJiaoFeiInfo mInfoData;

  /**
   * The subclass attaches this listener to the ConstraintLayout nested in the root CardView, not
   * to any of the view fields declared here.
   */
  @Bindable
  protected View.OnClickListener mOnclick;

  protected ItemUserJiaofeiInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ExpandableLayout expandableLayout, Guideline guidelineHalf, AppCompatImageView imgArrow,
      TextView tvAae140, TextView tvAae140Tip, TextView tvCbjg, TextView tvCbjgTip, TextView tvDwmc,
      TextView tvDwmcTip, TextView tvDzbz, TextView tvDzbzTip, TextView tvDzny,
      TextView tvDznyTip, TextView tvEndtime, TextView tvEndtimeTip, TextView tvFkssq,
      TextView tvFkssqTip, TextView tvName, TextView tvNameTip, TextView tvRyjfjs,
      TextView tvRyjfjsTip, TextView tvSjjfys, TextView tvSjjfysTip, TextView tvStarttime,
      TextView tvStarttimeTip, TextView tvYjlx, TextView tvYjlxTip) {
    // Each view argument is stored exactly once; the subclass passes them in this parameter order,
    // so the parameter list and the casts in the subclass must stay aligned when views are added
    // or removed.
    super(_bindingComponent, _root, _localFieldCount);
    this.expandableLayout = expandableLayout;
    this.guidelineHalf = guidelineHalf;
    this.imgArrow = imgArrow;
    this.tvAae140 = tvAae140;
    this.tvAae140Tip = tvAae140Tip;
    this.tvCbjg = tvCbjg;
    this.tvCbjgTip = tvCbjgTip;
    this.tvDwmc = tvDwmc;
    this.tvDwmcTip = tvDwmcTip;
    this.tvDzbz = tvDzbz;
    this.tvDzbzTip = tvDzbzTip;
    this.tvDzny = tvDzny;
    this.tvDznyTip = tvDznyTip;
    this.tvEndtime = tvEndtime;
    this.tvEndtimeTip = tvEndtimeTip;
    this.tvFkssq = tvFkssq;
    this.tvFkssqTip = tvFkssqTip;
    this.tvName = tvName;
    this.tvNameTip = tvNameTip;
    this.tvRyjfjs = tvRyjfjs;
    this.tvRyjfjsTip = tvRyjfjsTip;
    this.tvSjjfys = tvSjjfys;
    this.tvSjjfysTip = tvSjjfysTip;
    this.tvStarttime = tvStarttime;
    this.tvStarttimeTip = tvStarttimeTip;
    this.tvYjlx = tvYjlx;
    this.tvYjlxTip = tvYjlxTip;
  }

  /**
   * Null is accepted; the subclass still rebinds and sends null strings through its text
   * conversion.
   */
  public abstract void setInfoData(@Nullable UserJiaoFeiInfo InfoData);

  @Nullable
  public UserJiaoFeiInfo getInfoData() {
    return mInfoData;
  }

  public abstract void setOnclick(@Nullable View.OnClickListener onclick);

  @Nullable
  public View.OnClickListener getOnclick() {
    return mOnclick;
  }

  @NonNull
  public static ItemUserJiaofeiInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the library's default binding component; when attachToRoot is false, root only lends
    // its layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUserJiaofeiInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemUserJiaofeiInfoBinding>inflateInternal(inflater, R.layout.item_user_jiaofei_info, root, attachToRoot, component);
  }

  @NonNull
  public static ItemUserJiaofeiInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUserJiaofeiInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root view is detached and the caller must add it.
    return ViewDataBinding.<ItemUserJiaofeiInfoBinding>inflateInternal(inflater, R.layout.item_user_jiaofei_info, null, false, component);
  }

  public static ItemUserJiaofeiInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemUserJiaofeiInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_user_jiaofei_info.
    return (ItemUserJiaofeiInfoBinding)bind(component, view, R.layout.item_user_jiaofei_info);
  }
}
