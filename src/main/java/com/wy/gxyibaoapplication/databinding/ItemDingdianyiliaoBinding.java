/*
 * Defines the typed binding for the item_dingdianyiliao layout. It exposes ten views from that
 * layout as final fields and holds two bindable variables: a click listener and a
 * YiLiaoOrganization record. Callers get an instance from the static inflate or bind methods,
 * which hand the same layout id to ViewDataBinding. They then push data through setOnclick and
 * setInfoData, which a concrete subclass implements to copy the values into the views when
 * bindings run.
 */
package com.wy.gxyibaoapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.wy.gxyibaoapplication.R;
import com.wy.gxyibaoapplication.bean.YiLiaoOrganization;

public abstract class ItemDingdianyiliaoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgLevel;

  @NonNull
  public final LinearLayout linearHospitalType;

  @NonNull
  public final TextView tvBm;

  @NonNull
  public final TextView tvBmTip;

  @NonNull
  public final TextView tvDwType;

  @NonNull
  public final TextView tvDwTypeTip;

  @NonNull
  public final TextView tvHospitalName;

  @NonNull
  public final TextView tvQueryMxb;

  @NonNull
  public final TextView tvQueryMxbTip;

  @NonNull
  public final View viewTop;

  /**
   * Set it through the subclass's setOnclick, which also schedules a rebind. Writing the field
   * directly would skip that scheduling, and the view would keep its old listener.
   */
  @Bindable
  protected View.OnClickListener mOnclick;

  /**
   * The subclass copies this record's two text values into views. A null record is allowed and
   * blanks those views.
   */
  @Bindable
  protected YiLiaoOrganization mInfoData;

  /**
   * The views arrive already located by the subclass and are matched by position. The argument
   * order must stay in step with the subclass call, or views would land in the wrong fields.
   */
  protected ItemDingdianyiliaoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgLevel, LinearLayout linearHospitalType, TextView tvBm, TextView tvBmTip,
      TextView tvDwType, TextView tvDwTypeTip, TextView tvHospitalName, TextView tvQueryMxb,
      TextView tvQueryMxbTip, View viewTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgLevel = imgLevel;
    this.linearHospitalType = linearHospitalType;
    this.tvBm = tvBm;
    this.tvBmTip = tvBmTip;
    this.tvDwType = tvDwType;
    this.tvDwTypeTip = tvDwTypeTip;
    this.tvHospitalName = tvHospitalName;
    this.tvQueryMxb = tvQueryMxb;
    this.tvQueryMxbTip = tvQueryMxbTip;
    this.viewTop = viewTop;
  }

  public abstract void setOnclick(@Nullable View.OnClickListener Onclick);

  @Nullable
  public View.OnClickListener getOnclick() {
    return mOnclick;
  }

  public abstract void setInfoData(@Nullable YiLiaoOrganization InfoData);

  @Nullable
  public YiLiaoOrganization getInfoData() {
    return mInfoData;
  }

  /**
   * Uses the app's default component. When attachToRoot is false, a non-null root still supplies
   * layout parameters for the inflated outer view.
   */
  @NonNull
  public static ItemDingdianyiliaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDingdianyiliaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDingdianyiliaoBinding>inflateInternal(inflater, R.layout.item_dingdianyiliao, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned view has no layout parameters from a parent until it
   * is added somewhere.
   */
  @NonNull
  public static ItemDingdianyiliaoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDingdianyiliaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemDingdianyiliaoBinding>inflateInternal(inflater, R.layout.item_dingdianyiliao, null, false, component);
  }

  /**
   * Wraps a view already inflated from item_dingdianyiliao. The binding is resolved by that layout
   * id, so a view from another layout is not expected here.
   */
  public static ItemDingdianyiliaoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDingdianyiliaoBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemDingdianyiliaoBinding)bind(component, view, R.layout.item_dingdianyiliao);
  }
}
