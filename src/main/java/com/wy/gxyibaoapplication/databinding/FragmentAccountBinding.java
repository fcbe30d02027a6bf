/*
 * Holds typed references to the views of the fragment_account layout and offers the static entry
 * points that create a binding for it. Each inflate or bind method goes to ViewDataBinding with
 * the layout id R.layout.fragment_account. The object returned is a concrete subclass whose
 * constructor locates the views and passes them to this constructor, which stores each in a final
 * field. Callers read these fields directly instead of looking views up by id. No layout variables
 * are declared, so the binding carries views only.
 */
package com.wy.gxyibaoapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.wy.gxyibaoapplication.R;

/**
 * Abstract because FragmentAccountBindingImpl supplies the view lookup and the binding steps; the
 * inflate and bind methods return this type while the instance is that subclass.
 */
public abstract class FragmentAccountBinding extends ViewDataBinding {
    @NonNull
    public final androidx.cardview.widget.CardView cardUserInfo;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout constraintLoginInfo;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imgCardChs;
    @NonNull
    public final android.widget.ImageView imgQrshare;
    @NonNull
    public final android.widget.ImageView imgSetting;
    @NonNull
    public final android.widget.ImageView imgSpjg;
    @NonNull
    public final android.widget.ImageView imgSybz;
    @NonNull
    public final android.widget.ImageView imgUpdateVersion;
    /**
     * A RadiusImageView from the XUI library rather than a plain ImageView; the view in the layout
     * must be of this type, or the cast in the subclass constructor fails.
     */
    @NonNull
    public final com.xuexiang.xui.widget.imageview.RadiusImageView imgUserPhoto;
    @NonNull
    public final android.widget.ImageView imgYjfk;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layoutAccount;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layoutQrshare;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layoutSetting;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layoutSpjg;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layoutSybz;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layoutUpdateVersion;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layoutYjfk;
    @NonNull
    public final androidx.core.widget.NestedScrollView nestedScrollAll;
    /**
     * FragmentAccountBindingImpl fills this from slot 0, the layout's root view, so it is the same
     * view the binding's getRoot returns.
     */
    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;
    @NonNull
    public final android.widget.TextView tvLoginCbd;
    @NonNull
    public final android.widget.TextView tvLoginCbdTip;
    @NonNull
    public final android.widget.TextView tvLoginId;
    @NonNull
    public final android.widget.TextView tvLoginName;
    @NonNull
    public final android.widget.TextView tvName;
    @NonNull
    public final android.widget.TextView tvNameCertificationNo;
    @NonNull
    public final android.widget.TextView tvNameCertificationYes;
    @NonNull
    public final android.widget.TextView tvQrshare;
    @NonNull
    public final android.widget.TextView tvSetting;
    @NonNull
    public final android.widget.TextView tvSpjg;
    @NonNull
    public final android.widget.TextView tvSybz;
    @NonNull
    public final android.widget.TextView tvTitle;
    @NonNull
    public final android.widget.TextView tvUpdateVersion;
    @NonNull
    public final android.widget.TextView tvYjfk;
  /**
   * Stores each view as given. FragmentAccountBindingImpl casts its bindings array entries in
   * exactly this argument order, so adding or moving a parameter means changing both together.
   */
  protected FragmentAccountBinding(Object _bindingComponent, View _root, int _localFieldCount
      , androidx.cardview.widget.CardView cardUserInfo, androidx.constraintlayout.widget.ConstraintLayout constraintLoginInfo
      , androidx.appcompat.widget.AppCompatImageView imgCardChs, android.widget.ImageView imgQrshare
      , android.widget.ImageView imgSetting, android.widget.ImageView imgSpjg
      , android.widget.ImageView imgSybz, android.widget.ImageView imgUpdateVersion
      , com.xuexiang.xui.widget.imageview.RadiusImageView imgUserPhoto, android.widget.ImageView imgYjfk
      , androidx.constraintlayout.widget.ConstraintLayout layoutAccount, androidx.constraintlayout.widget.ConstraintLayout layoutQrshare
      , androidx.constraintlayout.widget.ConstraintLayout layoutSetting, androidx.constraintlayout.widget.ConstraintLayout layoutSpjg
      , androidx.constraintlayout.widget.ConstraintLayout layoutSybz, androidx.constraintlayout.widget.ConstraintLayout layoutUpdateVersion
      , androidx.constraintlayout.widget.ConstraintLayout layoutYjfk, androidx.core.widget.NestedScrollView nestedScrollAll
      , com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout, android.widget.TextView tvLoginCbd
      , android.widget.TextView tvLoginCbdTip, android.widget.TextView tvLoginId, android.widget.TextView tvLoginName
      , android.widget.TextView tvName, android.widget.TextView tvNameCertificationNo, android.widget.TextView tvNameCertificationYes
      , android.widget.TextView tvQrshare, android.widget.TextView tvSetting, android.widget.TextView tvSpjg
      , android.widget.TextView tvSybz, android.widget.TextView tvTitle, android.widget.TextView tvUpdateVersion
      , android.widget.TextView tvYjfk) {
    // _localFieldCount tells the parent how many observable fields to track; the subclass passes
    // 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.cardUserInfo = cardUserInfo;
    this.constraintLoginInfo = constraintLoginInfo;
    this.imgCardChs = imgCardChs;
    this.imgQrshare = imgQrshare;
    this.imgSetting = imgSetting;
    this.imgSpjg = imgSpjg;
    this.imgSybz = imgSybz;
    this.imgUpdateVersion = imgUpdateVersion;
    this.imgUserPhoto = imgUserPhoto;
    this.imgYjfk = imgYjfk;
    this.layoutAccount = layoutAccount;
    this.layoutQrshare = layoutQrshare;
    this.layoutSetting = layoutSetting;
    this.layoutSpjg = layoutSpjg;
    this.layoutSybz = layoutSybz;
    this.layoutUpdateVersion = layoutUpdateVersion;
    this.layoutYjfk = layoutYjfk;
    this.nestedScrollAll = nestedScrollAll;
    this.refreshLayout = refreshLayout;
    this.tvLoginCbd = tvLoginCbd;
    this.tvLoginCbdTip = tvLoginCbdTip;
    this.tvLoginId = tvLoginId;
    this.tvLoginName = tvLoginName;
    this.tvName = tvName;
    this.tvNameCertificationNo = tvNameCertificationNo;
    this.tvNameCertificationYes = tvNameCertificationYes;
    this.tvQrshare = tvQrshare;
    this.tvSetting = tvSetting;
    this.tvSpjg = tvSpjg;
    this.tvSybz = tvSybz;
    this.tvTitle = tvTitle;
    this.tvUpdateVersion = tvUpdateVersion;
    this.tvYjfk = tvYjfk;
  }
  /**
   * Uses the default DataBindingComponent from DataBindingUtil, which is null unless one has been
   * set.
   */
  @NonNull
  public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the parent only supplies layout parameters and the caller must add
    // the view; with true the inflated layout is added to root.
    return ViewDataBinding.<FragmentAccountBinding>inflateInternal(inflater, R.layout.fragment_account, root, attachToRoot, component);
  }
  /**
   * Inflates with no parent and without attaching, so the root view gets no layout parameters
   * until it is added to a container.
   */
  @NonNull
  public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentAccountBinding>inflateInternal(inflater, R.layout.fragment_account, null, false, component);
  }
  /**
   * The view must be the root of an inflated fragment_account layout, because the result is cast
   * to FragmentAccountBinding.
   */
  public static FragmentAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static FragmentAccountBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentAccountBinding)bind(component, view, R.layout.fragment_account);
  }
}
