/*
 * Holds typed references to the nine views of the fragment_account_setting layout, among them a
 * SwitchCompat and the app's TitleView. It provides inflate and bind factories that go to
 * ViewDataBinding with R.layout.fragment_account_setting. The object returned is a concrete
 * subclass that locates the views and passes them to the constructor, which stores each in a final
 * field.
 */
package com.wy.gxyibaoapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.wy.gxyibaoapplication.R;

public abstract class FragmentAccountSettingBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layoutFingerLogin;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layoutQuit;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layoutResetPhone;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layoutResetPsw;
    @NonNull
    public final androidx.appcompat.widget.SwitchCompat switchFinger;
    /**
     * A custom view from the app's customView package; the matching view in the layout must be of
     * this type, or the cast fails.
     */
    @NonNull
    public final com.wy.gxyibaoapplication.customView.TitleView titleView;
    @NonNull
    public final android.widget.TextView tvFingerLogin;
    @NonNull
    public final android.widget.TextView tvResetPhone;
    @NonNull
    public final android.widget.TextView tvResetPsw;
  /**
   * Stores each view unchanged. The argument order must match the order in which the concrete
   * binding casts and passes its views.
   */
  protected FragmentAccountSettingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, androidx.constraintlayout.widget.ConstraintLayout layoutFingerLogin,
      androidx.constraintlayout.widget.ConstraintLayout layoutQuit,
      androidx.constraintlayout.widget.ConstraintLayout layoutResetPhone,
      androidx.constraintlayout.widget.ConstraintLayout layoutResetPsw,
      androidx.appcompat.widget.SwitchCompat switchFinger,
      com.wy.gxyibaoapplication.customView.TitleView titleView, android.widget.TextView tvFingerLogin,
      android.widget.TextView tvResetPhone, android.widget.TextView tvResetPsw) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutFingerLogin = layoutFingerLogin;
    this.layoutQuit = layoutQuit;
    this.layoutResetPhone = layoutResetPhone;
    this.layoutResetPsw = layoutResetPsw;
    this.switchFinger = switchFinger;
    this.titleView = titleView;
    this.tvFingerLogin = tvFingerLogin;
    this.tvResetPhone = tvResetPhone;
    this.tvResetPsw = tvResetPsw;
  }
  /**
   * Uses DataBindingUtil's default component, which is null unless one has been set.
   */
  @NonNull
  public static FragmentAccountSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static FragmentAccountSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAccountSettingBinding>inflateInternal(inflater, R.layout.fragment_account_setting, root, attachToRoot, component);
  }
  @NonNull
  public static FragmentAccountSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static FragmentAccountSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the caller must add the returned root view
    // to a container.
    return ViewDataBinding.<FragmentAccountSettingBinding>inflateInternal(inflater, R.layout.fragment_account_setting, null, false, component);
  }
  public static FragmentAccountSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static FragmentAccountSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the bound result, so the view passed in must be the root of a fragment_account_setting
    // layout.
    return (FragmentAccountSettingBinding)bind(component, view, R.layout.fragment_account_setting);
  }
}
