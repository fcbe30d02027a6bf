/*
 * Defines the typed binding for item_gzhz_query. It holds a GeZhangHuaZhuanQueryInfo record and a
 * click listener as bindable variables, and exposes a guideline plus eleven text views. Each of
 * the five value views has a tvTip partner, and tvTipDw has none. Instances are made through the
 * static inflate and bind methods, which pass the item_gzhz_query layout id to ViewDataBinding.
 * setOnclick and setInfoData are left abstract for a subclass to store values and schedule view
 * updates.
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

public abstract class ItemGzhzQueryBinding extends ViewDataBinding {
  /**
   * A layout guideline exposed with the views. It carries no bound data.
   */
  @NonNull
  public final Guideline guidelineHalf;

  @NonNull
  public final TextView tvAac001;

  @NonNull
  public final TextView tvAac003;

  @NonNull
  public final TextView tvAae001;

  @NonNull
  public final TextView tvAae058;

  @NonNull
  public final TextView tvAka388;

  @NonNull
  public final TextView tvTipAac001;

  @NonNull
  public final TextView tvTipAac003;

  @NonNull
  public final TextView tvTipAae001;

  @NonNull
  public final TextView tvTipAae058;

  @NonNull
  public final TextView tvTipAka388;

  @NonNull
  public final TextView tvTipDw;

  /**
   * Stored by the subclass setter. Reading it through getOnclick does not depend on a binding pass
   * having run.
   */
  @Bindable
  protected View.OnClickListener mOnclick;

  /**
   * A nullable record. The getter returns whatever the last setInfoData call stored.
   */
  @Bindable
  protected GeZhangHuaZhuanQueryInfo mInfoData;

  /**
   * Twelve views follow the three base arguments by position, so any change to this parameter list
   * must be matched by the subclass that supplies them.
   */
  protected ItemGzhzQueryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guidelineHalf, TextView tvAac001, TextView tvAac003, TextView tvAae001,
      TextView tvAae058, TextView tvAka388, TextView tvTipAac001, TextView tvTipAac003,
      TextView tvTipAae001, TextView tvTipAae058, TextView tvTipAka388, TextView tvTipDw) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guidelineHalf = guidelineHalf;
    this.tvAac001 = tvAac001;
    this.tvAac003 = tvAac003;
    this.tvAae001 = tvAae001;
    this.tvAae058 = tvAae058;
    this.tvAka388 = tvAka388;
    this.tvTipAac001 = tvTipAac001;
    this.tvTipAac003 = tvTipAac003;
    this.tvTipAae001 = tvTipAae001;
    this.tvTipAae058 = tvTipAae058;
    this.tvTipAka388 = tvTipAka388;
    this.tvTipDw = tvTipDw;
  }

  /**
   * Left abstract so the subclass can both store the value and mark what must be redrawn.
   */
  public abstract void setOnclick(@Nullable View.OnClickListener Onclick);

  @Nullable
  public View.OnClickListener getOnclick() {
    return mOnclick;
  }

  public abstract void setInfoData(@Nullable GeZhangHuaZhuanQueryInfo InfoData);

  @Nullable
  public GeZhangHuaZhuanQueryInfo getInfoData() {
    return mInfoData;
  }

  /**
   * Uses the app's default component. A non-null root supplies layout parameters even when
   * attachToRoot is false.
   */
  @NonNull
  public static ItemGzhzQueryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGzhzQueryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemGzhzQueryBinding>inflateInternal(inflater, R.layout.item_gzhz_query, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGzhzQueryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This deprecated variant takes an explicit component and inflates without a parent.
   */
  @NonNull
  @Deprecated
  public static ItemGzhzQueryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemGzhzQueryBinding>inflateInternal(inflater, R.layout.item_gzhz_query, null, false, component);
  }

  public static ItemGzhzQueryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the result of the library lookup for item_gzhz_query, so the view should be the root of
   * that layout.
   */
  @Deprecated
  public static ItemGzhzQueryBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemGzhzQueryBinding)bind(component, view, R.layout.item_gzhz_query);
  }
}
