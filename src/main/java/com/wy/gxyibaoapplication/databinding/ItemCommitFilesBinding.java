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

public abstract class ItemCommitFilesBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvNecessary;

  @NonNull
  public final com.xuexiang.xui.widget.textview.label.LabelTextView tvLabelUpload;

  @NonNull
  public final android.widget.Button btnAdd;

  @NonNull
  public final android.widget.Button btnUpload;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerFile;

  @Bindable
  protected com.wy.gxyibaoapplication.bean.CommitFileBean mData;

  @Bindable
  protected android.view.View.OnClickListener mOnAddClick;

  @Bindable
  protected android.view.View.OnClickListener mOnUploadClick;

  protected ItemCommitFilesBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvNecessary, com.xuexiang.xui.widget.textview.label.LabelTextView tvLabelUpload, android.widget.Button btnAdd, android.widget.Button btnUpload, androidx.recyclerview.widget.RecyclerView recyclerFile) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvNecessary = tvNecessary;
    this.tvLabelUpload = tvLabelUpload;
    this.btnAdd = btnAdd;
    this.btnUpload = btnUpload;
    this.recyclerFile = recyclerFile;
  }

  public abstract void setData(@Nullable com.wy.gxyibaoapplication.bean.CommitFileBean data);

  @Nullable
  public com.wy.gxyibaoapplication.bean.CommitFileBean getData() {
    return mData;
  }

  public abstract void setOnAddClick(@Nullable android.view.View.OnClickListener onAddClick);

  @Nullable
  public android.view.View.OnClickListener getOnAddClick() {
    return mOnAddClick;
  }

  public abstract void setOnUploadClick(@Nullable android.view.View.OnClickListener onUploadClick);

  @Nullable
  public android.view.View.OnClickListener getOnUploadClick() {
    return mOnUploadClick;
  }

  @NonNull
  public static ItemCommitFilesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCommitFilesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCommitFilesBinding>inflateInternal(inflater, R.layout.item_commit_files, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCommitFilesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCommitFilesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemCommitFilesBinding>inflateInternal(inflater, R.layout.item_commit_files, null, false, component);
  }

  public static ItemCommitFilesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCommitFilesBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCommitFilesBinding)bind(component, view, R.layout.item_commit_files);
  }
}
