/*
 * Gives typed access to the two views of the fragment_home_more layout, a RecyclerView and a
 * custom TitleView. It is built the same way as the other layout bindings: inflate or bind
 * produces an instance, and the protected constructor stores the two views passed up by a concrete
 * subclass.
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

public abstract class FragmentHomeMoreBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recycleviewMore;

  @NonNull
  public final TitleView titleView;

  /**
   * Arguments follow field order: the list view first, then the title view.
   */
  protected FragmentHomeMoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recycleviewMore, TitleView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycleviewMore = recycleviewMore;
    this.titleView = titleView;
  }

  @NonNull
  public static FragmentHomeMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component and otherwise forwards unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHomeMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed to R.layout.fragment_home_more, so the result always describes that
    // layout.
    return ViewDataBinding.<FragmentHomeMoreBinding>inflateInternal(inflater, R.layout.fragment_home_more, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHomeMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with a null parent and attachToRoot false. The caller must add getRoot()
    // to a container itself.
    return ViewDataBinding.<FragmentHomeMoreBinding>inflateInternal(inflater, R.layout.fragment_home_more, null, false, component);
  }

  public static FragmentHomeMoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeMoreBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only for a view inflated from R.layout.fragment_home_more.
    return (FragmentHomeMoreBinding)bind(component, view, R.layout.fragment_home_more);
  }
}
