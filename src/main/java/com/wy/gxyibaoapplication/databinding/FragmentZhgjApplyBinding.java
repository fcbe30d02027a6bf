/*
 * Declares the typed view fields of the fragment_zhgj_apply layout: a title bar, a timeline list,
 * two ConstraintLayout sections named step 1 and step 2, text inputs, a radio group with two
 * buttons and a submit button. The constructor stores each view it is handed. inflate builds the
 * tree through ViewDataBinding.inflateInternal with this layout id, and bind wraps a tree already
 * inflated. Overloads without a component pass DataBindingUtil's default on. The class is
 * abstract, so a concrete subclass must resolve the views and pass them up.
 */
package com.wy.gxyibaoapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.wy.gxyibaoapplication.R;
import com.wy.gxyibaoapplication.customView.FlowRadioGroup;
import com.wy.gxyibaoapplication.customView.TitleView;
import com.xuexiang.xui.widget.edittext.materialedittext.MaterialEditText;

public abstract class FragmentZhgjApplyBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final ConstraintLayout constraintStep1;

  @NonNull
  public final ConstraintLayout constraintStep2;

  /**
   * Most inputs are MaterialEditText, so that widget's own methods can be called on them without a
   * cast.
   */
  @NonNull
  public final MaterialEditText editSfzType;

  @NonNull
  public final MaterialEditText editSqrName;

  @NonNull
  public final MaterialEditText editSqrSfz;

  /**
   * This one input is a plain EditText, unlike the others, so only the standard EditText methods
   * apply to it.
   */
  @NonNull
  public final EditText editSyrBz;

  @NonNull
  public final MaterialEditText editSyrName;

  @NonNull
  public final MaterialEditText editSyrPhone;

  @NonNull
  public final MaterialEditText editSyrSbk;

  @NonNull
  public final MaterialEditText editSyrSfz;

  @NonNull
  public final MaterialEditText editYab139;

  /**
   * radioXz1 and radioXz2 have their own fields apart from radiogroupSyrXz, so each button can be
   * read or set directly.
   */
  @NonNull
  public final RadioButton radioXz1;

  @NonNull
  public final RadioButton radioXz2;

  /**
   * Typed as the project's FlowRadioGroup, so that class's own methods can be reached without a
   * cast.
   */
  @NonNull
  public final FlowRadioGroup radiogroupSyrXz;

  @NonNull
  public final RecyclerView recyclerTimeline;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView tvSyrGx;

  @NonNull
  public final TextView tvTipSfzType;

  /**
   * Each field ending in Front is a separate view from the field that shares its stem, so text or
   * visibility set on one leaves the other unchanged.
   */
  @NonNull
  public final TextView tvTipSfzTypeFront;

  @NonNull
  public final TextView tvTipSqr;

  @NonNull
  public final TextView tvTipSqrHint;

  @NonNull
  public final TextView tvTipSqrName;

  @NonNull
  public final TextView tvTipSqrNameFront;

  @NonNull
  public final TextView tvTipSqrSfz;

  @NonNull
  public final TextView tvTipSqrSfzFront;

  @NonNull
  public final TextView tvTipSyr;

  @NonNull
  public final TextView tvTipSyrBz;

  @NonNull
  public final TextView tvTipSyrGx;

  @NonNull
  public final TextView tvTipSyrGxFront;

  @NonNull
  public final TextView tvTipSyrHint;

  @NonNull
  public final TextView tvTipSyrName;

  @NonNull
  public final TextView tvTipSyrNameFront;

  @NonNull
  public final TextView tvTipSyrPhone;

  @NonNull
  public final TextView tvTipSyrPhoneFront;

  @NonNull
  public final TextView tvTipSyrSbk;

  @NonNull
  public final TextView tvTipSyrSfz;

  @NonNull
  public final TextView tvTipSyrSfzFront;

  @NonNull
  public final TextView tvTipSyrXz;

  @NonNull
  public final TextView tvTipSyrXzFront;

  @NonNull
  public final TextView tvTipYab139;

  @NonNull
  public final TextView tvTipYab139Front;

  /**
   * Takes 42 views, 25 of them TextViews, in a fixed order. A subclass must keep exactly this
   * order, because two TextViews passed in swapped places would still compile and each field would
   * then hold the other's view.
   */
  protected FragmentZhgjApplyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSubmit, ConstraintLayout constraintStep1, ConstraintLayout constraintStep2,
      MaterialEditText editSfzType, MaterialEditText editSqrName, MaterialEditText editSqrSfz,
      EditText editSyrBz, MaterialEditText editSyrName, MaterialEditText editSyrPhone,
      MaterialEditText editSyrSbk, MaterialEditText editSyrSfz, MaterialEditText editYab139,
      RadioButton radioXz1, RadioButton radioXz2, FlowRadioGroup radiogroupSyrXz,
      RecyclerView recyclerTimeline, TitleView titleView, TextView tvSyrGx, TextView tvTipSfzType,
      TextView tvTipSfzTypeFront, TextView tvTipSqr, TextView tvTipSqrHint, TextView tvTipSqrName,
      TextView tvTipSqrNameFront, TextView tvTipSqrSfz, TextView tvTipSqrSfzFront,
      TextView tvTipSyr, TextView tvTipSyrBz, TextView tvTipSyrGx, TextView tvTipSyrGxFront,
      TextView tvTipSyrHint, TextView tvTipSyrName, TextView tvTipSyrNameFront,
      TextView tvTipSyrPhone, TextView tvTipSyrPhoneFront, TextView tvTipSyrSbk,
      TextView tvTipSyrSfz, TextView tvTipSyrSfzFront, TextView tvTipSyrXz,
      TextView tvTipSyrXzFront, TextView tvTipYab139, TextView tvTipYab139Front) {
    // The root and the local field count must reach ViewDataBinding first, as Java requires,
    // before any field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.constraintStep1 = constraintStep1;
    this.constraintStep2 = constraintStep2;
    this.editSfzType = editSfzType;
    this.editSqrName = editSqrName;
    this.editSqrSfz = editSqrSfz;
    this.editSyrBz = editSyrBz;
    this.editSyrName = editSyrName;
    this.editSyrPhone = editSyrPhone;
    this.editSyrSbk = editSyrSbk;
    this.editSyrSfz = editSyrSfz;
    this.editYab139 = editYab139;
    this.radioXz1 = radioXz1;
    this.radioXz2 = radioXz2;
    this.radiogroupSyrXz = radiogroupSyrXz;
    this.recyclerTimeline = recyclerTimeline;
    this.titleView = titleView;
    this.tvSyrGx = tvSyrGx;
    this.tvTipSfzType = tvTipSfzType;
    this.tvTipSfzTypeFront = tvTipSfzTypeFront;
    this.tvTipSqr = tvTipSqr;
    this.tvTipSqrHint = tvTipSqrHint;
    this.tvTipSqrName = tvTipSqrName;
    this.tvTipSqrNameFront = tvTipSqrNameFront;
    this.tvTipSqrSfz = tvTipSqrSfz;
    this.tvTipSqrSfzFront = tvTipSqrSfzFront;
    this.tvTipSyr = tvTipSyr;
    this.tvTipSyrBz = tvTipSyrBz;
    this.tvTipSyrGx = tvTipSyrGx;
    this.tvTipSyrGxFront = tvTipSyrGxFront;
    this.tvTipSyrHint = tvTipSyrHint;
    this.tvTipSyrName = tvTipSyrName;
    this.tvTipSyrNameFront = tvTipSyrNameFront;
    this.tvTipSyrPhone = tvTipSyrPhone;
    this.tvTipSyrPhoneFront = tvTipSyrPhoneFront;
    this.tvTipSyrSbk = tvTipSyrSbk;
    this.tvTipSyrSfz = tvTipSyrSfz;
    this.tvTipSyrSfzFront = tvTipSyrSfzFront;
    this.tvTipSyrXz = tvTipSyrXz;
    this.tvTipSyrXzFront = tvTipSyrXzFront;
    this.tvTipYab139 = tvTipYab139;
    this.tvTipYab139Front = tvTipYab139Front;
  }

  /**
   * Uses the default component. With attachToRoot false, root only supplies layout parameters.
   */
  @NonNull
  public static FragmentZhgjApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentZhgjApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the tree is added to root at once. When it is false, the caller
    // must add getRoot() itself.
    return ViewDataBinding.<FragmentZhgjApplyBinding>inflateInternal(inflater, R.layout.fragment_zhgj_apply, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentZhgjApplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentZhgjApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root, the result is unattached and the layout's root layout parameters are not
    // applied.
    return ViewDataBinding.<FragmentZhgjApplyBinding>inflateInternal(inflater, R.layout.fragment_zhgj_apply, null, false, component);
  }

  /**
   * Wraps a fragment_zhgj_apply tree that was inflated elsewhere and passes the default component
   * on.
   */
  public static FragmentZhgjApplyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentZhgjApplyBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id chooses the binding class DataBindingUtil builds, and the cast relies on that
    // being this one.
    return (FragmentZhgjApplyBinding)bind(component, view, R.layout.fragment_zhgj_apply);
  }
}
