/*
 * Gives typed access to the activity_wellcome_guide layout through a single ViewPager2 field. The
 * inflate and bind overloads without a component supply DataBindingUtil's default component and
 * forward to the deprecated variants. Those pass R.layout.activity_wellcome_guide to
 * inflateInternal or to the base bind. The runtime returns the concrete subclass registered for
 * that layout, and callers use the returned object only through this abstract type.
 */
package com.wy.gxyibaoapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.wy.gxyibaoapplication.R;

public abstract class ActivityWellcomeGuideBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager2 wellcomeVp;

  protected ActivityWellcomeGuideBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPager2 wellcomeVp) {
    // The superclass records the binding component and root and sizes its observer table from
    // _localFieldCount.
    super(_bindingComponent, _root, _localFieldCount);
    // Set once here and final, so the reference never changes for the life of the binding.
    this.wellcomeVp = wellcomeVp;
  }

  @NonNull
  public static ActivityWellcomeGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWellcomeGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated root is added to root or only measured against its
    // layout parameters.
    return ViewDataBinding.<ActivityWellcomeGuideBinding>inflateInternal(inflater, R.layout.activity_wellcome_guide, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWellcomeGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWellcomeGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, layout parameters declared on the layout's root may not be applied until
    // the view is attached.
    return ViewDataBinding.<ActivityWellcomeGuideBinding>inflateInternal(inflater, R.layout.activity_wellcome_guide, null, false, component);
  }

  public static ActivityWellcomeGuideBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWellcomeGuideBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_wellcome_guide layout for the cast to succeed.
    return (ActivityWellcomeGuideBinding)bind(component, view, R.layout.activity_wellcome_guide);
  }
}
