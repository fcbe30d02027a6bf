/*
 * Declares the views and bindable variables of a payment-information card layout, together with
 * the static entry points that create its binding. The constructor stores each view reference the
 * subclass hands in. mInfoData and mOnclick hold the data object and the click listener; the
 * getters read them back and the abstract setters change them, and the implementing subclass then
 * marks the views for rebinding. Every inflate overload that lacks a component argument supplies
 * DataBindingUtil's default component, and all inflate paths end in inflateInternal with the same
 * layout resource. bind instead attaches to a view that has already been inflated.
 */
package com.wy.gxyibaoapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.wy.gxyibaoapplication.R;
import com.wy.gxyibaoapplication.bean.UserYiBaoPayInfo;

public abstract class ItemUserYibaoPayInfoBinding extends ViewDataBinding {
  @NonNull
  public final Guideline guidelineHalf;

  @NonNull
  public final LinearLayout linearJsbh;

  @NonNull
  public final TextView tvAka130;

  @NonNull
  public final TextView tvAkc264;

  @NonNull
  public final TextView tvAke010;

  @NonNull
  public final TextView tvAke034;

  @NonNull
  public final TextView tvBke082;

  @NonNull
  public final TextView tvJgmc;

  @NonNull
  public final TextView tvTipAka130;

  @NonNull
  public final TextView tvTipAkc264;

  @NonNull
  public final TextView tvTipAkc264Dw;

  @NonNull
  public final TextView tvTipAke010;

  @NonNull
  public final TextView tvTipAke034;

  @NonNull
  public final TextView tvTipAke034Dw;

  @NonNull
  public final TextView tvTipBke082;

  @NonNull
  public final TextView tvTipBke082Dw;

  @NonNull
  public final View viewTop;

  /**
   * Supplies the strings shown in the text views. It stays null until setInfoData runs, and the
   * subclass still binds when it is null.
   */
  @Bindable
  protected UserYiBaoPayInfo mInfoData;

  /**
   * The subclass attaches this listener to an inner layout, not to any of the public views.
   */
  @Bindable
  protected View.OnClickListener mOnclick;

  /**
   * _localFieldCount is the number of observed fields the subclass tracks; the implementation
   * passes 0.
   */
  protected ItemUserYibaoPayInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guidelineHalf, LinearLayout linearJsbh, TextView tvAka130, TextView tvAkc264,
      TextView tvAke010, TextView tvAke034, TextView tvBke082, TextView tvJgmc,
      TextView tvTipAka130, TextView tvTipAkc264, TextView tvTipAkc264Dw, TextView tvTipAke010,
      TextView tvTipAke034, TextView tvTipAke034Dw, TextView tvTipBke082, TextView tvTipBke082Dw,
      View viewTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guidelineHalf = guidelineHalf;
    this.linearJsbh = linearJsbh;
    this.tvAka130 = tvAka130;
    this.tvAkc264 = tvAkc264;
    this.tvAke010 = tvAke010;
    this.tvAke034 = tvAke034;
    this.tvBke082 = tvBke082;
    this.tvJgmc = tvJgmc;
    this.tvTipAka130 = tvTipAka130;
    this.tvTipAkc264 = tvTipAkc264;
    this.tvTipAkc264Dw = tvTipAkc264Dw;
    this.tvTipAke010 = tvTipAke010;
    this.tvTipAke034 = tvTipAke034;
    this.tvTipAke034Dw = tvTipAke034Dw;
    this.tvTipBke082 = tvTipBke082;
    this.tvTipBke082Dw = tvTipBke082Dw;
    this.viewTop = viewTop;
  }

  /**
   * The implementation stores the value in mInfoData, sets its dirty bit and requests a rebind so
   * the text views update; getInfoData only returns the stored field.
   */
  public abstract void setInfoData(@Nullable UserYiBaoPayInfo infoData);

  @Nullable
  public UserYiBaoPayInfo getInfoData() {
    return mInfoData;
  }

  /**
   * The implementation stores the listener and requests a rebind that reaches only the listener,
   * leaving the text views untouched.
   */
  public abstract void setOnclick(@Nullable View.OnClickListener onclick);

  @Nullable
  public View.OnClickListener getOnclick() {
    return mOnclick;
  }

  @NonNull
  public static ItemUserYibaoPayInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component for callers without a custom DataBindingComponent. When
    // attachToRoot is true, the inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUserYibaoPayInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root supplies the layout parameters even when attachToRoot is false.
    return ViewDataBinding.<ItemUserYibaoPayInfoBinding>inflateInternal(inflater, R.layout.item_user_yibao_pay_info, root, attachToRoot, component);
  }

  @NonNull
  public static ItemUserYibaoPayInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUserYibaoPayInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned view is detached and gets no layout
    // parameters from a parent.
    return ViewDataBinding.<ItemUserYibaoPayInfoBinding>inflateInternal(inflater, R.layout.item_user_yibao_pay_info, null, false, component);
  }

  public static ItemUserYibaoPayInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemUserYibaoPayInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from this layout, because the cast assumes the binding
    // found for it is of this class.
    return (ItemUserYibaoPayInfoBinding)bind(component, view, R.layout.item_user_yibao_pay_info);
  }
}
