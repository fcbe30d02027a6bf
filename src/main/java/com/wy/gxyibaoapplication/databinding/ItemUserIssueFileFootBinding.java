/*
 * Gives typed access to the views of the item_user_issue_file_foot layout: it exposes the single
 * ImageView imgAdd and holds one bindable click listener. Callers get an instance through the
 * static inflate or bind methods, set the listener with setOnAddClick and read it back with
 * getOnAddClick. The setter is abstract, so marking the listener dirty and asking for a rebind are
 * left to the subclass.
 */
package com.wy.gxyibaoapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.wy.gxyibaoapplication.R;

public abstract class ItemUserIssueFileFootBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgAdd;

  /**
   * Written only by the subclass setter; the getter returns whatever was last stored, even before
   * the view has been rebound.
   */
  @Bindable
  protected View.OnClickListener mOnAddClick;

  protected ItemUserIssueFileFootBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgAdd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgAdd = imgAdd;
  }

  public abstract void setOnAddClick(@Nullable View.OnClickListener onAddClick);

  @Nullable
  public View.OnClickListener getOnAddClick() {
    return mOnAddClick;
  }

  @NonNull
  public static ItemUserIssueFileFootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the library's default binding component; with attachToRoot false, root only lends its
    // layout parameters and the caller must add the returned view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUserIssueFileFootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemUserIssueFileFootBinding>inflateInternal(inflater, R.layout.item_user_issue_file_foot, root, attachToRoot, component);
  }

  @NonNull
  public static ItemUserIssueFileFootBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUserIssueFileFootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root view comes back detached.
    return ViewDataBinding.<ItemUserIssueFileFootBinding>inflateInternal(inflater, R.layout.item_user_issue_file_foot, null, false, component);
  }

  public static ItemUserIssueFileFootBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemUserIssueFileFootBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for this layout id on an already inflated view; the cast assumes that
    // view came from item_user_issue_file_foot.
    return (ItemUserIssueFileFootBinding)bind(component, view, R.layout.item_user_issue_file_foot);
  }
}
