/*
 * Binds the fragment_user_yibao_account layout: typed final fields for its views plus one bindable
 * data property of type UserYiBaoZhangHuInfo. Most views are TextViews paired as a value field and
 * a matching tvTip label field. The constructor stores every view once. setInfoData is left
 * abstract, while getInfoData returns the protected mInfoData field as it is. The factories
 * without a component use DataBindingUtil.getDefaultComponent() and forward to the deprecated
 * forms, which pass the layout id to ViewDataBinding and cast the result to this type.
 */
package com.wy.gxyibaoapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.wy.gxyibaoapplication.R;
import com.wy.gxyibaoapplication.bean.UserYiBaoZhangHuInfo;
import com.wy.gxyibaoapplication.customView.TitleView;

public abstract class FragmentUserYibaoAccountBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintTop;

  /**
   * Typed as plain View, so callers that need guideline-specific methods must cast.
   */
  @NonNull
  public final View guidelineDivi;

  @NonNull
  public final View guidelineTop;

  @NonNull
  public final ImageView imgYbaccountTop;

  @NonNull
  public final TitleView titleView;

  /**
   * Value and label fields come in pairs named tvX and tvTipX. tvAac008 has no tvTip partner,
   * while tvCbstateTip and tvTipInfo stand alone.
   */
  @NonNull
  public final TextView tvAab004;

  @NonNull
  public final TextView tvAac001;

  @NonNull
  public final TextView tvAac003;

  @NonNull
  public final TextView tvAac008;

  @NonNull
  public final TextView tvAka120;

  @NonNull
  public final TextView tvAkb021;

  @NonNull
  public final TextView tvAkc503;

  @NonNull
  public final TextView tvAke509;

  @NonNull
  public final TextView tvAke511;

  @NonNull
  public final TextView tvAke513;

  @NonNull
  public final TextView tvAke520;

  @NonNull
  public final TextView tvAke522;

  @NonNull
  public final TextView tvAke523;

  @NonNull
  public final TextView tvAke524;

  @NonNull
  public final TextView tvAke526;

  @NonNull
  public final TextView tvBka082;

  @NonNull
  public final TextView tvBka090;

  @NonNull
  public final TextView tvBke070;

  @NonNull
  public final TextView tvCbstateTip;

  @NonNull
  public final TextView tvTipAab004;

  @NonNull
  public final TextView tvTipAac001;

  @NonNull
  public final TextView tvTipAac003;

  @NonNull
  public final TextView tvTipAka120;

  @NonNull
  public final TextView tvTipAkb021;

  @NonNull
  public final TextView tvTipAkc503;

  @NonNull
  public final TextView tvTipAke509;

  @NonNull
  public final TextView tvTipAke511;

  @NonNull
  public final TextView tvTipAke513;

  @NonNull
  public final TextView tvTipAke520;

  @NonNull
  public final TextView tvTipAke522;

  @NonNull
  public final TextView tvTipAke523;

  @NonNull
  public final TextView tvTipAke524;

  @NonNull
  public final TextView tvTipAke526;

  @NonNull
  public final TextView tvTipBka082;

  @NonNull
  public final TextView tvTipBka090;

  @NonNull
  public final TextView tvTipBke070;

  @NonNull
  public final TextView tvTipInfo;

  @NonNull
  public final View viewTop;

  @Bindable
  protected UserYiBaoZhangHuInfo mInfoData;

  /**
   * Parameters follow the alphabetical order of the field names, and 37 of them are TextViews. A
   * caller that passes them out of order still compiles and binds values to the wrong labels.
   */
  protected FragmentUserYibaoAccountBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout constraintTop, View guidelineDivi,
      View guidelineTop, ImageView imgYbaccountTop, TitleView titleView, TextView tvAab004,
      TextView tvAac001, TextView tvAac003, TextView tvAac008, TextView tvAka120,
      TextView tvAkb021, TextView tvAkc503, TextView tvAke509, TextView tvAke511,
      TextView tvAke513, TextView tvAke520, TextView tvAke522, TextView tvAke523,
      TextView tvAke524, TextView tvAke526, TextView tvBka082, TextView tvBka090,
      TextView tvBke070, TextView tvCbstateTip, TextView tvTipAab004, TextView tvTipAac001,
      TextView tvTipAac003, TextView tvTipAka120, TextView tvTipAkb021, TextView tvTipAkc503,
      TextView tvTipAke509, TextView tvTipAke511, TextView tvTipAke513, TextView tvTipAke520,
      TextView tvTipAke522, TextView tvTipAke523, TextView tvTipAke524, TextView tvTipAke526,
      TextView tvTipBka082, TextView tvTipBka090, TextView tvTipBke070, TextView tvTipInfo,
      View viewTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintTop = constraintTop;
    this.guidelineDivi = guidelineDivi;
    this.guidelineTop = guidelineTop;
    this.imgYbaccountTop = imgYbaccountTop;
    this.titleView = titleView;
    this.tvAab004 = tvAab004;
    this.tvAac001 = tvAac001;
    this.tvAac003 = tvAac003;
    this.tvAac008 = tvAac008;
    this.tvAka120 = tvAka120;
    this.tvAkb021 = tvAkb021;
    this.tvAkc503 = tvAkc503;
    this.tvAke509 = tvAke509;
    this.tvAke511 = tvAke511;
    this.tvAke513 = tvAke513;
    this.tvAke520 = tvAke520;
    this.tvAke522 = tvAke522;
    this.tvAke523 = tvAke523;
    this.tvAke524 = tvAke524;
    this.tvAke526 = tvAke526;
    this.tvBka082 = tvBka082;
    this.tvBka090 = tvBka090;
    this.tvBke070 = tvBke070;
    this.tvCbstateTip = tvCbstateTip;
    this.tvTipAab004 = tvTipAab004;
    this.tvTipAac001 = tvTipAac001;
    this.tvTipAac003 = tvTipAac003;
    this.tvTipAka120 = tvTipAka120;
    this.tvTipAkb021 = tvTipAkb021;
    this.tvTipAkc503 = tvTipAkc503;
    this.tvTipAke509 = tvTipAke509;
    this.tvTipAke511 = tvTipAke511;
    this.tvTipAke513 = tvTipAke513;
    this.tvTipAke520 = tvTipAke520;
    this.tvTipAke522 = tvTipAke522;
    this.tvTipAke523 = tvTipAke523;
    this.tvTipAke524 = tvTipAke524;
    this.tvTipAke526 = tvTipAke526;
    this.tvTipBka082 = tvTipBka082;
    this.tvTipBka090 = tvTipBka090;
    this.tvTipBke070 = tvTipBke070;
    this.tvTipInfo = tvTipInfo;
    this.viewTop = viewTop;
  }

  /**
   * Abstract, so the concrete subclass decides how the value is stored and whether the views
   * refresh. The annotation allows null.
   */
  public abstract void setInfoData(@Nullable UserYiBaoZhangHuInfo infoData);

  /**
   * Returns null until a value has been stored in mInfoData.
   */
  @Nullable
  public UserYiBaoZhangHuInfo getInfoData() {
    return mInfoData;
  }

  /**
   * attachToRoot true adds the inflated view to root. With false, a non-null root only lends its
   * layout parameters.
   */
  @NonNull
  public static FragmentUserYibaoAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentUserYibaoAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentUserYibaoAccountBinding>inflateInternal(inflater, R.layout.fragment_user_yibao_account, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUserYibaoAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentUserYibaoAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false leave the root view detached, without parent layout
    // parameters.
    return ViewDataBinding.<FragmentUserYibaoAccountBinding>inflateInternal(inflater, R.layout.fragment_user_yibao_account, null, false, component);
  }

  public static FragmentUserYibaoAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUserYibaoAccountBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated fragment_user_yibao_account layout.
    return (FragmentUserYibaoAccountBinding)bind(component, view, R.layout.fragment_user_yibao_account);
  }
}
