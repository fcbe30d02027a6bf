/*
 * Abstract typed binding for R.layout.dialog_menmankuozhen. It holds two Buttons, a
 * NestedScrollView and five TextViews, two of them tip labels paired with the tvDdyy and tvDdyyId
 * values. The constructor fills every field once. The inflate and bind overloads that take no
 * component supply DataBindingUtil.getDefaultComponent() and forward to the Object-typed forms,
 * which pass the layout id to ViewDataBinding.
 */
package com.wy.gxyibaoapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.wy.gxyibaoapplication.R;

public abstract class DialogMenmankuozhenBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnCommit;

  @NonNull
  public final NestedScrollView scrollTv;

  @NonNull
  public final TextView tvDdyy;

  @NonNull
  public final TextView tvDdyyId;

  @NonNull
  public final TextView tvTipDdyy;

  @NonNull
  public final TextView tvTipDdyyId;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameter order is alphabetical, and a subclass must follow it exactly. The five TextView
   * arguments share one type, so a swapped pair would compile but bind, say, tvTipDdyy to the
   * tvDdyy field.
   */
  protected DialogMenmankuozhenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCancel, Button btnCommit, NestedScrollView scrollTv, TextView tvDdyy,
      TextView tvDdyyId, TextView tvTipDdyy, TextView tvTipDdyyId, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnCommit = btnCommit;
    this.scrollTv = scrollTv;
    this.tvDdyy = tvDdyy;
    this.tvDdyyId = tvDdyyId;
    this.tvTipDdyy = tvTipDdyy;
    this.tvTipDdyyId = tvTipDdyyId;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogMenmankuozhenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the tree is added to root; with false, root only lends layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static DialogMenmankuozhenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id here is what makes the result a dialog_menmankuozhen binding.
    return ViewDataBinding.<DialogMenmankuozhenBinding>inflateInternal(inflater, R.layout.dialog_menmankuozhen, root, attachToRoot, component);
  }

  @NonNull
  public static DialogMenmankuozhenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static DialogMenmankuozhenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller must place the returned root, for instance as dialog
    // content.
    return ViewDataBinding.<DialogMenmankuozhenBinding>inflateInternal(inflater, R.layout.dialog_menmankuozhen, null, false, component);
  }

  public static DialogMenmankuozhenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static DialogMenmankuozhenBinding bind(@NonNull View view, @Nullable Object component) {
    // view is expected to be the root of dialog_menmankuozhen, since the layout id selects the
    // binding class behind this cast.
    return (DialogMenmankuozhenBinding)bind(component, view, R.layout.dialog_menmankuozhen);
  }
}
