/*
 * Holds typed references to the views of the dialog_register_help layout: one button, a
 * NestedScrollView and two TextViews, each a final public field. The inflate overloads create the
 * hierarchy from that layout through ViewDataBinding.inflateInternal, while the bind overloads
 * wrap a view that already came from it. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones, so all paths resolve to the same
 * layout id.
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

public abstract class DialogRegisterHelpBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCanle;

  @NonNull
  public final NestedScrollView scrollContent;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  /**
   * The views arrive already cast from the inflated hierarchy; the constructor only stores them
   * after the base class records component, root and observable field count.
   */
  protected DialogRegisterHelpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCanle, NestedScrollView scrollContent, TextView tvContent, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCanle = btnCanle;
    this.scrollContent = scrollContent;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogRegisterHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root at once; with false root only
    // provides layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogRegisterHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogRegisterHelpBinding>inflateInternal(inflater, R.layout.dialog_register_help, root, attachToRoot, component);
  }

  @NonNull
  public static DialogRegisterHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogRegisterHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false leaves the root without parent layout params, so whoever shows it,
    // for example as dialog content, must place it.
    return ViewDataBinding.<DialogRegisterHelpBinding>inflateInternal(inflater, R.layout.dialog_register_help, null, false, component);
  }

  public static DialogRegisterHelpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogRegisterHelpBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view inflated from dialog_register_help; the base bind looks
    // the binding up by that layout id.
    return (DialogRegisterHelpBinding)bind(component, view, R.layout.dialog_register_help);
  }
}
