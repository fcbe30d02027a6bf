/*
 * Gives typed view handles for the fragment_mmba_query layout, along with static inflate and bind
 * methods shaped like the apply binding's. The non-deprecated overloads pass DataBindingUtil's
 * default component to deprecated ones, which call ViewDataBinding.inflateInternal or bind with
 * R.layout.fragment_mmba_query. The protected constructor only stores the nine views the subclass
 * passes in, in alphabetical field order.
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

/**
 * Besides the RecyclerView and the text views, the handles include a SmartRefreshLayout with a
 * ClassicsFooter and a Material TabLayout, so callers use those libraries' APIs on them.
 */
public abstract class FragmentMmbaQueryBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recycleviewMmba;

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
   * Several TextView parameters sit side by side, so their order must match the subclass's casts
   * exactly. tvTimeDivision, tvTimeEnd and tvTimeStart receive slots 4, 5 and 3.
   */
  protected FragmentMmbaQueryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recycleviewMmba, ClassicsFooter refreshFoot, SmartRefreshLayout refreshLayout,
      TabLayout tablayoutShjd, TitleView titleView, TextView tvNodata, TextView tvTimeDivision,
      TextView tvTimeEnd, TextView tvTimeStart) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycleviewMmba = recycleviewMmba;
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
  public static FragmentMmbaQueryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMmbaQueryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_mmba_query against root. attachToRoot decides whether the new view is
    // added to root or root only supplies its layout parameters.
    return ViewDataBinding.<FragmentMmbaQueryBinding>inflateInternal(inflater, R.layout.fragment_mmba_query, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMmbaQueryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMmbaQueryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and no attach, so the caller must add the returned root view to a container
    // itself.
    return ViewDataBinding.<FragmentMmbaQueryBinding>inflateInternal(inflater, R.layout.fragment_mmba_query, null, false, component);
  }

  public static FragmentMmbaQueryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMmbaQueryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the layout id resolves to this binding class, so the view must be the root
    // of fragment_mmba_query.
    return (FragmentMmbaQueryBinding)bind(component, view, R.layout.fragment_mmba_query);
  }
}
