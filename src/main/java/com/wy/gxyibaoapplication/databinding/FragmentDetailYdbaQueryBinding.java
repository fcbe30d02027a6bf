/*
 * Holds typed references to the views of the fragment_detail_ydba_query layout and the bindable
 * infoData variable, and offers static inflate and bind entry points that return an instance of
 * this type. Each overload without a component argument fetches
 * DataBindingUtil.getDefaultComponent() and delegates to a deprecated overload that takes the
 * component as Object. The inflate overloads hand the layout id to
 * ViewDataBinding.inflateInternal, and the bind overloads hand it to ViewDataBinding.bind. A
 * subclass supplies every view through the protected constructor and must implement setInfoData,
 * the only place mInfoData is written here; getInfoData just reads it back.
 */
package com.wy.gxyibaoapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.wy.gxyibaoapplication.R;
import com.wy.gxyibaoapplication.bean.YiDiBeiAnQueryInfo;
import com.wy.gxyibaoapplication.customView.TitleView;

/**
 * Abstract so that only a subclass that knows how to push infoData into the views can be created;
 * callers get one through inflate or bind.
 */
public abstract class FragmentDetailYdbaQueryBinding extends ViewDataBinding {
  /**
   * Every view field is final and set once in the constructor, so the references stay fixed for
   * the life of the binding even when infoData changes.
   */
  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView tvAab301;

  @NonNull
  public final TextView tvAac001;

  @NonNull
  public final TextView tvAac003;

  @NonNull
  public final TextView tvAae013;

  @NonNull
  public final TextView tvAae016;

  @NonNull
  public final TextView tvAae030;

  @NonNull
  public final TextView tvAae031;

  @NonNull
  public final TextView tvAae036;

  @NonNull
  public final TextView tvAaz002;

  /**
   * The tvTip views are exposed like the others, but this class never writes text to any view;
   * writing text is left to setInfoData and the subclass's binding pass.
   */
  @NonNull
  public final TextView tvTipAab301;

  @NonNull
  public final TextView tvTipAac001;

  @NonNull
  public final TextView tvTipAac003;

  @NonNull
  public final TextView tvTipAae013;

  @NonNull
  public final TextView tvTipAae016;

  @NonNull
  public final TextView tvTipAae030;

  @NonNull
  public final TextView tvTipAae031;

  @NonNull
  public final TextView tvTipAae036;

  @NonNull
  public final TextView tvTipAaz002;

  @NonNull
  public final TextView tvTipYke406;

  @NonNull
  public final TextView tvTipYke409;

  @NonNull
  public final TextView tvYke406;

  @NonNull
  public final TextView tvYke409;

  @Bindable
  protected YiDiBeiAnQueryInfo mInfoData;

  /**
   * The parameter order is a contract with the subclass, which passes views positionally; swapping
   * two TextView arguments would compile but would wire each field to the wrong view.
   */
  protected FragmentDetailYdbaQueryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitleView titleView, TextView tvAab301, TextView tvAac001, TextView tvAac003,
      TextView tvAae013, TextView tvAae016, TextView tvAae030, TextView tvAae031,
      TextView tvAae036, TextView tvAaz002, TextView tvTipAab301, TextView tvTipAac001,
      TextView tvTipAac003, TextView tvTipAae013, TextView tvTipAae016, TextView tvTipAae030,
      TextView tvTipAae031, TextView tvTipAae036, TextView tvTipAaz002, TextView tvTipYke406,
      TextView tvTipYke409, TextView tvYke406, TextView tvYke409) {
    // The root view and local field count go to ViewDataBinding, which keeps them for its own
    // bookkeeping.
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.tvAab301 = tvAab301;
    this.tvAac001 = tvAac001;
    this.tvAac003 = tvAac003;
    this.tvAae013 = tvAae013;
    this.tvAae016 = tvAae016;
    this.tvAae030 = tvAae030;
    this.tvAae031 = tvAae031;
    this.tvAae036 = tvAae036;
    this.tvAaz002 = tvAaz002;
    this.tvTipAab301 = tvTipAab301;
    this.tvTipAac001 = tvTipAac001;
    this.tvTipAac003 = tvTipAac003;
    this.tvTipAae013 = tvTipAae013;
    this.tvTipAae016 = tvTipAae016;
    this.tvTipAae030 = tvTipAae030;
    this.tvTipAae031 = tvTipAae031;
    this.tvTipAae036 = tvTipAae036;
    this.tvTipAaz002 = tvTipAaz002;
    this.tvTipYke406 = tvTipYke406;
    this.tvTipYke409 = tvTipYke409;
    this.tvYke406 = tvYke406;
    this.tvYke409 = tvYke409;
  }

  /**
   * Left abstract; the implementation must store the value in mInfoData and schedule a rebind, or
   * getInfoData and the views fall out of step.
   */
  public abstract void setInfoData(@Nullable YiDiBeiAnQueryInfo infoData);

  @Nullable
  public YiDiBeiAnQueryInfo getInfoData() {
    return mInfoData;
  }

  /**
   * Convenience form that uses the default component; attachToRoot has the usual LayoutInflater
   * meaning for the given parent.
   */
  @NonNull
  public static FragmentDetailYdbaQueryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   * @deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean,
   * DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static FragmentDetailYdbaQueryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which XML is inflated, and the generic type argument makes the result
    // come back already typed.
    return ViewDataBinding.<FragmentDetailYdbaQueryBinding>inflateInternal(inflater, R.layout.fragment_detail_ydba_query, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDetailYdbaQueryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   * @deprecated Use DataBindingUtil.inflate(LayoutInflater, int, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static FragmentDetailYdbaQueryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned root view has no parent and the
    // caller must add it to a hierarchy itself.
    return ViewDataBinding.<FragmentDetailYdbaQueryBinding>inflateInternal(inflater, R.layout.fragment_detail_ydba_query, null, false, component);
  }

  /**
   * Binds to a view tree that has already been inflated, for example one passed to a fragment,
   * rather than inflating a new one.
   */
  public static FragmentDetailYdbaQueryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   * @deprecated Use DataBindingUtil.bind(view, DataBindingComponent)
   */
  @Deprecated
  public static FragmentDetailYdbaQueryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from fragment_detail_ydba_query;
    // ViewDataBinding.bind looks up the binding for that layout id.
    return (FragmentDetailYdbaQueryBinding)bind(component, view, R.layout.fragment_detail_ydba_query);
  }
}
