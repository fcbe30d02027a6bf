package com.wy.gxyibaoapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.wy.gxyibaoapplication.R;

public abstract class ItemMenmanbeianQueryBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvAac003;

  @NonNull
  public final android.widget.TextView tvAae016;

  @NonNull
  public final android.widget.TextView tvAka121;

  @NonNull
  public final android.widget.TextView tvAkb021;

  @NonNull
  public final android.widget.TextView tvAae030;

  @NonNull
  public final android.widget.TextView tvAddDdyy;

  @NonNull
  public final android.widget.Button btnDetail;

  @Bindable
  protected com.wy.gxyibaoapplication.bean.MenManBeiAnQueryInfo mInfoData;

  @Bindable
  protected android.view.View.OnClickListener mOnclick;

  protected ItemMenmanbeianQueryBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvAac003, android.widget.TextView tvAae016, android.widget.TextView tvAka121, android.widget.TextView tvAkb021, android.widget.TextView tvAae030, android.widget.TextView tvAddDdyy, android.widget.Button btnDetail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAac003 = tvAac003;
    this.tvAae016 = tvAae016;
    this.tvAka121 = tvAka121;
    this.tvAkb021 = tvAkb021;
    this.tvAae030 = tvAae030;
    this.tvAddDdyy = tvAddDdyy;
    this.btnDetail = btnDetail;
  }

  public abstract void setInfoData(@Nullable com.wy.gxyibaoapplication.bean.MenManBeiAnQueryInfo infoData);

  @Nullable
  public com.wy.gxyibaoapplication.bean.MenManBeiAnQueryInfo getInfoData() {
    return mInfoData;
  }

  public abstract void setOnclick(@Nullable android.view.View.OnClickListener onclick);

  @Nullable
  public android.view.View.OnClickListener getOnclick() {
    return mOnclick;
  }

  @NonNull
  public static ItemMenmanbeianQueryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMenmanbeianQueryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMenmanbeianQueryBinding>inflateInternal(inflater, R.layout.item_menmanbeian_query, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMenmanbeianQueryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMenmanbeianQueryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemMenmanbeianQueryBinding>inflateInternal(inflater, R.layout.item_menmanbeian_query, null, false, component);
  }

  public static ItemMenmanbeianQueryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMenmanbeianQueryBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemMenmanbeianQueryBinding)bind(component, view, R.layout.item_menmanbeian_query);
  }
}
