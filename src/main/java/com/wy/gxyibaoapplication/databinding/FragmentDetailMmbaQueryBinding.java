/*
 * Declares the view references and the bean variable for the fragment_detail_mmba_query layout,
 * and leaves setInfoData to a subclass. Callers get an instance from inflate, which builds the
 * layout, or from bind, which attaches to a view already built from it. Both paths go through
 * ViewDataBinding, which creates the concrete binding for this layout id. The view fields are set
 * once, in the constructor, from the view array that the subclass resolves.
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
import com.wy.gxyibaoapplication.bean.MenManBeiAnQueryInfo;
import com.wy.gxyibaoapplication.customView.TitleView;

public abstract class FragmentDetailMmbaQueryBinding extends ViewDataBinding {
  @NonNull
  public final TitleView titleView;

  /**
   * Value views; the subclass's executeBindings writes their text from the bean.
   */
  @NonNull
  public final TextView tvAac003;

  @NonNull
  public final TextView tvAae016;

  @NonNull
  public final TextView tvAae030;

  @NonNull
  public final TextView tvAae031;

  @NonNull
  public final TextView tvAaz333;

  @NonNull
  public final TextView tvAka121;

  @NonNull
  public final TextView tvAkb021;

  /**
   * Label views; the shown binding code only holds a reference to them and never sets their text.
   */
  @NonNull
  public final TextView tvTipAac003;

  @NonNull
  public final TextView tvTipAae016;

  @NonNull
  public final TextView tvTipAae030;

  @NonNull
  public final TextView tvTipAae031;

  @NonNull
  public final TextView tvTipAaz333;

  @NonNull
  public final TextView tvTipAka121;

  @NonNull
  public final TextView tvTipAkb021;

  @NonNull
  public final TextView tvTipYab139;

  @NonNull
  public final TextView tvTipYkc244;

  @NonNull
  public final TextView tvYab139;

  @NonNull
  public final TextView tvYkc244;

  /**
   * The bean behind the bindable property read by getInfoData; the subclass's setInfoData stores
   * it and executeBindings reads it.
   */
  @Bindable
  protected MenManBeiAnQueryInfo mInfoData;

  /**
   * _localFieldCount is the number of observable fields the binding tracks; the subclass passes 0.
   * The subclass passes its view casts in this parameter order, so adding a view means changing
   * both places.
   */
  protected FragmentDetailMmbaQueryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitleView titleView, TextView tvAac003, TextView tvAae016, TextView tvAae030,
      TextView tvAae031, TextView tvAaz333, TextView tvAka121, TextView tvAkb021,
      TextView tvTipAac003, TextView tvTipAae016, TextView tvTipAae030, TextView tvTipAae031,
      TextView tvTipAaz333, TextView tvTipAka121, TextView tvTipAkb021, TextView tvTipYab139,
      TextView tvTipYkc244, TextView tvYab139, TextView tvYkc244) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.tvAac003 = tvAac003;
    this.tvAae016 = tvAae016;
    this.tvAae030 = tvAae030;
    this.tvAae031 = tvAae031;
    this.tvAaz333 = tvAaz333;
    this.tvAka121 = tvAka121;
    this.tvAkb021 = tvAkb021;
    this.tvTipAac003 = tvTipAac003;
    this.tvTipAae016 = tvTipAae016;
    this.tvTipAae030 = tvTipAae030;
    this.tvTipAae031 = tvTipAae031;
    this.tvTipAaz333 = tvTipAaz333;
    this.tvTipAka121 = tvTipAka121;
    this.tvTipAkb021 = tvTipAkb021;
    this.tvTipYab139 = tvTipYab139;
    this.tvTipYkc244 = tvTipYkc244;
    this.tvYab139 = tvYab139;
    this.tvYkc244 = tvYkc244;
  }

  /**
   * The subclass stores the bean, sets a dirty bit, notifies listeners and requests a rebind.
   */
  public abstract void setInfoData(@Nullable MenManBeiAnQueryInfo infoData);

  @Nullable
  public MenManBeiAnQueryInfo getInfoData() {
    return mInfoData;
  }

  @NonNull
  public static FragmentDetailMmbaQueryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent. With attachToRoot true the inflated tree is added to
    // root; with false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDetailMmbaQueryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_detail_mmba_query and returns the binding created for it,
    // using the given component.
    return ViewDataBinding.<FragmentDetailMmbaQueryBinding>inflateInternal(inflater, R.layout.fragment_detail_mmba_query, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDetailMmbaQueryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the result is detached and the root's layout parameters are
    // not resolved against any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDetailMmbaQueryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the overload above, but takes an explicit component; root is null and attachToRoot
    // is false.
    return ViewDataBinding.<FragmentDetailMmbaQueryBinding>inflateInternal(inflater, R.layout.fragment_detail_mmba_query, null, false, component);
  }

  @NonNull
  public static FragmentDetailMmbaQueryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDetailMmbaQueryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was built from fragment_detail_mmba_query; the layout id tells
    // ViewDataBinding which binding to create.
    return (FragmentDetailMmbaQueryBinding)bind(component, view, R.layout.fragment_detail_mmba_query);
  }
}
