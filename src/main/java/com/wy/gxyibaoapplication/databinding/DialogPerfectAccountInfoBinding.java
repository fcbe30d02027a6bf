/*
 * Holds typed references to the views of the dialog_perfect_account_info layout: two buttons, two
 * MaterialEditText inputs, a NestedScrollView and three TextViews, each a final public field set
 * once by the constructor. The inflate overloads build the hierarchy from that layout through
 * ViewDataBinding.inflateInternal, while the bind overloads wrap a view already inflated from it.
 * Entry points without a component argument pass DataBindingUtil.getDefaultComponent() to the
 * deprecated overloads that take one, so every path ends at the same layout id.
 */
package com.wy.gxyibaoapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.wy.gxyibaoapplication.R;
import com.xuexiang.xui.widget.edittext.materialedittext.MaterialEditText;

public abstract class DialogPerfectAccountInfoBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnCommit;

  @NonNull
  public final MaterialEditText editId;

  @NonNull
  public final MaterialEditText editName;

  @NonNull
  public final NestedScrollView scrollTv;

  @NonNull
  public final TextView tvTipId;

  @NonNull
  public final TextView tvTipName;

  @NonNull
  public final TextView tvTitle;

  /**
   * The views arrive already found and cast from the inflated hierarchy, so the constructor only
   * stores them; _localFieldCount tells the base class how many observable fields to track.
   */
  protected DialogPerfectAccountInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnCancel, Button btnCommit, MaterialEditText editId,
      MaterialEditText editName, NestedScrollView scrollTv, TextView tvTipId, TextView tvTipName,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnCommit = btnCommit;
    this.editId = editId;
    this.editName = editName;
    this.scrollTv = scrollTv;
    this.tvTipId = tvTipId;
    this.tvTipName = tvTipName;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogPerfectAccountInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params and the returned view stays
    // detached; with true it is added to root at once.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogPerfectAccountInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogPerfectAccountInfoBinding>inflateInternal(inflater, R.layout.dialog_perfect_account_info, root, attachToRoot, component);
  }

  @NonNull
  public static DialogPerfectAccountInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogPerfectAccountInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the inflated root without parent layout params
    // until the caller places it.
    return ViewDataBinding.<DialogPerfectAccountInfoBinding>inflateInternal(inflater, R.layout.dialog_perfect_account_info, null, false, component);
  }

  public static DialogPerfectAccountInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPerfectAccountInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from dialog_perfect_account_info, because the base
    // bind resolves the binding by that layout id.
    return (DialogPerfectAccountInfoBinding)bind(component, view, R.layout.dialog_perfect_account_info);
  }
}
