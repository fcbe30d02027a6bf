/*
 * Binds the item_ydba_query layout to code: it holds final references to that layout's button,
 * guideline, linear layout, text views and top view, plus two bindable variables, a click listener
 * and a YiDiBeiAnQueryInfo record. Every static inflate and bind factory ends in ViewDataBinding's
 * inflateInternal or bind with R.layout.item_ydba_query. The data binding runtime uses that id to
 * build the concrete ItemYdbaQueryBindingImpl. The setters are abstract, so that subclass can mark
 * what changed and schedule a rebind.
 */
package com.wy.gxyibaoapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.wy.gxyibaoapplication.R;
import com.wy.gxyibaoapplication.bean.YiDiBeiAnQueryInfo;

@SuppressWarnings("unchecked")
public abstract class ItemYdbaQueryBinding extends ViewDataBinding {
  /**
   * Listener for the detail button; the getter below returns it, and only the subclass setter
   * writes it.
   */
  @Bindable
  protected View.OnClickListener mOnclick;

  /**
   * Record whose values fill the text views; it stays null until setInfoData is called.
   */
  @Bindable
  protected YiDiBeiAnQueryInfo mInfoData;

  public final Button btnDetail;

  public final Guideline guidelineHalf;

  public final LinearLayout linearBaid;

  public final TextView tvAab301;

  public final TextView tvAac003;

  public final TextView tvAae016;

  public final TextView tvAae030;

  public final TextView tvTipAab301;

  public final TextView tvTipAae016;

  public final TextView tvTipAae030;

  public final TextView tvTipYke406;

  public final TextView tvTipYke409;

  public final TextView tvYke406;

  public final TextView tvYke409;

  public final View viewTop;

  /**
   * The views arrive already found and cast by the subclass, in the order of these parameters, and
   * are stored once, so they never change for the life of the binding.
   */
  protected ItemYdbaQueryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnDetail, Guideline guidelineHalf, LinearLayout linearBaid, TextView tvAab301,
      TextView tvAac003, TextView tvAae016, TextView tvAae030, TextView tvTipAab301,
      TextView tvTipAae016, TextView tvTipAae030, TextView tvTipYke406, TextView tvTipYke409,
      TextView tvYke406, TextView tvYke409, View viewTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDetail = btnDetail;
    this.guidelineHalf = guidelineHalf;
    this.linearBaid = linearBaid;
    this.tvAab301 = tvAab301;
    this.tvAac003 = tvAac003;
    this.tvAae016 = tvAae016;
    this.tvAae030 = tvAae030;
    this.tvTipAab301 = tvTipAab301;
    this.tvTipAae016 = tvTipAae016;
    this.tvTipAae030 = tvTipAae030;
    this.tvTipYke406 = tvTipYke406;
    this.tvTipYke409 = tvTipYke409;
    this.tvYke406 = tvYke406;
    this.tvYke409 = tvYke409;
    this.viewTop = viewTop;
  }

  /**
   * The implementation stores the listener, sets dirty bit 0x1, notifies property id 11 and
   * requests a rebind.
   */
  public abstract void setOnclick(@Nullable View.OnClickListener onclick);

  @Nullable
  public View.OnClickListener getOnclick() {
    return mOnclick;
  }

  /**
   * The implementation stores the record, sets dirty bit 0x2, notifies property id 5 and requests
   * a rebind.
   */
  public abstract void setInfoData(@Nullable YiDiBeiAnQueryInfo infoData);

  @Nullable
  public YiDiBeiAnQueryInfo getInfoData() {
    return mInfoData;
  }

  @NonNull
  public static ItemYdbaQueryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default DataBindingComponent, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemYdbaQueryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent and attachToRoot flag go straight to layout inflation; the parent still supplies
    // layout params when attachToRoot is false.
    return ViewDataBinding.<ItemYdbaQueryBinding>inflateInternal(inflater, R.layout.item_ydba_query, root, attachToRoot, component);
  }

  @NonNull
  public static ItemYdbaQueryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemYdbaQueryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view to a
    // container itself.
    return ViewDataBinding.<ItemYdbaQueryBinding>inflateInternal(inflater, R.layout.item_ydba_query, null, false, component);
  }

  @NonNull
  public static ItemYdbaQueryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemYdbaQueryBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a ViewDataBinding; the cast holds because the layout id passed is this
    // class's own layout.
    return (ItemYdbaQueryBinding)bind(component, view, R.layout.item_ydba_query);
  }
}
