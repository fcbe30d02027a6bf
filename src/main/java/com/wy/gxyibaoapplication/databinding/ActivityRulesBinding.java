/*
 * Gives typed access to the activity_rules layout and exposes its title view and content text view
 * as fields. The overloads without a component fill in DataBindingUtil's default component and
 * delegate to the deprecated overloads. Those pass R.layout.activity_rules to
 * ViewDataBinding.inflateInternal. bind does the same for a view that is already inflated. The
 * class is abstract, so the object returned is a concrete subclass that the data-binding runtime
 * picks for this layout.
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

import com.wy.gxyibaoapplication.R;
import com.wy.gxyibaoapplication.customView.TitleView;

public abstract class ActivityRulesBinding extends ViewDataBinding {
  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView tvContent;

  /**
   * _localFieldCount sizes ViewDataBinding's table of observed fields. The view references come
   * from the concrete subclass, which looks them up in the inflated tree.
   */
  protected ActivityRulesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitleView titleView, TextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.tvContent = tvContent;
  }

  @NonNull
  public static ActivityRulesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRulesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root supplies only layout parameters and the returned view is not
    // added to it.
    return ViewDataBinding.<ActivityRulesBinding>inflateInternal(inflater, R.layout.activity_rules, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRulesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRulesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false return a detached root, which the caller must add to a
    // hierarchy or set as content.
    return ViewDataBinding.<ActivityRulesBinding>inflateInternal(inflater, R.layout.activity_rules, null, false, component);
  }

  public static ActivityRulesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRulesBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of an inflated activity_rules layout.
    return (ActivityRulesBinding)bind(component, view, R.layout.activity_rules);
  }
}
