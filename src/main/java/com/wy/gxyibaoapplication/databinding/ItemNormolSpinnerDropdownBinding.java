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

public abstract class ItemNormolSpinnerDropdownBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvData;

  @Bindable
  protected java.lang.String mData;

  protected ItemNormolSpinnerDropdownBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvData = tvData;
  }

  public abstract void setData(@Nullable java.lang.String data);

  @Nullable
  public java.lang.String getData() {
    return mData;
  }

  @NonNull
  public static ItemNormolSpinnerDropdownBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNormolSpinnerDropdownBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemNormolSpinnerDropdownBinding>inflateInternal(inflater, R.layout.item_normol_spinner_dropdown, root, attachToRoot, component);
  }

  @NonNull
  public static ItemNormolSpinnerDropdownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNormolSpinnerDropdownBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemNormolSpinnerDropdownBinding>inflateInternal(inflater, R.layout.item_normol_spinner_dropdown, null, false, component);
  }

  public static ItemNormolSpinnerDropdownBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNormolSpinnerDropdownBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemNormolSpinnerDropdownBinding)bind(component, view, R.layout.item_normol_spinner_dropdown);
  }
}
