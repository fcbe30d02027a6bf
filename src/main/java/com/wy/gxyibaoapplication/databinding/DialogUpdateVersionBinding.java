/*
 * Holds typed references to the views of the dialog_update_version layout (two buttons, an image,
 * a NestedScrollView and two TextViews) plus one layout variable of type VersionInfo. The inflate
 * overloads create the hierarchy from that layout through ViewDataBinding.inflateInternal, while
 * the bind overloads wrap a view already inflated from it; overloads without a component pass
 * DataBindingUtil.getDefaultComponent() on. The variable is read through getVersionInfo and
 * written through the abstract setVersionInfo, which a concrete subclass implements.
 */
package com.wy.gxyibaoapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.wy.gxyibaoapplication.R;
import com.wy.gxyibaoapplication.bean.VersionInfo;

public abstract class DialogUpdateVersionBinding extends ViewDataBinding {
  @NonNull
  public final Button btnUpdate;

  @NonNull
  public final Button btnUpdateCancel;

  @NonNull
  public final AppCompatImageView imgTop;

  @NonNull
  public final NestedScrollView scrollTv;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected VersionInfo mVersionInfo;

  /**
   * The constructor stores only the views; mVersionInfo stays null until setVersionInfo or
   * setVariable supplies a value.
   */
  protected DialogUpdateVersionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnUpdate, Button btnUpdateCancel, AppCompatImageView imgTop, NestedScrollView scrollTv,
      TextView tvContent, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnUpdate = btnUpdate;
    this.btnUpdateCancel = btnUpdateCancel;
    this.imgTop = imgTop;
    this.scrollTv = scrollTv;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  /**
   * Left abstract so the concrete binding decides what a new value triggers.
   */
  public abstract void setVersionInfo(@Nullable VersionInfo versionInfo);

  @Nullable
  public VersionInfo getVersionInfo() {
    // Returns null until a VersionInfo has been set.
    return mVersionInfo;
  }

  @NonNull
  public static DialogUpdateVersionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params and the returned view stays
    // detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogUpdateVersionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogUpdateVersionBinding>inflateInternal(inflater, R.layout.dialog_update_version, root, attachToRoot, component);
  }

  @NonNull
  public static DialogUpdateVersionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogUpdateVersionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the inflated root without parent layout params until the
    // caller places it.
    return ViewDataBinding.<DialogUpdateVersionBinding>inflateInternal(inflater, R.layout.dialog_update_version, null, false, component);
  }

  public static DialogUpdateVersionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogUpdateVersionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from dialog_update_version, because the base bind
    // resolves by that layout id.
    return (DialogUpdateVersionBinding)bind(component, view, R.layout.dialog_update_version);
  }
}
