/*
 * Declares typed, public handles to the views of the fragment_ydba_apply layout, along with static
 * factories that inflate or bind that layout. The constructor receives each view from a subclass
 * and stores it in a final field, so callers reach views through fields instead of looking them up
 * by id. The inflate overloads end in ViewDataBinding.inflateInternal with this layout's resource
 * id, and the bind overloads end in the base bind method. Overloads without a component argument
 * pass DataBindingUtil.getDefaultComponent(). No binding variables are declared, so the class only
 * holds views.
 */
package com.wy.gxyibaoapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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

/**
 * Abstract: it declares the view fields but not executeBindings or the other binding callbacks,
 * which a concrete subclass must supply.
 */
public abstract class FragmentYdbaApplyBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final ConstraintLayout constraintStep1;

  @NonNull
  public final ConstraintLayout constraintStep2;

  @NonNull
  public final ConstraintLayout constraintStep3;

  @NonNull
  public final ConstraintLayout constraintYdjz;

  /**
   * The edit fields are MaterialEditText widgets from the XUI library rather than plain EditTexts,
   * so callers read and set text through that widget's API.
   */
  @NonNull
  public final MaterialEditText editAddress;

  @NonNull
  public final MaterialEditText editJwdz;

  @NonNull
  public final MaterialEditText editLxdh;

  @NonNull
  public final MaterialEditText editName;

  @NonNull
  public final MaterialEditText editSfz;

  @NonNull
  public final MaterialEditText editSfzType;

  @NonNull
  public final MaterialEditText editXz;

  @NonNull
  public final MaterialEditText editYab139;

  @NonNull
  public final MaterialEditText editYdbm;

  @NonNull
  public final RadioButton radioBdtcNo;

  @NonNull
  public final RadioButton radioBdtcYes;

  /**
   * radiogroupBdtc is typed as the project's own FlowRadioGroup, while radioBdtcYes and
   * radioBdtcNo are also exposed directly as plain RadioButtons.
   */
  @NonNull
  public final FlowRadioGroup radiogroupBdtc;

  /**
   * Both RecyclerViews are exposed bare; an adapter and layout manager must be attached by the
   * code that uses this binding before they show items.
   */
  @NonNull
  public final RecyclerView recyclerPicture;

  @NonNull
  public final RecyclerView recyclerTimeline;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView tvBalb;

  @NonNull
  public final TextView tvBayy;

  @NonNull
  public final TextView tvQsny;

  @NonNull
  public final TextView tvTipAddress;

  @NonNull
  public final TextView tvTipBalb;

  @NonNull
  public final TextView tvTipBalbFront;

  @NonNull
  public final TextView tvTipBayy;

  @NonNull
  public final TextView tvTipBayyFront;

  @NonNull
  public final TextView tvTipBdtc;

  @NonNull
  public final TextView tvTipBdtcFront;

  @NonNull
  public final TextView tvTipFile;

  @NonNull
  public final TextView tvTipFileTip;

  @NonNull
  public final TextView tvTipGrxx;

  @NonNull
  public final TextView tvTipGrxxHint;

  @NonNull
  public final TextView tvTipLxdh;

  @NonNull
  public final TextView tvTipLxdhFront;

  @NonNull
  public final TextView tvTipLxdzFront;

  @NonNull
  public final TextView tvTipName;

  @NonNull
  public final TextView tvTipNameFront;

  @NonNull
  public final TextView tvTipQsny;

  @NonNull
  public final TextView tvTipQsnyFront;

  @NonNull
  public final TextView tvTipSfz;

  @NonNull
  public final TextView tvTipSfzFront;

  @NonNull
  public final TextView tvTipSfzType;

  @NonNull
  public final TextView tvTipSfzTypeFront;

  @NonNull
  public final TextView tvTipXz;

  @NonNull
  public final TextView tvTipXzFront;

  @NonNull
  public final TextView tvTipYab139;

  @NonNull
  public final TextView tvTipYab139Front;

  @NonNull
  public final TextView tvTipYdbm;

  @NonNull
  public final TextView tvTipYdbmFront;

  @NonNull
  public final TextView tvTipYdcs;

  @NonNull
  public final TextView tvTipYdcsFront;

  @NonNull
  public final TextView tvTipYdxx;

  @NonNull
  public final TextView tvTipYdxxHint;

  @NonNull
  public final TextView tvTipYwdz;

  @NonNull
  public final TextView tvYdcs;

  /**
   * After the three base arguments, the views arrive in alphabetical order of field name. A
   * subclass must pass them in exactly this order: many share the type TextView, so a swap would
   * still compile but bind the wrong view.
   */
  protected FragmentYdbaApplyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSubmit, ConstraintLayout constraintStep1, ConstraintLayout constraintStep2,
      ConstraintLayout constraintStep3, ConstraintLayout constraintYdjz,
      MaterialEditText editAddress, MaterialEditText editJwdz, MaterialEditText editLxdh,
      MaterialEditText editName, MaterialEditText editSfz, MaterialEditText editSfzType,
      MaterialEditText editXz, MaterialEditText editYab139, MaterialEditText editYdbm,
      RadioButton radioBdtcNo, RadioButton radioBdtcYes, FlowRadioGroup radiogroupBdtc,
      RecyclerView recyclerPicture, RecyclerView recyclerTimeline, TitleView titleView,
      TextView tvBalb, TextView tvBayy, TextView tvQsny, TextView tvTipAddress, TextView tvTipBalb,
      TextView tvTipBalbFront, TextView tvTipBayy, TextView tvTipBayyFront, TextView tvTipBdtc,
      TextView tvTipBdtcFront, TextView tvTipFile, TextView tvTipFileTip, TextView tvTipGrxx,
      TextView tvTipGrxxHint, TextView tvTipLxdh, TextView tvTipLxdhFront, TextView tvTipLxdzFront,
      TextView tvTipName, TextView tvTipNameFront, TextView tvTipQsny, TextView tvTipQsnyFront,
      TextView tvTipSfz, TextView tvTipSfzFront, TextView tvTipSfzType, TextView tvTipSfzTypeFront,
      TextView tvTipXz, TextView tvTipXzFront, TextView tvTipYab139, TextView tvTipYab139Front,
      TextView tvTipYdbm, TextView tvTipYdbmFront, TextView tvTipYdcs, TextView tvTipYdcsFront,
      TextView tvTipYdxx, TextView tvTipYdxxHint, TextView tvTipYwdz, TextView tvYdcs) {
    // _localFieldCount tells the base class how many observable fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.constraintStep1 = constraintStep1;
    this.constraintStep2 = constraintStep2;
    this.constraintStep3 = constraintStep3;
    this.constraintYdjz = constraintYdjz;
    this.editAddress = editAddress;
    this.editJwdz = editJwdz;
    this.editLxdh = editLxdh;
    this.editName = editName;
    this.editSfz = editSfz;
    this.editSfzType = editSfzType;
    this.editXz = editXz;
    this.editYab139 = editYab139;
    this.editYdbm = editYdbm;
    this.radioBdtcNo = radioBdtcNo;
    this.radioBdtcYes = radioBdtcYes;
    this.radiogroupBdtc = radiogroupBdtc;
    this.recyclerPicture = recyclerPicture;
    this.recyclerTimeline = recyclerTimeline;
    this.titleView = titleView;
    this.tvBalb = tvBalb;
    this.tvBayy = tvBayy;
    this.tvQsny = tvQsny;
    this.tvTipAddress = tvTipAddress;
    this.tvTipBalb = tvTipBalb;
    this.tvTipBalbFront = tvTipBalbFront;
    this.tvTipBayy = tvTipBayy;
    this.tvTipBayyFront = tvTipBayyFront;
    this.tvTipBdtc = tvTipBdtc;
    this.tvTipBdtcFront = tvTipBdtcFront;
    this.tvTipFile = tvTipFile;
    this.tvTipFileTip = tvTipFileTip;
    this.tvTipGrxx = tvTipGrxx;
    this.tvTipGrxxHint = tvTipGrxxHint;
    this.tvTipLxdh = tvTipLxdh;
    this.tvTipLxdhFront = tvTipLxdhFront;
    this.tvTipLxdzFront = tvTipLxdzFront;
    this.tvTipName = tvTipName;
    this.tvTipNameFront = tvTipNameFront;
    this.tvTipQsny = tvTipQsny;
    this.tvTipQsnyFront = tvTipQsnyFront;
    this.tvTipSfz = tvTipSfz;
    this.tvTipSfzFront = tvTipSfzFront;
    this.tvTipSfzType = tvTipSfzType;
    this.tvTipSfzTypeFront = tvTipSfzTypeFront;
    this.tvTipXz = tvTipXz;
    this.tvTipXzFront = tvTipXzFront;
    this.tvTipYab139 = tvTipYab139;
    this.tvTipYab139Front = tvTipYab139Front;
    this.tvTipYdbm = tvTipYdbm;
    this.tvTipYdbmFront = tvTipYdbmFront;
    this.tvTipYdcs = tvTipYdcs;
    this.tvTipYdcsFront = tvTipYdcsFront;
    this.tvTipYdxx = tvTipYdxx;
    this.tvTipYdxxHint = tvTipYdxxHint;
    this.tvTipYwdz = tvTipYwdz;
    this.tvYdcs = tvYdcs;
  }

  @NonNull
  public static FragmentYdbaApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component registered with DataBindingUtil as the default.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentYdbaApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_ydba_apply into root, attaches it only when
    // attachToRoot is true, and returns the binding for that layout.
    return ViewDataBinding.<FragmentYdbaApplyBinding>inflateInternal(inflater, R.layout.fragment_ydba_apply, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentYdbaApplyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, through the Object-component overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentYdbaApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false leaves the view detached, so the caller must add the binding's root
    // view to a parent itself.
    return ViewDataBinding.<FragmentYdbaApplyBinding>inflateInternal(inflater, R.layout.fragment_ydba_apply, null, false, component);
  }

  public static FragmentYdbaApplyBinding bind(@NonNull View view) {
    // Binds a view that was already inflated elsewhere, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentYdbaApplyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_ydba_apply. The layout id is passed so
    // the base method can choose the binding class that matches that layout.
    return (FragmentYdbaApplyBinding)bind(component, view, R.layout.fragment_ydba_apply);
  }
}
