/*
 * Holds typed references to the views of the dialog_yibao_pay_info layout, plus one bindable
 * UserYiBaoPayInfo value shown in them. The static inflate and bind methods hand the layout id to
 * ViewDataBinding, which builds the concrete subclass and passes the looked-up views into the
 * protected constructor. Each displayed value has a TextView and a matching TextView with a Tip
 * suffix; a cancel Button and the NestedScrollView sit alongside them. The subclass implements
 * setInfoData to store mInfoData and schedule a view refresh, and getInfoData only reads that
 * field back.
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
import com.wy.gxyibaoapplication.bean.UserYiBaoPayInfo;

/**
 * Abstract so that a concrete subclass supplies setInfoData and the binding logic; callers get
 * instances only through the static inflate and bind methods.
 */
public abstract class DialogYibaoPayInfoBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCancel;

  @NonNull
  public final NestedScrollView nestedScrollView;

  /**
   * Fields come in pairs: the plain name holds the value text, and the same name with a Tip suffix
   * is its companion TextView, for example tvCyrq and tvCyrqTip.
   */
  @NonNull
  public final TextView tvBndeylbxtcljzf;

  @NonNull
  public final TextView tvBndeylbxtcljzfTip;

  @NonNull
  public final TextView tvBnjbylbxtcljzf;

  @NonNull
  public final TextView tvBnjbylbxtcljzfTip;

  @NonNull
  public final TextView tvCyrq;

  @NonNull
  public final TextView tvCyrqTip;

  @NonNull
  public final TextView tvDeylfytczfje;

  @NonNull
  public final TextView tvDeylfytczfjeTip;

  @NonNull
  public final TextView tvDqgrzhye;

  @NonNull
  public final TextView tvDqgrzhyeTip;

  @NonNull
  public final TextView tvGrxjzfje;

  @NonNull
  public final TextView tvGrxjzfjeTip;

  @NonNull
  public final TextView tvGrzhzfje;

  @NonNull
  public final TextView tvGrzhzfjeTip;

  @NonNull
  public final TextView tvGwybzdfje;

  @NonNull
  public final TextView tvGwybzdfjeTip;

  @NonNull
  public final TextView tvGwybzzfje;

  @NonNull
  public final TextView tvGwybzzfjeTip;

  @NonNull
  public final TextView tvJbylbxtcjjzf;

  @NonNull
  public final TextView tvJbylbxtcjjzfTip;

  @NonNull
  public final TextView tvJsdjh;

  @NonNull
  public final TextView tvJsdjhTip;

  @NonNull
  public final TextView tvJsrq;

  @NonNull
  public final TextView tvJsrqTip;

  @NonNull
  public final TextView tvJzfy;

  @NonNull
  public final TextView tvJzfyTip;

  @NonNull
  public final TextView tvJzlsh;

  @NonNull
  public final TextView tvJzlshTip;

  @NonNull
  public final TextView tvQfx;

  @NonNull
  public final TextView tvQfxTip;

  @NonNull
  public final TextView tvRylb;

  @NonNull
  public final TextView tvRylbTip;

  @NonNull
  public final TextView tvRyrq;

  @NonNull
  public final TextView tvRyrqTip;

  @NonNull
  public final TextView tvYljgmc;

  @NonNull
  public final TextView tvYljgmcTip;

  @NonNull
  public final TextView tvYllb;

  @NonNull
  public final TextView tvYllbTip;

  @NonNull
  public final TextView tvZyts;

  @NonNull
  public final TextView tvZytsTip;

  @Bindable
  protected UserYiBaoPayInfo mInfoData;

  /**
   * The views arrive as positional arguments, so a subclass must pass them in exactly this order.
   * Almost all of them share the type TextView, so swapping two arguments would still compile and
   * would silently assign the wrong view to a field.
   */
  protected DialogYibaoPayInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCancel, NestedScrollView nestedScrollView, TextView tvBndeylbxtcljzf,
      TextView tvBndeylbxtcljzfTip, TextView tvBnjbylbxtcljzf, TextView tvBnjbylbxtcljzfTip,
      TextView tvCyrq, TextView tvCyrqTip, TextView tvDeylfytczfje, TextView tvDeylfytczfjeTip,
      TextView tvDqgrzhye, TextView tvDqgrzhyeTip, TextView tvGrxjzfje, TextView tvGrxjzfjeTip,
      TextView tvGrzhzfje, TextView tvGrzhzfjeTip, TextView tvGwybzdfje, TextView tvGwybzdfjeTip,
      TextView tvGwybzzfje, TextView tvGwybzzfjeTip, TextView tvJbylbxtcjjzf,
      TextView tvJbylbxtcjjzfTip, TextView tvJsdjh, TextView tvJsdjhTip, TextView tvJsrq,
      TextView tvJsrqTip, TextView tvJzfy, TextView tvJzfyTip, TextView tvJzlsh,
      TextView tvJzlshTip, TextView tvQfx, TextView tvQfxTip, TextView tvRylb, TextView tvRylbTip,
      TextView tvRyrq, TextView tvRyrqTip, TextView tvYljgmc, TextView tvYljgmcTip,
      TextView tvYllb, TextView tvYllbTip, TextView tvZyts, TextView tvZytsTip) {
    // _localFieldCount tells the base class how many local observable fields to track; it is
    // passed on before any view field is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.nestedScrollView = nestedScrollView;
    this.tvBndeylbxtcljzf = tvBndeylbxtcljzf;
    this.tvBndeylbxtcljzfTip = tvBndeylbxtcljzfTip;
    this.tvBnjbylbxtcljzf = tvBnjbylbxtcljzf;
    this.tvBnjbylbxtcljzfTip = tvBnjbylbxtcljzfTip;
    this.tvCyrq = tvCyrq;
    this.tvCyrqTip = tvCyrqTip;
    this.tvDeylfytczfje = tvDeylfytczfje;
    this.tvDeylfytczfjeTip = tvDeylfytczfjeTip;
    this.tvDqgrzhye = tvDqgrzhye;
    this.tvDqgrzhyeTip = tvDqgrzhyeTip;
    this.tvGrxjzfje = tvGrxjzfje;
    this.tvGrxjzfjeTip = tvGrxjzfjeTip;
    this.tvGrzhzfje = tvGrzhzfje;
    this.tvGrzhzfjeTip = tvGrzhzfjeTip;
    this.tvGwybzdfje = tvGwybzdfje;
    this.tvGwybzdfjeTip = tvGwybzdfjeTip;
    this.tvGwybzzfje = tvGwybzzfje;
    this.tvGwybzzfjeTip = tvGwybzzfjeTip;
    this.tvJbylbxtcjjzf = tvJbylbxtcjjzf;
    this.tvJbylbxtcjjzfTip = tvJbylbxtcjjzfTip;
    this.tvJsdjh = tvJsdjh;
    this.tvJsdjhTip = tvJsdjhTip;
    this.tvJsrq = tvJsrq;
    this.tvJsrqTip = tvJsrqTip;
    this.tvJzfy = tvJzfy;
    this.tvJzfyTip = tvJzfyTip;
    this.tvJzlsh = tvJzlsh;
    this.tvJzlshTip = tvJzlshTip;
    this.tvQfx = tvQfx;
    this.tvQfxTip = tvQfxTip;
    this.tvRylb = tvRylb;
    this.tvRylbTip = tvRylbTip;
    this.tvRyrq = tvRyrq;
    this.tvRyrqTip = tvRyrqTip;
    this.tvYljgmc = tvYljgmc;
    this.tvYljgmcTip = tvYljgmcTip;
    this.tvYllb = tvYllb;
    this.tvYllbTip = tvYllbTip;
    this.tvZyts = tvZyts;
    this.tvZytsTip = tvZytsTip;
  }

  /**
   * getInfoData only returns mInfoData, so an implementation must assign that field for the getter
   * to see the new value.
   */
  public abstract void setInfoData(@Nullable UserYiBaoPayInfo infoData);

  @Nullable
  public UserYiBaoPayInfo getInfoData() {
    return mInfoData;
  }

  /**
   * Uses the default DataBindingComponent from DataBindingUtil and forwards to the four-argument
   * overload.
   */
  @NonNull
  public static DialogYibaoPayInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogYibaoPayInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.dialog_yibao_pay_info into root, attaching it only when attachToRoot is
    // true, and returns the binding created for that layout, typed as this class.
    return ViewDataBinding.<DialogYibaoPayInfoBinding>inflateInternal(inflater, R.layout.dialog_yibao_pay_info, root, attachToRoot, component);
  }

  @NonNull
  public static DialogYibaoPayInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent view, then forwards with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogYibaoPayInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false returns the inflated view unattached; the caller adds
    // binding.getRoot() wherever it is needed.
    return ViewDataBinding.<DialogYibaoPayInfoBinding>inflateInternal(inflater, R.layout.dialog_yibao_pay_info, null, false, component);
  }

  @NonNull
  public static DialogYibaoPayInfoBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated instead of inflating a new one, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogYibaoPayInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks up the binding for R.layout.dialog_yibao_pay_info; the cast relies on
    // that layout id mapping to this class.
    return (DialogYibaoPayInfoBinding)bind(component, view, R.layout.dialog_yibao_pay_info);
  }
}
