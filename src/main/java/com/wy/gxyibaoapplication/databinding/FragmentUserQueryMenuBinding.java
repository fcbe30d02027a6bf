/*
 * Gives typed access to the two views of the fragment_user_query_menu layout, a RecyclerView and a
 * TitleView, and creates bindings for it through static factories. The constructor stores both
 * views in final fields. Factories without a component forward
 * DataBindingUtil.getDefaultComponent() to the deprecated forms. Those forms pass the layout id to
 * ViewDataBinding and cast the result.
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

import com.wy.gxyibaoapplication.R;
import com.wy.gxyibaoapplication.customView.TitleView;

public abstract class FragmentUserQueryMenuBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recycleviewMenu;

  @NonNull
  public final TitleView titleView;

  /**
   * The two views differ in type, so a caller that swaps them fails to compile.
   */
  protected FragmentUserQueryMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recycleviewMenu, TitleView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycleviewMenu = recycleviewMenu;
    this.titleView = titleView;
  }

  /**
   * attachToRoot true adds the inflated view to root. With false, a non-null root only lends its
   * layout parameters.
   */
  @NonNull
  public static FragmentUserQueryMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentUserQueryMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentUserQueryMenuBinding>inflateInternal(inflater, R.layout.fragment_user_query_menu, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUserQueryMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentUserQueryMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentUserQueryMenuBinding>inflateInternal(inflater, R.layout.fragment_user_query_menu, null, false, component);
  }

  public static FragmentUserQueryMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUserQueryMenuBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated fragment_user_query_menu layout.
    return (FragmentUserQueryMenuBinding)bind(component, view, R.layout.fragment_user_query_menu);
  }
}
