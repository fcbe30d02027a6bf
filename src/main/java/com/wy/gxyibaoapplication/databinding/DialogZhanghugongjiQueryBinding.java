/*
 * Holds typed references to the views of the dialog_zhanghugongji_query layout, plus one bindable
 * ZhangHuGongJiQueryInfo value. The static inflate and bind methods hand that layout id to
 * ViewDataBinding, which creates the concrete subclass and passes the resolved views into the
 * protected constructor. Ten value TextViews each sit beside a TextView with a Tip suffix,
 * together with a cancel Button and a NestedScrollView. The subclass implements setInfoData, and
 * getInfoData reads mInfoData back.
 */
package com.wy.gxyibaoapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.wy.gxyibaoapplication.R;
import com.wy.gxyibaoapplication.bean.ZhangHuGongJiQueryInfo;

/**
 * Abstract, so instances come only from the static inflate and bind methods, which return the
 * runtime's concrete subclass.
 */
public abstract class DialogZhanghugongjiQueryBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCancel;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final TextView tvBz;

  @NonNull
  public final TextView tvBzTip;

  @NonNull
  public final TextView tvGx;

  @NonNull
  public final TextView tvGxTip;

  @NonNull
  public final TextView tvLxrdh;

  @NonNull
  public final TextView tvLxrdhTip;

  @NonNull
  public final TextView tvLxrxm;

  @NonNull
  public final TextView tvLxrxmTip;

  @NonNull
  public final TextView tvSbfs;

  @NonNull
  public final TextView tvSbfsTip;

  @NonNull
  public final TextView tvSqrgrbh;

  @NonNull
  public final TextView tvSqrgrbhTip;

  @NonNull
  public final TextView tvSqrxm;

  @NonNull
  public final TextView tvSqrxmTip;

  @NonNull
  public final TextView tvSyrkh;

  @NonNull
  public final TextView tvSyrkhTip;

  @NonNull
  public final TextView tvSyrxm;

  @NonNull
  public final TextView tvSyrxmTip;

  @NonNull
  public final TextView tvSyrxz;

  @NonNull
  public final TextView tvSyrxzTip;

  /**
   * Null until an implementation of setInfoData stores a value; getInfoData returns it as is.
   */
  @Bindable
  protected ZhangHuGongJiQueryInfo mInfoData;

  /**
   * Views are taken by position, so a subclass must pass them in this order. Since most of them
   * share the type TextView, a swap would still compile and show text in the wrong place.
   */
  protected DialogZhanghugongjiQueryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnCancel, NestedScrollView nestedScrollView, TextView tvBz,
      TextView tvBzTip, TextView tvGx, TextView tvGxTip, TextView tvLxrdh, TextView tvLxrdhTip,
      TextView tvLxrxm, TextView tvLxrxmTip, TextView tvSbfs, TextView tvSbfsTip,
      TextView tvSqrgrbh, TextView tvSqrgrbhTip, TextView tvSqrxm, TextView tvSqrxmTip,
      TextView tvSyrkh, TextView tvSyrkhTip, TextView tvSyrxm, TextView tvSyrxmTip,
      TextView tvSyrxz, TextView tvSyrxzTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.nestedScrollView = nestedScrollView;
    this.tvBz = tvBz;
    this.tvBzTip = tvBzTip;
    this.tvGx = tvGx;
    this.tvGxTip = tvGxTip;
    this.tvLxrdh = tvLxrdh;
    this.tvLxrdhTip = tvLxrdhTip;
    this.tvLxrxm = tvLxrxm;
    this.tvLxrxmTip = tvLxrxmTip;
    this.tvSbfs = tvSbfs;
    this.tvSbfsTip = tvSbfsTip;
    this.tvSqrgrbh = tvSqrgrbh;
    this.tvSqrgrbhTip = tvSqrgrbhTip;
    this.tvSqrxm = tvSqrxm;
    this.tvSqrxmTip = tvSqrxmTip;
    this.tvSyrkh = tvSyrkh;
    this.tvSyrkhTip = tvSyrkhTip;
    this.tvSyrxm = tvSyrxm;
    this.tvSyrxmTip = tvSyrxmTip;
    this.tvSyrxz = tvSyrxz;
    this.tvSyrxzTip = tvSyrxzTip;
  }

  /**
   * Abstract; getInfoData only returns whatever the implementation assigns to mInfoData.
   */
  public abstract void setInfoData(@Nullable ZhangHuGongJiQueryInfo infoData);

  @Nullable
  public ZhangHuGongJiQueryInfo getInfoData() {
    return mInfoData;
  }

  @NonNull
  public static DialogZhanghugongjiQueryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default DataBindingComponent from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogZhanghugongjiQueryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.dialog_zhanghugongji_query under root, attaching it only when attachToRoot
    // is true, and returns its binding typed as this class.
    return ViewDataBinding.<DialogZhanghugongjiQueryBinding>inflateInternal(inflater, R.layout.dialog_zhanghugongji_query, root, attachToRoot, component);
  }

  @NonNull
  public static DialogZhanghugongjiQueryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogZhanghugongjiQueryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false leave the inflated view unattached; the caller places
    // binding.getRoot() itself.
    return ViewDataBinding.<DialogZhanghugongjiQueryBinding>inflateInternal(inflater, R.layout.dialog_zhanghugongji_query, null, false, component);
  }

  @NonNull
  public static DialogZhanghugongjiQueryBinding bind(@NonNull View view) {
    // Wraps a view that was inflated elsewhere instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogZhanghugongjiQueryBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind resolves the binding for R.layout.dialog_zhanghugongji_query; the cast relies
    // on that layout mapping to this class.
    return (DialogZhanghugongjiQueryBinding)bind(component, view, R.layout.dialog_zhanghugongji_query);
  }
}
