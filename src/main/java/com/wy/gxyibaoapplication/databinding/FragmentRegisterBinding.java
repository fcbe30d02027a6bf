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

public abstract class FragmentRegisterBinding extends ViewDataBinding {
  @NonNull
  public final com.wy.gxyibaoapplication.customView.TitleView titleView;

  @NonNull
  public final com.xuexiang.xui.widget.edittext.materialedittext.MaterialEditText editName;

  @NonNull
  public final com.xuexiang.xui.widget.edittext.materialedittext.MaterialEditText editId;

  @NonNull
  public final com.xuexiang.xui.widget.edittext.materialedittext.MaterialEditText editPhone;

  @NonNull
  public final com.xuexiang.xui.widget.edittext.verify.VerifyCodeEditText editPhoneValid;

  @NonNull
  public final android.widget.Button btnPhoneValid;

  @NonNull
  public final com.xuexiang.xui.widget.edittext.materialedittext.MaterialEditText editPsw;

  @NonNull
  public final com.xuexiang.xui.widget.edittext.materialedittext.MaterialEditText editPswRepeat;

  @NonNull
  public final android.widget.RadioGroup radiogroupAgree;

  @NonNull
  public final android.widget.RadioButton radioAgree;

  @NonNull
  public final android.widget.TextView tvYhzc;

  @NonNull
  public final android.widget.TextView tvYszc;

  @NonNull
  public final android.widget.Button btnRegister;

  protected FragmentRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount, com.wy.gxyibaoapplication.customView.TitleView titleView, com.xuexiang.xui.widget.edittext.materialedittext.MaterialEditText editName, com.xuexiang.xui.widget.edittext.materialedittext.MaterialEditText editId, com.xuexiang.xui.widget.edittext.materialedittext.MaterialEditText editPhone, com.xuexiang.xui.widget.edittext.verify.VerifyCodeEditText editPhoneValid, android.widget.Button btnPhoneValid, com.xuexiang.xui.widget.edittext.materialedittext.MaterialEditText editPsw, com.xuexiang.xui.widget.edittext.materialedittext.MaterialEditText editPswRepeat, android.widget.RadioGroup radiogroupAgree, android.widget.RadioButton radioAgree, android.widget.TextView tvYhzc, android.widget.TextView tvYszc, android.widget.Button btnRegister) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.editName = editName;
    this.editId = editId;
    this.editPhone = editPhone;
    this.editPhoneValid = editPhoneValid;
    this.btnPhoneValid = btnPhoneValid;
    this.editPsw = editPsw;
    this.editPswRepeat = editPswRepeat;
    this.radiogroupAgree = radiogroupAgree;
    this.radioAgree = radioAgree;
    this.tvYhzc = tvYhzc;
    this.tvYszc = tvYszc;
    this.btnRegister = btnRegister;
  }

  @NonNull
  public static FragmentRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRegisterBinding>inflateInternal(inflater, R.layout.fragment_register, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentRegisterBinding>inflateInternal(inflater, R.layout.fragment_register, null, false, component);
  }

  public static FragmentRegisterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRegisterBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentRegisterBinding)bind(component, view, R.layout.fragment_register);
  }
}
