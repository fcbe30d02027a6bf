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

public abstract class FragmentRetiredCadresReimbursementBinding extends ViewDataBinding {
  @NonNull
  public final com.xuexiang.xui.widget.edittext.materialedittext.MaterialEditText editName;

  @NonNull
  public final com.xuexiang.xui.widget.edittext.materialedittext.MaterialEditText editSfz;

  @NonNull
  public final com.xuexiang.xui.widget.edittext.materialedittext.MaterialEditText editPhone;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerPicture;

  @NonNull
  public final android.widget.Button btnSubmit;

  protected FragmentRetiredCadresReimbursementBinding(Object _bindingComponent, View _root, int _localFieldCount, com.xuexiang.xui.widget.edittext.materialedittext.MaterialEditText editName, com.xuexiang.xui.widget.edittext.materialedittext.MaterialEditText editSfz, com.xuexiang.xui.widget.edittext.materialedittext.MaterialEditText editPhone, androidx.recyclerview.widget.RecyclerView recyclerPicture, android.widget.Button btnSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editName = editName;
    this.editSfz = editSfz;
    this.editPhone = editPhone;
    this.recyclerPicture = recyclerPicture;
    this.btnSubmit = btnSubmit;
  }

  @NonNull
  public static FragmentRetiredCadresReimbursementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRetiredCadresReimbursementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRetiredCadresReimbursementBinding>inflateInternal(inflater, R.layout.fragment_retired_cadres_reimbursement, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRetiredCadresReimbursementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRetiredCadresReimbursementBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentRetiredCadresReimbursementBinding>inflateInternal(inflater, R.layout.fragment_retired_cadres_reimbursement, null, false, component);
  }

  public static FragmentRetiredCadresReimbursementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRetiredCadresReimbursementBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentRetiredCadresReimbursementBinding)bind(component, view, R.layout.fragment_retired_cadres_reimbursement);
  }
}
