/*
 * Typed holder for a detail layout built around one GeZhangHuaZhuanQueryInfo record. It holds a
 * guideline, a TitleView and many TextViews whose names pair up by suffix, such as tvAac001 and
 * tvTipAac001, plus tvTipAae240Dw, tvTipAkc084Dw and tvTipDw, which have no tvTip-free partner.
 * The record lives in the bindable mInfoData. setInfoData is abstract, so the concrete subclass
 * decides how a new record reaches the views, while getInfoData only reads the field. The static
 * factories inflate fragment_detail_gzhz_query or bind an already inflated view. The short
 * overloads supply DataBindingUtil's default component.
 */
package com.wy.gxyibaoapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.wy.gxyibaoapplication.R;
import com.wy.gxyibaoapplication.bean.GeZhangHuaZhuanQueryInfo;
import com.wy.gxyibaoapplication.customView.TitleView;

public abstract class FragmentDetailGzhzQueryBinding extends ViewDataBinding {
  @NonNull
  public final Guideline guidelineHalf;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView tvAac001;

  @NonNull
  public final TextView tvAac003;

  @NonNull
  public final TextView tvAae001;

  @NonNull
  public final TextView tvAae009;

  @NonNull
  public final TextView tvAae010;

  @NonNull
  public final TextView tvAae036;

  @NonNull
  public final TextView tvAae058;

  @NonNull
  public final TextView tvAae240;

  @NonNull
  public final TextView tvAka388;

  @NonNull
  public final TextView tvAkc084;

  @NonNull
  public final TextView tvSlbm;

  @NonNull
  public final TextView tvSlsj;

  @NonNull
  public final TextView tvTipAac001;

  @NonNull
  public final TextView tvTipAac003;

  @NonNull
  public final TextView tvTipAae001;

  @NonNull
  public final TextView tvTipAae009;

  @NonNull
  public final TextView tvTipAae010;

  @NonNull
  public final TextView tvTipAae036;

  @NonNull
  public final TextView tvTipAae058;

  @NonNull
  public final TextView tvTipAae240;

  @NonNull
  public final TextView tvTipAae240Dw;

  @NonNull
  public final TextView tvTipAka388;

  @NonNull
  public final TextView tvTipAkc084;

  @NonNull
  public final TextView tvTipAkc084Dw;

  @NonNull
  public final TextView tvTipDw;

  @NonNull
  public final TextView tvTipSlbm;

  @NonNull
  public final TextView tvTipSlsj;

  @NonNull
  public final TextView tvTipYae597;

  @NonNull
  public final TextView tvTipYkc302;

  @NonNull
  public final TextView tvTipYkc304;

  @NonNull
  public final TextView tvYae597;

  @NonNull
  public final TextView tvYkc302;

  @NonNull
  public final TextView tvYkc304;

  /**
   * Marked Bindable so the property can be observed by name. It stays null until the subclass
   * assigns it, and getInfoData returns null in that case.
   */
  @Bindable
  protected GeZhangHuaZhuanQueryInfo mInfoData;

  /**
   * The views are stored in this parameter order. Thirty-two of the arguments are TextViews, so a
   * subclass that passes two of them swapped still compiles but shows a value in the wrong place.
   */
  protected FragmentDetailGzhzQueryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Guideline guidelineHalf, TitleView titleView, TextView tvAac001,
      TextView tvAac003, TextView tvAae001, TextView tvAae009, TextView tvAae010,
      TextView tvAae036, TextView tvAae058, TextView tvAae240, TextView tvAka388,
      TextView tvAkc084, TextView tvSlbm, TextView tvSlsj, TextView tvTipAac001,
      TextView tvTipAac003, TextView tvTipAae001, TextView tvTipAae009, TextView tvTipAae010,
      TextView tvTipAae036, TextView tvTipAae058, TextView tvTipAae240, TextView tvTipAae240Dw,
      TextView tvTipAka388, TextView tvTipAkc084, TextView tvTipAkc084Dw, TextView tvTipDw,
      TextView tvTipSlbm, TextView tvTipSlsj, TextView tvTipYae597, TextView tvTipYkc302,
      TextView tvTipYkc304, TextView tvYae597, TextView tvYkc302, TextView tvYkc304) {
    // The local field count tells the base class how many observable fields to track before any
    // view is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.guidelineHalf = guidelineHalf;
    this.titleView = titleView;
    this.tvAac001 = tvAac001;
    this.tvAac003 = tvAac003;
    this.tvAae001 = tvAae001;
    this.tvAae009 = tvAae009;
    this.tvAae010 = tvAae010;
    this.tvAae036 = tvAae036;
    this.tvAae058 = tvAae058;
    this.tvAae240 = tvAae240;
    this.tvAka388 = tvAka388;
    this.tvAkc084 = tvAkc084;
    this.tvSlbm = tvSlbm;
    this.tvSlsj = tvSlsj;
    this.tvTipAac001 = tvTipAac001;
    this.tvTipAac003 = tvTipAac003;
    this.tvTipAae001 = tvTipAae001;
    this.tvTipAae009 = tvTipAae009;
    this.tvTipAae010 = tvTipAae010;
    this.tvTipAae036 = tvTipAae036;
    this.tvTipAae058 = tvTipAae058;
    this.tvTipAae240 = tvTipAae240;
    this.tvTipAae240Dw = tvTipAae240Dw;
    this.tvTipAka388 = tvTipAka388;
    this.tvTipAkc084 = tvTipAkc084;
    this.tvTipAkc084Dw = tvTipAkc084Dw;
    this.tvTipDw = tvTipDw;
    this.tvTipSlbm = tvTipSlbm;
    this.tvTipSlsj = tvTipSlsj;
    this.tvTipYae597 = tvTipYae597;
    this.tvTipYkc302 = tvTipYkc302;
    this.tvTipYkc304 = tvTipYkc304;
    this.tvYae597 = tvYae597;
    this.tvYkc302 = tvYkc302;
    this.tvYkc304 = tvYkc304;
  }

  /**
   * Accepts null. What the views show for a null record is up to the implementing subclass.
   */
  public abstract void setInfoData(@Nullable GeZhangHuaZhuanQueryInfo infoData);

  @Nullable
  public GeZhangHuaZhuanQueryInfo getInfoData() {
    // Returns the stored reference itself. Changes made through it affect the same object the
    // binding holds.
    return mInfoData;
  }

  @NonNull
  public static FragmentDetailGzhzQueryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component. attachToRoot decides whether the inflated view is added
    // to root or only takes its layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDetailGzhzQueryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_detail_gzhz_query and returns the binding created for its
    // root.
    return ViewDataBinding.<FragmentDetailGzhzQueryBinding>inflateInternal(inflater, R.layout.fragment_detail_gzhz_query, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDetailGzhzQueryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDetailGzhzQueryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false attachToRoot return a detached view with no container layout
    // parameters.
    return ViewDataBinding.<FragmentDetailGzhzQueryBinding>inflateInternal(inflater, R.layout.fragment_detail_gzhz_query, null, false, component);
  }

  public static FragmentDetailGzhzQueryBinding bind(@NonNull View view) {
    // Forwards to the deprecated overload with DataBindingUtil's default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDetailGzhzQueryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_detail_gzhz_query, which is why that
    // layout id is passed with the view.
    return (FragmentDetailGzhzQueryBinding)bind(component, view, R.layout.fragment_detail_gzhz_query);
  }
}
