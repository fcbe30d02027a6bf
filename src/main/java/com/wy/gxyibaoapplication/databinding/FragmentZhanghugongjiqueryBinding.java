/*
 * Binds the fragment_zhanghugongjiquery layout to four final view fields: a title bar, a
 * refreshable list and a no-data text. The inflate overloads create the tree and the binding in
 * one call, and bind wraps a tree that already exists. Each overload without a component passes
 * DataBindingUtil's default to the overload that takes one.
 */
package com.wy.gxyibaoapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.wy.gxyibaoapplication.R;
import com.wy.gxyibaoapplication.customView.TitleView;

public abstract class FragmentZhanghugongjiqueryBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recycleviewData;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView tvNodata;

  /**
   * The four views arrive already cast from the inflated tree. The constructor only stores them,
   * after ViewDataBinding has recorded the root.
   */
  protected FragmentZhanghugongjiqueryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recycleviewData, SmartRefreshLayout refreshLayout,
      TitleView titleView, TextView tvNodata) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycleviewData = recycleviewData;
    this.refreshLayout = refreshLayout;
    this.titleView = titleView;
    this.tvNodata = tvNodata;
  }

  @NonNull
  public static FragmentZhanghugongjiqueryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentZhanghugongjiqueryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Builds the binding through inflateInternal with this layout id. When attachToRoot is true,
    // the tree is added to root before this returns.
    return ViewDataBinding.<FragmentZhanghugongjiqueryBinding>inflateInternal(inflater, R.layout.fragment_zhanghugongjiquery, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentZhanghugongjiqueryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentZhanghugongjiqueryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the tree comes back unattached and the layout's root layout
    // parameters are not applied.
    return ViewDataBinding.<FragmentZhanghugongjiqueryBinding>inflateInternal(inflater, R.layout.fragment_zhanghugongjiquery, null, false, component);
  }

  public static FragmentZhanghugongjiqueryBinding bind(@NonNull View view) {
    // Uses the default component on a tree that was inflated elsewhere.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentZhanghugongjiqueryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id chooses which binding class DataBindingUtil builds for the view, and the cast
    // relies on that class being this one.
    return (FragmentZhanghugongjiqueryBinding)bind(component, view, R.layout.fragment_zhanghugongjiquery);
  }
}
