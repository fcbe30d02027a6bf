/*
 * Defines the typed binding for item_edit_menu_foot: an edit image, a name text view and one
 * bindable click listener. The static inflate and bind methods all reach ViewDataBinding with that
 * layout id. The concrete subclass applies the listener to the root view when bindings run. No
 * binding expression writes to tvFunctionName, so its text is left to the layout or to callers.
 */
package com.wy.gxyibaoapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.wy.gxyibaoapplication.R;

public abstract class ItemEditMenuFootBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgEdit;

  @NonNull
  public final TextView tvFunctionName;

  /**
   * Holds the last listener given to setOnClick. The getter returns it whether or not a binding
   * pass has applied it yet.
   */
  @Bindable
  protected View.OnClickListener mOnClick;

  /**
   * imgEdit must come before tvFunctionName, matching the order in which the subclass passes views
   * by position.
   */
  protected ItemEditMenuFootBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgEdit, TextView tvFunctionName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgEdit = imgEdit;
    this.tvFunctionName = tvFunctionName;
  }

  public abstract void setOnClick(@Nullable View.OnClickListener OnClick);

  @Nullable
  public View.OnClickListener getOnClick() {
    return mOnClick;
  }

  /**
   * Both non-deprecated inflate overloads fill in the default component and forward to the
   * deprecated ones.
   */
  @NonNull
  public static ItemEditMenuFootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEditMenuFootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemEditMenuFootBinding>inflateInternal(inflater, R.layout.item_edit_menu_foot, root, attachToRoot, component);
  }

  @NonNull
  public static ItemEditMenuFootBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEditMenuFootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemEditMenuFootBinding>inflateInternal(inflater, R.layout.item_edit_menu_foot, null, false, component);
  }

  /**
   * Binds a view already inflated from item_edit_menu_foot. The layout id decides which binding is
   * created.
   */
  public static ItemEditMenuFootBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemEditMenuFootBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemEditMenuFootBinding)bind(component, view, R.layout.item_edit_menu_foot);
  }
}
