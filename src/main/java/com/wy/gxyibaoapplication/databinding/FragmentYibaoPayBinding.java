/*
 * Typed view holder for the fragment_yibao_pay layout. It keeps final references to seven views: a
 * title view, three time text views, a refresh layout, the recycleviewPayInfo list and a no-data
 * text. Each static inflate and bind factory resolves to a ViewDataBinding call keyed by
 * R.layout.fragment_yibao_pay, so the object it returns is the binding for that layout.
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

public abstract class FragmentYibaoPayBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recycleviewPayInfo;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView tvNodata;

  @NonNull
  public final TextView tvTimeDivision;

  @NonNull
  public final TextView tvTimeEnd;

  @NonNull
  public final TextView tvTimeStart;

  /**
   * A subclass must pass the views in this parameter order; the fields are final, so this is the
   * only place they are set.
   */
  protected FragmentYibaoPayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recycleviewPayInfo, SmartRefreshLayout refreshLayout, TitleView titleView,
      TextView tvNodata, TextView tvTimeDivision, TextView tvTimeEnd, TextView tvTimeStart) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycleviewPayInfo = recycleviewPayInfo;
    this.refreshLayout = refreshLayout;
    this.titleView = titleView;
    this.tvNodata = tvNodata;
    this.tvTimeDivision = tvTimeDivision;
    this.tvTimeEnd = tvTimeEnd;
    this.tvTimeStart = tvTimeStart;
  }

  @NonNull
  public static FragmentYibaoPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, the same one that bind(View) uses.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentYibaoPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout parameters to the inflated view.
    return ViewDataBinding.<FragmentYibaoPayBinding>inflateInternal(inflater, R.layout.fragment_yibao_pay, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentYibaoPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentYibaoPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the returned root view itself.
    return ViewDataBinding.<FragmentYibaoPayBinding>inflateInternal(inflater, R.layout.fragment_yibao_pay, null, false, component);
  }

  public static FragmentYibaoPayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentYibaoPayBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding for a view that was already inflated from this layout.
    return (FragmentYibaoPayBinding)bind(component, view, R.layout.fragment_yibao_pay);
  }
}
