/*
 * Gives typed fields for the eight id-bearing views of the fragment_ylzhbill_query layout, among
 * them a SmartRefreshLayout with a ClassicsFooter and a RecyclerView. It also offers static
 * factories that inflate the layout or bind an existing root. The factories pass the layout id to
 * ViewDataBinding, which returns the subclass that fills these final fields through the protected
 * constructor.
 */
package com.wy.gxyibaoapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.wy.gxyibaoapplication.R;
import com.wy.gxyibaoapplication.customView.TitleView;

public abstract class FragmentYlzhbillQueryBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintTimeYear;

  @NonNull
  public final RecyclerView recycleviewBill;

  /**
   * refreshFoot and refreshLayout come from slots 6 and 5. They are exposed as separate views, and
   * nothing here connects them to the list.
   */
  @NonNull
  public final ClassicsFooter refreshFoot;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TitleView titleView;

  /**
   * tvNodata is a separate view from recycleviewBill; nothing here switches between the two, so
   * the owning code sets their visibility.
   */
  @NonNull
  public final TextView tvNodata;

  @NonNull
  public final TextView tvTimeYear;

  @NonNull
  public final TextView tvTipYear;

  /**
   * The parameter order must match the subclass's argument order. tvNodata, tvTimeYear and
   * tvTipYear are all TextView, so a swap would still compile.
   */
  protected FragmentYlzhbillQueryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout constraintTimeYear, RecyclerView recycleviewBill,
      ClassicsFooter refreshFoot, SmartRefreshLayout refreshLayout, TitleView titleView,
      TextView tvNodata, TextView tvTimeYear, TextView tvTipYear) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintTimeYear = constraintTimeYear;
    this.recycleviewBill = recycleviewBill;
    this.refreshFoot = refreshFoot;
    this.refreshLayout = refreshLayout;
    this.titleView = titleView;
    this.tvNodata = tvNodata;
    this.tvTimeYear = tvTimeYear;
    this.tvTipYear = tvTipYear;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the new view is not added to
   * it.
   */
  @NonNull
  public static FragmentYlzhbillQueryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentYlzhbillQueryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentYlzhbillQueryBinding>inflateInternal(inflater, R.layout.fragment_ylzhbill_query, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller must attach the returned root.
   */
  @NonNull
  public static FragmentYlzhbillQueryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentYlzhbillQueryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentYlzhbillQueryBinding>inflateInternal(inflater, R.layout.fragment_ylzhbill_query, null, false, component);
  }

  /**
   * Uses the default component. The cast assumes the view is the root of fragment_ylzhbill_query.
   */
  public static FragmentYlzhbillQueryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentYlzhbillQueryBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentYlzhbillQueryBinding)bind(component, view, R.layout.fragment_ylzhbill_query);
  }
}
