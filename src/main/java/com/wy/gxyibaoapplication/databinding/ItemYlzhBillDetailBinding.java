/*
 * Binds the item_ylzh_bill_detail layout to code through one bindable YiLiaoZhangHuShouZhiInfo
 * record. It keeps final references to a guideline and to the layout's text views: value views and
 * label views whose names begin with Tip, some of the labels also ending in Dw. Each static
 * factory reaches ViewDataBinding's inflateInternal or bind with R.layout.item_ylzh_bill_detail.
 * From that id the runtime builds the concrete subclass, which supplies setInfoData. Callers then
 * read the views through these fields and set the record through setInfoData.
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

@SuppressWarnings("unchecked")
public abstract class ItemYlzhBillDetailBinding extends ViewDataBinding {
  /**
   * Record shown by this item; it is null until a subclass's setInfoData stores one.
   */
  @Bindable
  protected YiLiaoZhangHuShouZhiInfo mInfoData;

  /**
   * Layout guideline kept as a field; it carries no text and no binding value here.
   */
  public final Guideline guidelineHalf;

  public final TextView tvAaa097;

  public final TextView tvAac001;

  public final TextView tvAac003;

  public final TextView tvAae001;

  public final TextView tvAae013;

  public final TextView tvAae240;

  public final TextView tvAkc095;

  public final TextView tvTipAaa097;

  public final TextView tvTipAac001;

  public final TextView tvTipAac003;

  public final TextView tvTipAae001;

  public final TextView tvTipAae013;

  public final TextView tvTipAae240;

  public final TextView tvTipAae240Dw;

  public final TextView tvTipAkc095;

  public final TextView tvTipYkc074;

  public final TextView tvTipYkc074Dw;

  public final TextView tvTipYkc075;

  public final TextView tvTipYkc075Dw;

  public final TextView tvTipYkc077;

  public final TextView tvTipYkc077Dw;

  public final TextView tvTipYkc160;

  public final TextView tvTipYkc160Dw;

  public final TextView tvTipYkc161;

  public final TextView tvTipYkc161Dw;

  public final TextView tvTipYke132;

  public final TextView tvTipYke132Dw;

  public final TextView tvYkc074;

  public final TextView tvYkc075;

  public final TextView tvYkc077;

  public final TextView tvYkc160;

  public final TextView tvYkc161;

  public final TextView tvYke132;

  /**
   * Every view is passed in already cast, in the order of these parameters, so a caller that
   * reorders its arguments would put views into the wrong fields without any error.
   */
  protected ItemYlzhBillDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guidelineHalf, TextView tvAaa097, TextView tvAac001, TextView tvAac003,
      TextView tvAae001, TextView tvAae013, TextView tvAae240, TextView tvAkc095,
      TextView tvTipAaa097, TextView tvTipAac001, TextView tvTipAac003, TextView tvTipAae001,
      TextView tvTipAae013, TextView tvTipAae240, TextView tvTipAae240Dw, TextView tvTipAkc095,
      TextView tvTipYkc074, TextView tvTipYkc074Dw, TextView tvTipYkc075, TextView tvTipYkc075Dw,
      TextView tvTipYkc077, TextView tvTipYkc077Dw, TextView tvTipYkc160, TextView tvTipYkc160Dw,
      TextView tvTipYkc161, TextView tvTipYkc161Dw, TextView tvTipYke132, TextView tvTipYke132Dw,
      TextView tvYkc074, TextView tvYkc075, TextView tvYkc077, TextView tvYkc160, TextView tvYkc161,
      TextView tvYke132) {
    // Hands the binding component, root and count of observed fields to ViewDataBinding before the
    // views are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.guidelineHalf = guidelineHalf;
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
   * Abstract, so the concrete subclass decides how the record reaches the views; getInfoData
   * returns whatever that subclass stored in mInfoData.
   */
  public abstract void setInfoData(@Nullable YiLiaoZhangHuShouZhiInfo infoData);

  @Nullable
  public YiLiaoZhangHuShouZhiInfo getInfoData() {
    return mInfoData;
  }

  @NonNull
  public static ItemYlzhBillDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default DataBindingComponent, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemYlzhBillDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent and attachToRoot flag pass straight through to layout inflation; the layout id
    // lets the runtime build the matching subclass.
    return ViewDataBinding.<ItemYlzhBillDetailBinding>inflateInternal(inflater, R.layout.item_ylzh_bill_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ItemYlzhBillDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent; the caller must attach the root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemYlzhBillDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the root is neither attached nor given parent layout
    // params.
    return ViewDataBinding.<ItemYlzhBillDetailBinding>inflateInternal(inflater, R.layout.item_ylzh_bill_detail, null, false, component);
  }

  @NonNull
  public static ItemYlzhBillDetailBinding bind(@NonNull View view) {
    // Builds a binding over a view that was already inflated from this layout, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemYlzhBillDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from item_ylzh_bill_detail, because the layout id
    // passed here decides which binding class the runtime creates.
    return (ItemYlzhBillDetailBinding)bind(component, view, R.layout.item_ylzh_bill_detail);
  }
}
