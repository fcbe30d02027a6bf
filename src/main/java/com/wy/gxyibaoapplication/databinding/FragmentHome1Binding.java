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

public abstract class FragmentHome1Binding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.appbar.AppBarLayout appbarLayout;

  @NonNull
  public final androidx.constraintlayout.motion.widget.MotionLayout motionTop;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout constraintLoginInfo;

  @NonNull
  public final android.widget.TextView loginName;

  @NonNull
  public final android.widget.TextView loginSfz;

  @NonNull
  public final android.widget.TextView loginCbd;

  @NonNull
  public final android.widget.ImageView imgDzpz;

  @NonNull
  public final android.widget.ImageView imgDzpzCollapse;

  protected FragmentHome1Binding(Object _bindingComponent, View _root, int _localFieldCount, com.google.android.material.appbar.AppBarLayout appbarLayout, androidx.constraintlayout.motion.widget.MotionLayout motionTop, androidx.constraintlayout.widget.ConstraintLayout constraintLoginInfo, android.widget.TextView loginName, android.widget.TextView loginSfz, android.widget.TextView loginCbd, android.widget.ImageView imgDzpz, android.widget.ImageView imgDzpzCollapse) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarLayout = appbarLayout;
    this.motionTop = motionTop;
    this.constraintLoginInfo = constraintLoginInfo;
    this.loginName = loginName;
    this.loginSfz = loginSfz;
    this.loginCbd = loginCbd;
    this.imgDzpz = imgDzpz;
    this.imgDzpzCollapse = imgDzpzCollapse;
  }

  @NonNull
  public static FragmentHome1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHome1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHome1Binding>inflateInternal(inflater, R.layout.fragment_home_1, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHome1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHome1Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentHome1Binding>inflateInternal(inflater, R.layout.fragment_home_1, null, false, component);
  }

  public static FragmentHome1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHome1Binding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentHome1Binding)bind(component, view, R.layout.fragment_home_1);
  }
}
