/*
 * Typed view holder for the fragment_ydba_query layout. It keeps final references to nine views: a
 * title view, a tab layout, three time text views, a refresh layout with its footer, a list and a
 * no-data text. Static inflate and bind factories each end in a ViewDataBinding call keyed by
 * R.layout.fragment_ydba_query, which returns the concrete binding for that layout.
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

import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.wy.gxyibaoapplication.R;
import com.wy.gxyibaoapplication.customView.TitleView;

public abstract class FragmentYdbaQueryBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recycleviewYdba;

  @NonNull
  public final ClassicsFooter refreshFoot;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TabLayout tablayoutShjd;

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
   * Receives each view already cast by the subclass and passes _localFieldCount straight to
   * ViewDataBinding; the fields are final, so they can be set only here.
   */
  protected FragmentYdbaQueryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recycleviewYdba, ClassicsFooter refreshFoot, SmartRefreshLayout refreshLayout,
      TabLayout tablayoutShjd, TitleView titleView, TextView tvNodata, TextView tvTimeDivision,
      TextView tvTimeEnd, TextView tvTimeStart) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycleviewYdba = recycleviewYdba;
    this.refreshFoot = refreshFoot;
    this.refreshLayout = refreshLayout;
    this.tablayoutShjd = tablayoutShjd;
    this.titleView = titleView;
    this.tvNodata = tvNodata;
    this.tvTimeDivision = tvTimeDivision;
    this.tvTimeEnd = tvTimeEnd;
    this.tvTimeStart = tvTimeStart;
  }

  @NonNull
  public static FragmentYdbaQueryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentYdbaQueryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the returned root view
    // is not yet added to it.
    return ViewDataBinding.<FragmentYdbaQueryBinding>inflateInternal(inflater, R.layout.fragment_ydba_query, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentYdbaQueryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentYdbaQueryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and does not attach, so the caller must add the returned root view itself.
    return ViewDataBinding.<FragmentYdbaQueryBinding>inflateInternal(inflater, R.layout.fragment_ydba_query, null, false, component);
  }

  public static FragmentYdbaQueryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentYdbaQueryBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding for a view already inflated from this layout; the result is cast to this
    // abstract type.
    return (FragmentYdbaQueryBinding)bind(component, view, R.layout.fragment_ydba_query);
  }
}
