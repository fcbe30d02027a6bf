/*
 * Gives typed, non-null handles to the views of the fragment_mmba_apply layout, together with the
 * static methods that create a binding for it. The inflate overloads inflate the layout through
 * ViewDataBinding.inflateInternal. The bind overloads wrap a root view that has already been
 * inflated. In both pairs the non-deprecated method passes DataBindingUtil's default component to
 * its deprecated partner, which does the real work. The protected constructor does no view lookup;
 * it only stores the views it is handed, and the FragmentMmbaApplyBindingImpl subclass in this
 * package finds them by slot number. Every field is final, so a binding's view references never
 * change after construction.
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
 * The class is abstract, so callers hold this type while the concrete subclass does the view
 * lookup. Instances come from the static inflate and bind methods, not from direct construction.
 * The ViewDataBinding base class owns the root view and the scheduling of rebinds.
 */
public abstract class FragmentMmbaApplyBinding extends ViewDataBinding {
  /**
   * Each field below is final and marked non-null. The subclass fills it from the view array built
   * for this layout, and nothing reassigns it afterwards.
   */
  @NonNull
  public final Button btnSubmit;

  /**
   * constraintStep1, constraintStep2 and constraintStep3 are three separate ConstraintLayout
   * containers. The subclass takes them from view slots 3, 23 and 54.
   */
  @NonNull
  public final ConstraintLayout constraintStep1;

  @NonNull
  public final ConstraintLayout constraintStep2;

  @NonNull
  public final ConstraintLayout constraintStep3;

  /**
   * editBz and editSqyy are typed as plain EditText, while the other edit fields are
   * MaterialEditText from the xui library. Code that reads them must use the type it was given,
   * since the two groups expose different APIs.
   */
  @NonNull
  public final EditText editBz;

  @NonNull
  public final MaterialEditText editDwmc;

  @NonNull
  public final MaterialEditText editLxdh;

  @NonNull
  public final MaterialEditText editName;

  @NonNull
  public final MaterialEditText editSex;

  @NonNull
  public final MaterialEditText editSfz;

  @NonNull
  public final MaterialEditText editSfzType;

  @NonNull
  public final EditText editSqyy;

  @NonNull
  public final MaterialEditText editXz;

  @NonNull
  public final MaterialEditText editYab139;

  @NonNull
  public final MaterialEditText editYyzd;

  /**
   * radiogroupYdflag, radioYdflagYes and radioYdflagNo come from slots 37, 38 and 39. Note that
   * the No button is declared before the Yes button here, and the constructor follows that order.
   */
  @NonNull
  public final RadioButton radioYdflagNo;

  @NonNull
  public final RadioButton radioYdflagYes;

  @NonNull
  public final FlowRadioGroup radiogroupYdflag;

  /**
   * recyclerPicture and recyclerTimeline are both RecyclerView, so only their position in the
   * constructor tells them apart. The subclass passes slot 57 for recyclerPicture and slot 2 for
   * recyclerTimeline.
   */
  @NonNull
  public final RecyclerView recyclerPicture;

  @NonNull
  public final RecyclerView recyclerTimeline;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView tvDdyy;

  @NonNull
  public final TextView tvMxbmc;

  @NonNull
  public final TextView tvSxsj;

  @NonNull
  public final TextView tvTipBz;

  @NonNull
  public final TextView tvTipDdyy;

  @NonNull
  public final TextView tvTipDdyyFront;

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
  public final TextView tvTipLxdh;

  @NonNull
  public final TextView tvTipMxbmc;

  @NonNull
  public final TextView tvTipMxbmcFront;

  @NonNull
  public final TextView tvTipMxbzd;

  @NonNull
  public final TextView tvTipMxbzdHint;

  @NonNull
  public final TextView tvTipName;

  @NonNull
  public final TextView tvTipNameFront;

  @NonNull
  public final TextView tvTipSex;

  @NonNull
  public final TextView tvTipSexFront;

  @NonNull
  public final TextView tvTipSfz;

  @NonNull
  public final TextView tvTipSfzFront;

  @NonNull
  public final TextView tvTipSfzType;

  @NonNull
  public final TextView tvTipSfzTypeFront;

  @NonNull
  public final TextView tvTipSqyy;

  @NonNull
  public final TextView tvTipSxsj;

  @NonNull
  public final TextView tvTipSxsjFront;

  @NonNull
  public final TextView tvTipXz;

  @NonNull
  public final TextView tvTipXzFront;

  @NonNull
  public final TextView tvTipYab139;

  @NonNull
  public final TextView tvTipYab139Front;

  @NonNull
  public final TextView tvTipYdflag;

  @NonNull
  public final TextView tvTipYdflagFront;

  @NonNull
  public final TextView tvTipYyzd;

  @NonNull
  public final TextView tvTipZzsj;

  @NonNull
  public final TextView tvZzsj;

  /**
   * Parameters follow the alphabetical field order, and the subclass's casts must follow exactly
   * the same order. Many neighbouring parameters share a type, dozens of them TextView, so
   * swapping two would still compile and would silently attach the wrong view. _localFieldCount
   * tells ViewDataBinding how many observable fields to track.
   */
  protected FragmentMmbaApplyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSubmit, ConstraintLayout constraintStep1, ConstraintLayout constraintStep2,
      ConstraintLayout constraintStep3, EditText editBz, MaterialEditText editDwmc,
      MaterialEditText editLxdh, MaterialEditText editName, MaterialEditText editSex,
      MaterialEditText editSfz, MaterialEditText editSfzType, EditText editSqyy,
      MaterialEditText editXz, MaterialEditText editYab139, MaterialEditText editYyzd,
      RadioButton radioYdflagNo, RadioButton radioYdflagYes, FlowRadioGroup radiogroupYdflag,
      RecyclerView recyclerPicture, RecyclerView recyclerTimeline, TitleView titleView,
      TextView tvDdyy, TextView tvMxbmc, TextView tvSxsj, TextView tvTipBz, TextView tvTipDdyy,
      TextView tvTipDdyyFront, TextView tvTipDwmc, TextView tvTipDwmcFront, TextView tvTipFile,
      TextView tvTipFileTip, TextView tvTipGrxx, TextView tvTipGrxxHint, TextView tvTipLxdh,
      TextView tvTipMxbmc, TextView tvTipMxbmcFront, TextView tvTipMxbzd, TextView tvTipMxbzdHint,
      TextView tvTipName, TextView tvTipNameFront, TextView tvTipSex, TextView tvTipSexFront,
      TextView tvTipSfz, TextView tvTipSfzFront, TextView tvTipSfzType,
      TextView tvTipSfzTypeFront, TextView tvTipSqyy, TextView tvTipSxsj, TextView tvTipSxsjFront,
      TextView tvTipXz, TextView tvTipXzFront, TextView tvTipYab139, TextView tvTipYab139Front,
      TextView tvTipYdflag, TextView tvTipYdflagFront, TextView tvTipYyzd, TextView tvTipZzsj,
      TextView tvZzsj) {
    // The base class must be set up first. It keeps the root view and uses the local field count
    // to size its table of observable listeners.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.constraintStep1 = constraintStep1;
    this.constraintStep2 = constraintStep2;
    this.constraintStep3 = constraintStep3;
    this.editBz = editBz;
    this.editDwmc = editDwmc;
    this.editLxdh = editLxdh;
    this.editName = editName;
    this.editSex = editSex;
    this.editSfz = editSfz;
    this.editSfzType = editSfzType;
    this.editSqyy = editSqyy;
    this.editXz = editXz;
    this.editYab139 = editYab139;
    this.editYyzd = editYyzd;
    this.radioYdflagNo = radioYdflagNo;
    this.radioYdflagYes = radioYdflagYes;
    this.radiogroupYdflag = radiogroupYdflag;
    this.recyclerPicture = recyclerPicture;
    this.recyclerTimeline = recyclerTimeline;
    this.titleView = titleView;
    this.tvDdyy = tvDdyy;
    this.tvMxbmc = tvMxbmc;
    this.tvSxsj = tvSxsj;
    this.tvTipBz = tvTipBz;
    this.tvTipDdyy = tvTipDdyy;
    this.tvTipDdyyFront = tvTipDdyyFront;
    this.tvTipDwmc = tvTipDwmc;
    this.tvTipDwmcFront = tvTipDwmcFront;
    this.tvTipFile = tvTipFile;
    this.tvTipFileTip = tvTipFileTip;
    this.tvTipGrxx = tvTipGrxx;
    this.tvTipGrxxHint = tvTipGrxxHint;
    this.tvTipLxdh = tvTipLxdh;
    this.tvTipMxbmc = tvTipMxbmc;
    this.tvTipMxbmcFront = tvTipMxbmcFront;
    this.tvTipMxbzd = tvTipMxbzd;
    this.tvTipMxbzdHint = tvTipMxbzdHint;
    this.tvTipName = tvTipName;
    this.tvTipNameFront = tvTipNameFront;
    this.tvTipSex = tvTipSex;
    this.tvTipSexFront = tvTipSexFront;
    this.tvTipSfz = tvTipSfz;
    this.tvTipSfzFront = tvTipSfzFront;
    this.tvTipSfzType = tvTipSfzType;
    this.tvTipSfzTypeFront = tvTipSfzTypeFront;
    this.tvTipSqyy = tvTipSqyy;
    this.tvTipSxsj = tvTipSxsj;
    this.tvTipSxsjFront = tvTipSxsjFront;
    this.tvTipXz = tvTipXz;
    this.tvTipXzFront = tvTipXzFront;
    this.tvTipYab139 = tvTipYab139;
    this.tvTipYab139Front = tvTipYab139Front;
    this.tvTipYdflag = tvTipYdflag;
    this.tvTipYdflagFront = tvTipYdflagFront;
    this.tvTipYyzd = tvTipYyzd;
    this.tvTipZzsj = tvTipZzsj;
    this.tvZzsj = tvZzsj;
  }

  /**
   * This convenience overload passes DataBindingUtil's default component to the deprecated
   * four-argument form, which does the actual inflation.
   */
  @NonNull
  public static FragmentMmbaApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMmbaApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_mmba_apply against root and returns the binding
    // created for it. With attachToRoot true the new view is added to root; otherwise root only
    // supplies layout parameters.
    return ViewDataBinding.<FragmentMmbaApplyBinding>inflateInternal(inflater, R.layout.fragment_mmba_apply, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the layout parameters on the layout's root are not resolved
   * against any container. The caller must attach the returned view itself.
   */
  @NonNull
  public static FragmentMmbaApplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMmbaApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false here is what gives the one-argument inflate its parentless behaviour.
    return ViewDataBinding.<FragmentMmbaApplyBinding>inflateInternal(inflater, R.layout.fragment_mmba_apply, null, false, component);
  }

  public static FragmentMmbaApplyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMmbaApplyBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind call picks the binding class from the layout id, and the cast relies on that
    // id being fragment_mmba_apply. The view passed in must therefore be the root of that layout.
    return (FragmentMmbaApplyBinding)bind(component, view, R.layout.fragment_mmba_apply);
  }
}
