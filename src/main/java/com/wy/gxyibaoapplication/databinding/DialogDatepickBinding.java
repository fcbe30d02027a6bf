/*
 * Abstract typed binding for R.layout.dialog_datepick. Its fields form three matching year, month
 * and day sets, each a ConstraintLayout, a tip TextView and a MyNumberPick, plus the tvSet and
 * tvCancle text views. The constructor stores all eleven views once. Each inflate or bind overload
 * lacking a component fills in DataBindingUtil.getDefaultComponent() and delegates to the
 * Object-typed form, which passes the layout id to ViewDataBinding.
 */
package com.wy.gxyibaoapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.wy.gxyibaoapplication.R;
import com.wy.gxyibaoapplication.customView.MyNumberPick;

public abstract class DialogDatepickBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintDay;

  @NonNull
  public final ConstraintLayout constraintMonth;

  @NonNull
  public final ConstraintLayout constraintYear;

  @NonNull
  public final MyNumberPick numberpickDay;

  @NonNull
  public final MyNumberPick numberpickMonth;

  @NonNull
  public final MyNumberPick numberpickYear;

  @NonNull
  public final TextView tvCancle;

  @NonNull
  public final TextView tvSet;

  @NonNull
  public final TextView tvTipDay;

  @NonNull
  public final TextView tvTipMonth;

  @NonNull
  public final TextView tvTipYear;

  /**
   * Parameters run in alphabetical field order, and a subclass must match that order. Swapping two
   * same-typed arguments, such as two of the three pickers, would still compile but attach the
   * wrong view to the field.
   */
  protected DialogDatepickBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintDay, ConstraintLayout constraintMonth,
      ConstraintLayout constraintYear, MyNumberPick numberpickDay, MyNumberPick numberpickMonth,
      MyNumberPick numberpickYear, TextView tvCancle, TextView tvSet, TextView tvTipDay,
      TextView tvTipMonth, TextView tvTipYear) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintDay = constraintDay;
    this.constraintMonth = constraintMonth;
    this.constraintYear = constraintYear;
    this.numberpickDay = numberpickDay;
    this.numberpickMonth = numberpickMonth;
    this.numberpickYear = numberpickYear;
    this.tvCancle = tvCancle;
    this.tvSet = tvSet;
    this.tvTipDay = tvTipDay;
    this.tvTipMonth = tvTipMonth;
    this.tvTipYear = tvTipYear;
  }

  @NonNull
  public static DialogDatepickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only lends layout parameters; with true, the inflated tree is
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static DialogDatepickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflation paths end here with the fixed layout id, so every binding made through them
    // reflects dialog_datepick.
    return ViewDataBinding.<DialogDatepickBinding>inflateInternal(inflater, R.layout.dialog_datepick, root, attachToRoot, component);
  }

  @NonNull
  public static DialogDatepickBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static DialogDatepickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must attach the returned root, for example as a
    // dialog's content.
    return ViewDataBinding.<DialogDatepickBinding>inflateInternal(inflater, R.layout.dialog_datepick, null, false, component);
  }

  public static DialogDatepickBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static DialogDatepickBinding bind(@NonNull View view, @Nullable Object component) {
    // Meant for a view already inflated from dialog_datepick; the layout id decides which binding
    // class is built for it.
    return (DialogDatepickBinding)bind(component, view, R.layout.dialog_datepick);
  }
}
