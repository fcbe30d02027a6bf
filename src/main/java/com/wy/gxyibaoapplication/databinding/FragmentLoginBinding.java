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

public abstract class FragmentLoginBinding extends ViewDataBinding {
  @NonNull
  public final com.wy.gxyibaoapplication.customView.TitleView titleView;

  @NonNull
  public final com.google.android.material.tabs.TabLayout tablayoutLogin;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout constraintLoginWayAccount;

  @NonNull
  public final com.xuexiang.xui.widget.edittext.materialedittext.MaterialEditText editName;

  @NonNull
  public final com.xuexiang.xui.widget.edittext.materialedittext.MaterialEditText editPsw;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout constraintLoginWaySms;

  @NonNull
  public final com.xuexiang.xui.widget.edittext.materialedittext.MaterialEditText editPhone;

  @NonNull
  public final com.xuexiang.xui.widget.edittext.materialedittext.MaterialEditText editPhoneValid;

  @NonNull
  public final android.widget.Button btValid;

  @NonNull
  public final android.widget.TextView tvForget;

  @NonNull
  public final android.widget.TextView tvRegister;

  @NonNull
  public final android.widget.Button btLogin;

  @NonNull
  public final android.widget.TextView tvLoginRuels;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout constraintFinger;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout constraintZfb;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout constraintWx;

  protected FragmentLoginBinding(Object _bindingComponent, View _root, int _localFieldCount, com.wy.gxyibaoapplication.customView.TitleView titleView, com.google.android.material.tabs.TabLayout tablayoutLogin, androidx.constraintlayout.widget.ConstraintLayout constraintLoginWayAccount, com.xuexiang.xui.widget.edittext.materialedittext.MaterialEditText editName, com.xuexiang.xui.widget.edittext.materialedittext.MaterialEditText editPsw, androidx.constraintlayout.widget.ConstraintLayout constraintLoginWaySms, com.xuexiang.xui.widget.edittext.materialedittext.MaterialEditText editPhone, com.xuexiang.xui.widget.edittext.materialedittext.MaterialEditText editPhoneValid, android.widget.Button btValid, android.widget.TextView tvForget, android.widget.TextView tvRegister, android.widget.Button btLogin, android.widget.TextView tvLoginRuels, androidx.constraintlayout.widget.ConstraintLayout constraintFinger, androidx.constraintlayout.widget.ConstraintLayout constraintZfb, androidx.constraintlayout.widget.ConstraintLayout constraintWx) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.tablayoutLogin = tablayoutLogin;
    this.constraintLoginWayAccount = constraintLoginWayAccount;
    this.editName = editName;
    this.editPsw = editPsw;
    this.constraintLoginWaySms = constraintLoginWaySms;
    this.editPhone = editPhone;
    this.editPhoneValid = editPhoneValid;
    this.btValid = btValid;
    this.tvForget = tvForget;
    this.tvRegister = tvRegister;
    this.btLogin = btLogin;
    this.tvLoginRuels = tvLoginRuels;
    this.constraintFinger = constraintFinger;
    this.constraintZfb = constraintZfb;
    this.constraintWx = constraintWx;
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLoginBinding>inflateInternal(inflater, R.layout.fragment_login, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentLoginBinding>inflateInternal(inflater, R.layout.fragment_login, null, false, component);
  }

  public static FragmentLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLoginBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentLoginBinding)bind(component, view, R.layout.fragment_login);
  }
}
