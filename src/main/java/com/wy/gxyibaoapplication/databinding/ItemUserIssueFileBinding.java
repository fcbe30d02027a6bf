package com.wy.gxyibaoapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.wy.gxyibaoapplication.R;

public abstract class ItemUserIssueFileBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView imgDelete;

  @NonNull
  public final android.widget.ImageView imgCommit;

  @Bindable
  protected com.wy.gxyibaoapplication.bean.UserIssueFile mData;

  @Bindable
  protected android.view.View.OnClickListener mOnDeleteClick;

  protected ItemUserIssueFileBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView imgDelete, android.widget.ImageView imgCommit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgDelete = imgDelete;
    this.imgCommit = imgCommit;
  }

  public abstract void setData(@Nullable com.wy.gxyibaoapplication.bean.UserIssueFile data);

  @Nullable
  public com.wy.gxyibaoapplication.bean.UserIssueFile getData() {
    return mData;
  }

  public abstract void setOnDeleteClick(@Nullable android.view.View.OnClickListener onDeleteClick);

  @Nullable
  public android.view.View.OnClickListener getOnDeleteClick() {
    return mOnDeleteClick;
  }

  @NonNull
  public static ItemUserIssueFileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUserIssueFileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemUserIssueFileBinding>inflateInternal(inflater, R.layout.item_user_issue_file, root, attachToRoot, component);
  }

  @NonNull
  public static ItemUserIssueFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUserIssueFileBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemUserIssueFileBinding>inflateInternal(inflater, R.layout.item_user_issue_file, null, false, component);
  }

  public static ItemUserIssueFileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemUserIssueFileBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemUserIssueFileBinding)bind(component, view, R.layout.item_user_issue_file);
  }
}
