/*
 * Holds a final, typed reference to each id-bearing view of the fragment_yidizhuanzhen_apply
 * layout, and offers static factories that either inflate that layout or wrap a root view that is
 * already inflated. Both factory routes end in ViewDataBinding, which returns the subclass; that
 * subclass passes every view into the protected constructor, and after that the fields never
 * change. Callers read views straight from the fields, for example btnSubmit or recyclerPicture,
 * instead of looking them up by id.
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

/**
 * Abstract, so callers depend only on these fields and factories; the subclass in this package
 * supplies every view.
 */
public abstract class FragmentYidizhuanzhenApplyBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSubmit;

  /**
   * The three step containers come from mapping slots 3, 18 and 48 in the subclass, so they appear
   * in that order in the layout mapping.
   */
  @NonNull
  public final ConstraintLayout constraintStep1;

  @NonNull
  public final ConstraintLayout constraintStep2;

  @NonNull
  public final ConstraintLayout constraintStep3;

  @NonNull
  public final MaterialEditText editDwmc;

  @NonNull
  public final MaterialEditText editName;

  @NonNull
  public final MaterialEditText editSfz;

  @NonNull
  public final MaterialEditText editSfzType;

  @NonNull
  public final TextView editTipJzyy;

  @NonNull
  public final TextView editTipZryy;

  @NonNull
  public final EditText editZyyy;

  /**
   * The two radio buttons come from slots 38 and 39, right after their FlowRadioGroup at 37. The
   * group is the project's own view type, not android.widget.RadioGroup.
   */
  @NonNull
  public final RadioButton radioZrdlxQn;

  @NonNull
  public final RadioButton radioZrdlxQw;

  @NonNull
  public final FlowRadioGroup radiogroupZrdlx;

  /**
   * recyclerPicture is taken from slot 51 and recyclerTimeline from slot 2. Nothing here sets an
   * adapter or layout manager, so the owning code must attach them.
   */
  @NonNull
  public final RecyclerView recyclerPicture;

  @NonNull
  public final RecyclerView recyclerTimeline;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView tvCbjg;

  @NonNull
  public final TextView tvSxsj;

  @NonNull
  public final TextView tvTipApply;

  @NonNull
  public final TextView tvTipApplyHint;

  @NonNull
  public final TextView tvTipCbjg;

  @NonNull
  public final TextView tvTipCbjgFront;

  @NonNull
  public final TextView tvTipDwmc;

  @NonNull
  public final TextView tvTipDwmcFront;

  @NonNull
  public final TextView tvTipFile;

  @NonNull
  public final TextView tvTipFileTip;

  @NonNull
  public final TextView tvTipGrxx;

  @NonNull
  public final TextView tvTipGrxxHint;

  @NonNull
  public final TextView tvTipJzyyFront;

  @NonNull
  public final TextView tvTipName;

  @NonNull
  public final TextView tvTipNameFront;

  @NonNull
  public final TextView tvTipSfz;

  @NonNull
  public final TextView tvTipSfzFront;

  @NonNull
  public final TextView tvTipSfzType;

  @NonNull
  public final TextView tvTipSfzTypeFront;

  @NonNull
  public final TextView tvTipSxsj;

  @NonNull
  public final TextView tvTipSxsjFront;

  @NonNull
  public final TextView tvTipTipJzyy;

  @NonNull
  public final TextView tvTipTipZrdlx;

  @NonNull
  public final TextView tvTipTipZryy;

  @NonNull
  public final TextView tvTipXzlx;

  @NonNull
  public final TextView tvTipXzlxFront;

  @NonNull
  public final TextView tvTipZrcs;

  @NonNull
  public final TextView tvTipZrcsFront;

  @NonNull
  public final TextView tvTipZrdlxFront;

  @NonNull
  public final TextView tvTipZryyFront;

  @NonNull
  public final TextView tvTipZyyy;

  @NonNull
  public final TextView tvTipZzsj;

  @NonNull
  public final TextView tvXzlx;

  @NonNull
  public final TextView tvZrcs;

  @NonNull
  public final TextView tvZzsj;

  /**
   * Views arrive in exactly this parameter order, and the subclass must pass them in the same
   * order. Most neighbouring parameters are TextView, so a swapped pair would still compile but
   * would put the wrong view in a field. _localFieldCount goes to ViewDataBinding to size its
   * observed-field tracking; the subclass passes 0.
   */
  protected FragmentYidizhuanzhenApplyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnSubmit, ConstraintLayout constraintStep1,
      ConstraintLayout constraintStep2, ConstraintLayout constraintStep3,
      MaterialEditText editDwmc, MaterialEditText editName, MaterialEditText editSfz,
      MaterialEditText editSfzType, TextView editTipJzyy, TextView editTipZryy, EditText editZyyy,
      RadioButton radioZrdlxQn, RadioButton radioZrdlxQw, FlowRadioGroup radiogroupZrdlx,
      RecyclerView recyclerPicture, RecyclerView recyclerTimeline, TitleView titleView,
      TextView tvCbjg, TextView tvSxsj, TextView tvTipApply, TextView tvTipApplyHint,
      TextView tvTipCbjg, TextView tvTipCbjgFront, TextView tvTipDwmc, TextView tvTipDwmcFront,
      TextView tvTipFile, TextView tvTipFileTip, TextView tvTipGrxx, TextView tvTipGrxxHint,
      TextView tvTipJzyyFront, TextView tvTipName, TextView tvTipNameFront, TextView tvTipSfz,
      TextView tvTipSfzFront, TextView tvTipSfzType, TextView tvTipSfzTypeFront, TextView tvTipSxsj,
      TextView tvTipSxsjFront, TextView tvTipTipJzyy, TextView tvTipTipZrdlx,
      TextView tvTipTipZryy, TextView tvTipXzlx, TextView tvTipXzlxFront, TextView tvTipZrcs,
      TextView tvTipZrcsFront, TextView tvTipZrdlxFront, TextView tvTipZryyFront,
      TextView tvTipZyyy, TextView tvTipZzsj, TextView tvXzlx, TextView tvZrcs, TextView tvZzsj) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.constraintStep1 = constraintStep1;
    this.constraintStep2 = constraintStep2;
    this.constraintStep3 = constraintStep3;
    this.editDwmc = editDwmc;
    this.editName = editName;
    this.editSfz = editSfz;
    this.editSfzType = editSfzType;
    this.editTipJzyy = editTipJzyy;
    this.editTipZryy = editTipZryy;
    this.editZyyy = editZyyy;
    this.radioZrdlxQn = radioZrdlxQn;
    this.radioZrdlxQw = radioZrdlxQw;
    this.radiogroupZrdlx = radiogroupZrdlx;
    this.recyclerPicture = recyclerPicture;
    this.recyclerTimeline = recyclerTimeline;
    this.titleView = titleView;
    this.tvCbjg = tvCbjg;
    this.tvSxsj = tvSxsj;
    this.tvTipApply = tvTipApply;
    this.tvTipApplyHint = tvTipApplyHint;
    this.tvTipCbjg = tvTipCbjg;
    this.tvTipCbjgFront = tvTipCbjgFront;
    this.tvTipDwmc = tvTipDwmc;
    this.tvTipDwmcFront = tvTipDwmcFront;
    this.tvTipFile = tvTipFile;
    this.tvTipFileTip = tvTipFileTip;
    this.tvTipGrxx = tvTipGrxx;
    this.tvTipGrxxHint = tvTipGrxxHint;
    this.tvTipJzyyFront = tvTipJzyyFront;
    this.tvTipName = tvTipName;
    this.tvTipNameFront = tvTipNameFront;
    this.tvTipSfz = tvTipSfz;
    this.tvTipSfzFront = tvTipSfzFront;
    this.tvTipSfzType = tvTipSfzType;
    this.tvTipSfzTypeFront = tvTipSfzTypeFront;
    this.tvTipSxsj = tvTipSxsj;
    this.tvTipSxsjFront = tvTipSxsjFront;
    this.tvTipTipJzyy = tvTipTipJzyy;
    this.tvTipTipZrdlx = tvTipTipZrdlx;
    this.tvTipTipZryy = tvTipTipZryy;
    this.tvTipXzlx = tvTipXzlx;
    this.tvTipXzlxFront = tvTipXzlxFront;
    this.tvTipZrcs = tvTipZrcs;
    this.tvTipZrcsFront = tvTipZrcsFront;
    this.tvTipZrdlxFront = tvTipZrdlxFront;
    this.tvTipZryyFront = tvTipZryyFront;
    this.tvTipZyyy = tvTipZyyy;
    this.tvTipZzsj = tvTipZzsj;
    this.tvXzlx = tvXzlx;
    this.tvZrcs = tvZrcs;
    this.tvZzsj = tvZzsj;
  }

  /**
   * Uses the default DataBindingComponent from DataBindingUtil. With attachToRoot false, root only
   * supplies layout parameters and the new view is not added to it.
   */
  @NonNull
  public static FragmentYidizhuanzhenApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes the layout id, the parent and the component to inflateInternal, which inflates the
   * layout and returns its binding typed as this class.
   */
  @NonNull
  @Deprecated
  public static FragmentYidizhuanzhenApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentYidizhuanzhenApplyBinding>inflateInternal(inflater, R.layout.fragment_yidizhuanzhen_apply, root, attachToRoot, component);
  }

  /**
   * Has no parent: this path ends in inflateInternal with a null root and attachToRoot false, so
   * the caller must add the returned root view itself.
   */
  @NonNull
  public static FragmentYidizhuanzhenApplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentYidizhuanzhenApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentYidizhuanzhenApplyBinding>inflateInternal(inflater, R.layout.fragment_yidizhuanzhen_apply, null, false, component);
  }

  /**
   * Wraps a view that is already inflated, using the default component.
   */
  public static FragmentYidizhuanzhenApplyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes that view is the root of fragment_yidizhuanzhen_apply, because the layout id
   * passed along names this layout.
   */
  @Deprecated
  public static FragmentYidizhuanzhenApplyBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentYidizhuanzhenApplyBinding)bind(component, view, R.layout.fragment_yidizhuanzhen_apply);
  }
}
