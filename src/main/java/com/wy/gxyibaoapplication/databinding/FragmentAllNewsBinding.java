/*
 * Typed holder for the all-news layout's views: a RecyclerView, a SmartRefreshLayout, a TabLayout
 * and a TitleView. Callers get an instance either by inflating fragment_all_news or by binding a
 * view already inflated from it. Each overload without a component argument forwards to the one
 * that takes a component, passing DataBindingUtil's default. The subclass fills the four final
 * fields once, through the protected constructor.
 */
package com.wy.gxyibaoapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.wy.gxyibaoapplication.R;
import com.wy.gxyibaoapplication.customView.TitleView;

public abstract class FragmentAllNewsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recycleviewNews;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TabLayout tablayoutType;

  @NonNull
  public final TitleView titleView;

  protected FragmentAllNewsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recycleviewNews, SmartRefreshLayout refreshLayout, TabLayout tablayoutType,
      TitleView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycleviewNews = recycleviewNews;
    this.refreshLayout = refreshLayout;
    this.tablayoutType = tablayoutType;
    this.titleView = titleView;
  }

  @NonNull
  public static FragmentAllNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout parameters and the inflated view stays
    // detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAllNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding built for its root view.
    return ViewDataBinding.<FragmentAllNewsBinding>inflateInternal(inflater, R.layout.fragment_all_news, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAllNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAllNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root view gets no layout parameters from a container.
    return ViewDataBinding.<FragmentAllNewsBinding>inflateInternal(inflater, R.layout.fragment_all_news, null, false, component);
  }

  public static FragmentAllNewsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAllNewsBinding bind(@NonNull View view, @Nullable Object component) {
    // Use this for a view already inflated from fragment_all_news. The layout id tells the library
    // which binding class to build for that view.
    return (FragmentAllNewsBinding)bind(component, view, R.layout.fragment_all_news);
  }
}
