/*
 * Data binding type for the activity_zfbcertify layout. It holds final references to fifteen views
 * with ids: a title, three ConstraintLayout panels for certify failure, registration and success,
 * two MaterialEditText inputs with their tip texts, two images, a success and a failure text, and
 * three buttons. The static inflate and bind methods resolve the concrete binding through
 * ViewDataBinding and DataBindingUtil by the activity_zfbcertify layout id and cast the result, so
 * they work only for views from that layout. The protected constructor just stores the views a
 * subclass hands it, in parameter order.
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

public abstract class ActivityZfbcertifyBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCertifyReturn;

  @NonNull
  public final Button btnCommit;

  @NonNull
  public final Button btnFailReturn;

  @NonNull
  public final ConstraintLayout constraintCertifyFail;

  @NonNull
  public final ConstraintLayout constraintCertifyRegister;

  @NonNull
  public final ConstraintLayout constraintCertifySuccess;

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
  public final TextView tvCertifySuccess;

  @NonNull
  public final TextView tvFailTip;

  @NonNull
  public final TextView tvTipIdcard;

  @NonNull
  public final TextView tvTipName;

  protected ActivityZfbcertifyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCertifyReturn, Button btnCommit, Button btnFailReturn,
      ConstraintLayout constraintCertifyFail, ConstraintLayout constraintCertifyRegister,
      ConstraintLayout constraintCertifySuccess, MaterialEditText editIdcard,
      MaterialEditText editName, ImageView imgFail, ImageView imgSuccess, TitleView titleView,
      TextView tvCertifySuccess, TextView tvFailTip, TextView tvTipIdcard, TextView tvTipName) {
    // _localFieldCount is the number of observable fields the subclass tracks; it goes straight to
    // ViewDataBinding.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCertifyReturn = btnCertifyReturn;
    this.btnCommit = btnCommit;
    this.btnFailReturn = btnFailReturn;
    this.constraintCertifyFail = constraintCertifyFail;
    this.constraintCertifyRegister = constraintCertifyRegister;
    this.constraintCertifySuccess = constraintCertifySuccess;
    this.editIdcard = editIdcard;
    this.editName = editName;
    this.imgFail = imgFail;
    this.imgSuccess = imgSuccess;
    this.titleView = titleView;
    this.tvCertifySuccess = tvCertifySuccess;
    this.tvFailTip = tvFailTip;
    this.tvTipIdcard = tvTipIdcard;
    this.tvTipName = tvTipName;
  }

  @NonNull
  public static ActivityZfbcertifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component set on DataBindingUtil as the default, which is null when none has been
    // set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityZfbcertifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params and becomes the parent only when attachToRoot is true; it may be
    // null.
    return ViewDataBinding.<ActivityZfbcertifyBinding>inflateInternal(inflater, R.layout.activity_zfbcertify, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityZfbcertifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityZfbcertifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the root view comes back detached, without layout
    // params from any container.
    return ViewDataBinding.<ActivityZfbcertifyBinding>inflateInternal(inflater, R.layout.activity_zfbcertify, null, false, component);
  }

  public static ActivityZfbcertifyBinding bind(@NonNull View view) {
    // view must be the root of a hierarchy inflated from activity_zfbcertify. bind looks up the
    // binding for that layout id, and the result is cast to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityZfbcertifyBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityZfbcertifyBinding)bind(component, view, R.layout.activity_zfbcertify);
  }
}
