/*
 * Holds typed references to the views of the dialog_timepick layout: two buttons and two
 * MyNumberPick views for hour and minute, each a final public field. The inflate overloads build
 * the hierarchy from that layout via ViewDataBinding.inflateInternal, while the bind overloads
 * wrap an existing view inflated from it. Overloads lacking a component argument forward
 * DataBindingUtil.getDefaultComponent() to the deprecated ones, so every route uses the same
 * layout id.
 */
package com.wy.gxyibaoapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.wy.gxyibaoapplication.R;
import com.wy.gxyibaoapplication.customView.MyNumberPick;

public abstract class DialogTimepickBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCancle;

  @NonNull
  public final Button btnSet;

  @NonNull
  public final MyNumberPick numberpickHour;

  @NonNull
  public final MyNumberPick numberpickMinute;

  /**
   * The views come in already cast from the inflated hierarchy; the base constructor takes the
   * component, root and number of observable fields, and the rest is plain assignment.
   */
  protected DialogTimepickBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCancle, Button btnSet, MyNumberPick numberpickHour, MyNumberPick numberpickMinute) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancle = btnCancle;
    this.btnSet = btnSet;
    this.numberpickHour = numberpickHour;
    this.numberpickMinute = numberpickMinute;
  }

  @NonNull
  public static DialogTimepickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the view is returned detached and root only supplies layout params;
    // with true it is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogTimepickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogTimepickBinding>inflateInternal(inflater, R.layout.dialog_timepick, root, attachToRoot, component);
  }

  @NonNull
  public static DialogTimepickBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogTimepickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the inflated root gets no parent layout params, and the caller decides where
    // it goes.
    return ViewDataBinding.<DialogTimepickBinding>inflateInternal(inflater, R.layout.dialog_timepick, null, false, component);
  }

  public static DialogTimepickBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogTimepickBinding bind(@NonNull View view, @Nullable Object component) {
    // Casting is valid only when the view was inflated from dialog_timepick, since the base bind
    // resolves by that layout id.
    return (DialogTimepickBinding)bind(component, view, R.layout.dialog_timepick);
  }
}
