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

public abstract class ItemStaticPelbevikThreeBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvTitle;

  @NonNull
  public final android.widget.TextView tvSource;

  @NonNull
  public final android.widget.TextView tvTime;

  @NonNull
  public final android.widget.ImageView imgTitle;

  @Bindable
  protected com.wy.gxyibaoapplication.normalFragment.StaticPelbeVikNN.StaticZQNews mData;

  @Bindable
  protected android.view.View.OnClickListener mClick;

  protected ItemStaticPelbevikThreeBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvTitle, android.widget.TextView tvSource, android.widget.TextView tvTime, android.widget.ImageView imgTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
    this.tvSource = tvSource;
    this.tvTime = tvTime;
    this.imgTitle = imgTitle;
  }

  public abstract void setData(@Nullable com.wy.gxyibaoapplication.normalFragment.StaticPelbeVikNN.StaticZQNews data);

  @Nullable
  public com.wy.gxyibaoapplication.normalFragment.StaticPelbeVikNN.StaticZQNews getData() {
    return mData;
  }

  public abstract void setClick(@Nullable android.view.View.OnClickListener click);

  @Nullable
  public android.view.View.OnClickListener getClick() {
    return mClick;
  }

  @NonNull
  public static ItemStaticPelbevikThreeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemStaticPelbevikThreeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemStaticPelbevikThreeBinding>inflateInternal(inflater, R.layout.item_static_pelbevik_three, root, attachToRoot, component);
  }

  @NonNull
  public static ItemStaticPelbevikThreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemStaticPelbevikThreeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemStaticPelbevikThreeBinding>inflateInternal(inflater, R.layout.item_static_pelbevik_three, null, false, component);
  }

  public static ItemStaticPelbevikThreeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemStaticPelbevikThreeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemStaticPelbevikThreeBinding)bind(component, view, R.layout.item_static_pelbevik_three);
  }
}
