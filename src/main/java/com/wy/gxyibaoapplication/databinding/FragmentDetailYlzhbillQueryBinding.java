/*
 * Holds typed references to the views of the fragment_detail_ylzhbill_query layout, including a
 * Guideline, and the bindable infoData variable of type YiLiaoZhangHuShouZhiInfo. Each inflate or
 * bind overload without a component argument fetches DataBindingUtil.getDefaultComponent() and
 * delegates to a deprecated overload that takes it as Object. The inflate overloads pass the
 * layout id to ViewDataBinding.inflateInternal, and the bind overloads pass it to
 * ViewDataBinding.bind. A subclass supplies all views through the protected constructor and must
 * implement setInfoData, which is where mInfoData is written; getInfoData only reads it.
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
import com.wy.gxyibaoapplication.bean.YiLiaoZhangHuShouZhiInfo;
import com.wy.gxyibaoapplication.customView.TitleView;

/**
 * Abstract, so the view refresh for infoData lives in a subclass; callers obtain an instance only
 * through the static factories.
 */
public abstract class FragmentDetailYlzhbillQueryBinding extends ViewDataBinding {
  /**
   * A Guideline is a layout helper, not a visible widget, so it is exposed only for reference and
   * takes no data.
   */
  @NonNull
  public final Guideline guidelineHalf;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView tvAaa097;

  @NonNull
  public final TextView tvAac001;

  @NonNull
  public final TextView tvAac003;

  @NonNull
  public final TextView tvAae001;

  @NonNull
  public final TextView tvAae013;

  @NonNull
  public final TextView tvAae240;

  @NonNull
  public final TextView tvAkc095;

  @NonNull
  public final TextView tvTipAaa097;

  @NonNull
  public final TextView tvTipAac001;

  @NonNull
  public final TextView tvTipAac003;

  @NonNull
  public final TextView tvTipAae001;

  @NonNull
  public final TextView tvTipAae013;

  @NonNull
  public final TextView tvTipAae240;

  /**
   * Each Dw view is a separate view from the tip view of the same stem, and this class treats the
   * two independently; it writes text to neither.
   */
  @NonNull
  public final TextView tvTipAae240Dw;

  @NonNull
  public final TextView tvTipAkc095;

  @NonNull
  public final TextView tvTipYkc074;

  @NonNull
  public final TextView tvTipYkc074Dw;

  @NonNull
  public final TextView tvTipYkc075;

  @NonNull
  public final TextView tvTipYkc075Dw;

  @NonNull
  public final TextView tvTipYkc077;

  @NonNull
  public final TextView tvTipYkc077Dw;

  @NonNull
  public final TextView tvTipYkc160;

  @NonNull
  public final TextView tvTipYkc160Dw;

  @NonNull
  public final TextView tvTipYkc161;

  @NonNull
  public final TextView tvTipYkc161Dw;

  @NonNull
  public final TextView tvTipYke132;

  @NonNull
  public final TextView tvTipYke132Dw;

  /**
   * Like every view field here, this one is final and fixed at construction; changing infoData
   * never replaces a view reference.
   */
  @NonNull
  public final TextView tvYkc074;

  @NonNull
  public final TextView tvYkc075;

  @NonNull
  public final TextView tvYkc077;

  @NonNull
  public final TextView tvYkc160;

  @NonNull
  public final TextView tvYkc161;

  @NonNull
  public final TextView tvYke132;

  @Bindable
  protected YiLiaoZhangHuShouZhiInfo mInfoData;

  /**
   * The 37 view parameters are bound to fields in declaration order; a subclass that passes them
   * out of order would compile but wire fields to the wrong views.
   */
  protected FragmentDetailYlzhbillQueryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Guideline guidelineHalf, TitleView titleView, TextView tvAaa097,
      TextView tvAac001, TextView tvAac003, TextView tvAae001, TextView tvAae013,
      TextView tvAae240, TextView tvAkc095, TextView tvTipAaa097, TextView tvTipAac001,
      TextView tvTipAac003, TextView tvTipAae001, TextView tvTipAae013, TextView tvTipAae240,
      TextView tvTipAae240Dw, TextView tvTipAkc095, TextView tvTipYkc074, TextView tvTipYkc074Dw,
      TextView tvTipYkc075, TextView tvTipYkc075Dw, TextView tvTipYkc077, TextView tvTipYkc077Dw,
      TextView tvTipYkc160, TextView tvTipYkc160Dw, TextView tvTipYkc161, TextView tvTipYkc161Dw,
      TextView tvTipYke132, TextView tvTipYke132Dw, TextView tvYkc074, TextView tvYkc075,
      TextView tvYkc077, TextView tvYkc160, TextView tvYkc161, TextView tvYke132) {
    // The root view and local field count go to ViewDataBinding before any field is set, as its
    // constructor requires.
    super(_bindingComponent, _root, _localFieldCount);
    this.guidelineHalf = guidelineHalf;
    this.titleView = titleView;
    this.tvAaa097 = tvAaa097;
    this.tvAac001 = tvAac001;
    this.tvAac003 = tvAac003;
    this.tvAae001 = tvAae001;
    this.tvAae013 = tvAae013;
    this.tvAae240 = tvAae240;
    this.tvAkc095 = tvAkc095;
    this.tvTipAaa097 = tvTipAaa097;
    this.tvTipAac001 = tvTipAac001;
    this.tvTipAac003 = tvTipAac003;
    this.tvTipAae001 = tvTipAae001;
    this.tvTipAae013 = tvTipAae013;
    this.tvTipAae240 = tvTipAae240;
    this.tvTipAae240Dw = tvTipAae240Dw;
    this.tvTipAkc095 = tvTipAkc095;
    this.tvTipYkc074 = tvTipYkc074;
    this.tvTipYkc074Dw = tvTipYkc074Dw;
    this.tvTipYkc075 = tvTipYkc075;
    this.tvTipYkc075Dw = tvTipYkc075Dw;
    this.tvTipYkc077 = tvTipYkc077;
    this.tvTipYkc077Dw = tvTipYkc077Dw;
    this.tvTipYkc160 = tvTipYkc160;
    this.tvTipYkc160Dw = tvTipYkc160Dw;
    this.tvTipYkc161 = tvTipYkc161;
    this.tvTipYkc161Dw = tvTipYkc161Dw;
    this.tvTipYke132 = tvTipYke132;
    this.tvTipYke132Dw = tvTipYke132Dw;
    this.tvYkc074 = tvYkc074;
    this.tvYkc075 = tvYkc075;
    this.tvYkc077 = tvYkc077;
    this.tvYkc160 = tvYkc160;
    this.tvYkc161 = tvYkc161;
    this.tvYke132 = tvYke132;
  }

  /**
   * Must be implemented to store the value in mInfoData and schedule a rebind; otherwise
   * getInfoData and the displayed views will not match.
   */
  public abstract void setInfoData(@Nullable YiLiaoZhangHuShouZhiInfo infoData);

  @Nullable
  public YiLiaoZhangHuShouZhiInfo getInfoData() {
    return mInfoData;
  }

  /**
   * Uses the default component; root and attachToRoot follow the usual LayoutInflater rules.
   */
  @NonNull
  public static FragmentDetailYlzhbillQueryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   * @deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean,
   * DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static FragmentDetailYlzhbillQueryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects fragment_detail_ylzhbill_query, and the type argument returns the
    // result already typed, so callers need no cast.
    return ViewDataBinding.<FragmentDetailYlzhbillQueryBinding>inflateInternal(inflater, R.layout.fragment_detail_ylzhbill_query, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDetailYlzhbillQueryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must attach the returned root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   * @deprecated Use DataBindingUtil.inflate(LayoutInflater, int, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static FragmentDetailYlzhbillQueryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the new root detached and without parent layout
    // params.
    return ViewDataBinding.<FragmentDetailYlzhbillQueryBinding>inflateInternal(inflater, R.layout.fragment_detail_ylzhbill_query, null, false, component);
  }

  /**
   * Binds to a view tree that has already been inflated instead of inflating a new one.
   */
  public static FragmentDetailYlzhbillQueryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   * @deprecated Use DataBindingUtil.bind(view, DataBindingComponent)
   */
  @Deprecated
  public static FragmentDetailYlzhbillQueryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast succeeds only if the view came from fragment_detail_ylzhbill_query; a view from any
    // other layout gives a binding of another type, and the cast throws.
    return (FragmentDetailYlzhbillQueryBinding)bind(component, view, R.layout.fragment_detail_ylzhbill_query);
  }
}
