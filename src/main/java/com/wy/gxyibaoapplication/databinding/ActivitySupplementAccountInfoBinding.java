/*
 * Data binding type for the activity_supplement_account_info layout. It exposes final references
 * to fifteen views with ids: a title, three ConstraintLayout panels (certify failure, edit info,
 * supplement success), their buttons, images and texts, and two MaterialEditText fields. The
 * static inflate and bind methods pass the layout id to ViewDataBinding and DataBindingUtil, which
 * create the concrete binding; the result is cast to this type. The constructor only stores the
 * views it receives, so a subclass must pass them in this parameter order.
 */
package com.wy.gxyibaoapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.wy.gxyibaoapplication.R;
import com.wy.gxyibaoapplication.customView.TitleView;
import com.xuexiang.xui.widget.edittext.materialedittext.MaterialEditText;

public abstract class ActivitySupplementAccountInfoBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCommit;

  @NonNull
  public final Button btnFailReturn;

  @NonNull
  public final Button btnSupplementReturn;

  @NonNull
  public final ConstraintLayout constraintCertifyFail;

  @NonNull
  public final ConstraintLayout constraintEditInfo;

  @NonNull
  public final ConstraintLayout constraintSupplementSuccess;

  @NonNull
  public final MaterialEditText editIdcard;

  @NonNull
  public final MaterialEditText editName;

  @NonNull
  public final ImageView imgFail;

  @NonNull
  public final ImageView imgSuccess;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView tvFailTip;

  @NonNull
  public final TextView tvSupplementSuccess;

  @NonNull
  public final TextView tvTipIdcard;

  @NonNull
  public final TextView tvTipName;

  protected ActivitySupplementAccountInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnCommit, Button btnFailReturn, Button btnSupplementReturn,
      ConstraintLayout constraintCertifyFail, ConstraintLayout constraintEditInfo,
      ConstraintLayout constraintSupplementSuccess, MaterialEditText editIdcard,
      MaterialEditText editName, ImageView imgFail, ImageView imgSuccess, TitleView titleView,
      TextView tvFailTip, TextView tvSupplementSuccess, TextView tvTipIdcard, TextView tvTipName) {
    // _localFieldCount is the number of observable fields the subclass tracks; it goes straight to
    // ViewDataBinding.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCommit = btnCommit;
    this.btnFailReturn = btnFailReturn;
    this.btnSupplementReturn = btnSupplementReturn;
    this.constraintCertifyFail = constraintCertifyFail;
    this.constraintEditInfo = constraintEditInfo;
    this.constraintSupplementSuccess = constraintSupplementSuccess;
    this.editIdcard = editIdcard;
    this.editName = editName;
    this.imgFail = imgFail;
    this.imgSuccess = imgSuccess;
    this.titleView = titleView;
    this.tvFailTip = tvFailTip;
    this.tvSupplementSuccess = tvSupplementSuccess;
    this.tvTipIdcard = tvTipIdcard;
    this.tvTipName = tvTipName;
  }

  @NonNull
  public static ActivitySupplementAccountInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component set on DataBindingUtil as the default, which is null when none has been
    // set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySupplementAccountInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params and becomes the parent only when attachToRoot is true; it may be
    // null.
    return ViewDataBinding.<ActivitySupplementAccountInfoBinding>inflateInternal(inflater, R.layout.activity_supplement_account_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySupplementAccountInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySupplementAccountInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the root view comes back detached, without layout
    // params from any container.
    return ViewDataBinding.<ActivitySupplementAccountInfoBinding>inflateInternal(inflater, R.layout.activity_supplement_account_info, null, false, component);
  }

  public static ActivitySupplementAccountInfoBinding bind(@NonNull View view) {
    // view must be the root of a hierarchy inflated from activity_supplement_account_info. bind
    // looks up the binding for that layout id, and the result is cast to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySupplementAccountInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivitySupplementAccountInfoBinding)bind(component, view, R.layout.activity_supplement_account_info);
  }
}
