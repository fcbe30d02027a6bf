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

public abstract class FragmentStaticPelbevikNnBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView imgTopBack;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recycleviewOne;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recycleviewTwo;

  @NonNull
  public final com.google.android.material.tabs.TabLayout tablayoutType;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerThree;

  protected FragmentStaticPelbevikNnBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView imgTopBack, androidx.recyclerview.widget.RecyclerView recycleviewOne, androidx.recyclerview.widget.RecyclerView recycleviewTwo, com.google.android.material.tabs.TabLayout tablayoutType, androidx.recyclerview.widget.RecyclerView recyclerThree) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgTopBack = imgTopBack;
    this.recycleviewOne = recycleviewOne;
    this.recycleviewTwo = recycleviewTwo;
    this.tablayoutType = tablayoutType;
    this.recyclerThree = recyclerThree;
  }

  @NonNull
  public static FragmentStaticPelbevikNnBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStaticPelbevikNnBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentStaticPelbevikNnBinding>inflateInternal(inflater, R.layout.fragment_static_pelbevik_nn, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentStaticPelbevikNnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStaticPelbevikNnBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentStaticPelbevikNnBinding>inflateInternal(inflater, R.layout.fragment_static_pelbevik_nn, null, false, component);
  }

  public static FragmentStaticPelbevikNnBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentStaticPelbevikNnBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentStaticPelbevikNnBinding)bind(component, view, R.layout.fragment_static_pelbevik_nn);
  }
}
