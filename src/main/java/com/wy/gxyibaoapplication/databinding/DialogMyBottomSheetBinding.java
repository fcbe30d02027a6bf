/*
 * Abstract typed binding for R.layout.dialog_my_bottom_sheet, holding an outer ConstraintLayout, a
 * RecyclerView and a title TextView as final fields. It has the same field names as the
 * dialog_menu binding plus tvTitle, but the two classes are unrelated types. Each overload without
 * a component uses DataBindingUtil.getDefaultComponent() and forwards to the Object-typed form,
 * which passes the layout id to ViewDataBinding.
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
import androidx.recyclerview.widget.RecyclerView;

import com.wy.gxyibaoapplication.R;

public abstract class DialogMyBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintAll;

  @NonNull
  public final RecyclerView recycleviewData;

  @NonNull
  public final TextView tvTitle;

  /**
   * Subclasses supply the three views in this order, taken from the inflated tree. Each field is
   * fixed after this point.
   */
  protected DialogMyBottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintAll, RecyclerView recycleviewData, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintAll = constraintAll;
    this.recycleviewData = recycleviewData;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogMyBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Whether the view joins root depends on attachToRoot; with false, root only provides layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static DialogMyBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflation through this class resolves against dialog_my_bottom_sheet by this id.
    return ViewDataBinding.<DialogMyBottomSheetBinding>inflateInternal(inflater, R.layout.dialog_my_bottom_sheet, root, attachToRoot, component);
  }

  @NonNull
  public static DialogMyBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static DialogMyBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns an unattached root, so the caller must set it as the sheet's content.
    return ViewDataBinding.<DialogMyBottomSheetBinding>inflateInternal(inflater, R.layout.dialog_my_bottom_sheet, null, false, component);
  }

  public static DialogMyBottomSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static DialogMyBottomSheetBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class for view, so view should be the root of
    // dialog_my_bottom_sheet.
    return (DialogMyBottomSheetBinding)bind(component, view, R.layout.dialog_my_bottom_sheet);
  }
}
