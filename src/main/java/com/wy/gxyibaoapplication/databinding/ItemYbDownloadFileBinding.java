/*
 * Declares the views and bindable variables of an item layout holding a title, a content text, an
 * arrow image, an expandable section and a RecyclerView, together with the static entry points
 * that create its binding. The constructor keeps each view reference handed in. mArrowOnclick and
 * mInfoData back the getters and are changed through abstract setters, which a subclass implements
 * to rebind the views. Overloads without a component argument use DataBindingUtil's default
 * component, and all inflate paths end in inflateInternal with the same layout resource.
 */
package com.wy.gxyibaoapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.wy.gxyibaoapplication.R;
import com.wy.gxyibaoapplication.bean.HelpManageBean;
import com.xuexiang.xui.widget.layout.ExpandableLayout;

public abstract class ItemYbDownloadFileBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintContent;

  @NonNull
  public final ExpandableLayout expandableLayout;

  @NonNull
  public final AppCompatImageView imgArrow;

  @NonNull
  public final RecyclerView recyclerFile;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTipFile;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleNum;

  /**
   * The implementation attaches this listener to constraintContent rather than to imgArrow.
   */
  @Bindable
  protected View.OnClickListener mArrowOnclick;

  /**
   * Provides the title and content text. It stays null until setInfoData runs.
   */
  @Bindable
  protected HelpManageBean mInfoData;

  /**
   * _localFieldCount is the number of observed fields the subclass tracks; the implementation
   * passes 0.
   */
  protected ItemYbDownloadFileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintContent, ExpandableLayout expandableLayout,
      AppCompatImageView imgArrow, RecyclerView recyclerFile, TextView tvContent,
      TextView tvTipFile, TextView tvTitle, TextView tvTitleNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintContent = constraintContent;
    this.expandableLayout = expandableLayout;
    this.imgArrow = imgArrow;
    this.recyclerFile = recyclerFile;
    this.tvContent = tvContent;
    this.tvTipFile = tvTipFile;
    this.tvTitle = tvTitle;
    this.tvTitleNum = tvTitleNum;
  }

  /**
   * The implementation stores the listener and requests a rebind that touches only
   * constraintContent's click handling.
   */
  public abstract void setArrowOnclick(@Nullable View.OnClickListener arrowOnclick);

  @Nullable
  public View.OnClickListener getArrowOnclick() {
    return mArrowOnclick;
  }

  /**
   * The implementation stores the object and requests a rebind of the title, the content text and
   * the content view's visibility.
   */
  public abstract void setInfoData(@Nullable HelpManageBean infoData);

  @Nullable
  public HelpManageBean getInfoData() {
    return mInfoData;
  }

  @NonNull
  public static ItemYbDownloadFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root serves as the parent, and the view is added to it only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemYbDownloadFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemYbDownloadFileBinding>inflateInternal(inflater, R.layout.item_yb_download_file, root, attachToRoot, component);
  }

  @NonNull
  public static ItemYbDownloadFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemYbDownloadFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the view is inflated detached.
    return ViewDataBinding.<ItemYbDownloadFileBinding>inflateInternal(inflater, R.layout.item_yb_download_file, null, false, component);
  }

  public static ItemYbDownloadFileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemYbDownloadFileBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from this layout, because the result is cast to this class.
    return (ItemYbDownloadFileBinding)bind(component, view, R.layout.item_yb_download_file);
  }
}
