/*
 * Typed holder for the camera test layout's views: two buttons, a MyEChartWebView, two guidelines,
 * an AppCompatImageView, a MotionLayout and two image views. The static inflate and bind factories
 * produce an instance for fragment_camerax_test. The short overloads forward to the
 * component-taking ones with DataBindingUtil's default component. Each inflate path ends in
 * inflateInternal, and each bind path ends in the base bind with this layout id. The subclass
 * supplies the nine views through the protected constructor.
 */
package com.wy.gxyibaoapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.wy.gxyibaoapplication.R;
import com.wy.gxyibaoapplication.customView.MyEChartWebView;

public abstract class FragmentCameraxTestBinding extends ViewDataBinding {
  @NonNull
  public final Button btnHwCamera;

  @NonNull
  public final Button btnHwScan;

  @NonNull
  public final MyEChartWebView echartData;

  @NonNull
  public final Guideline guidelineB;

  @NonNull
  public final Guideline guidelineH;

  @NonNull
  public final AppCompatImageView imgFace;

  @NonNull
  public final MotionLayout motionSky;

  @NonNull
  public final ImageView redStar;

  @NonNull
  public final ImageView silverMoon;

  /**
   * The fields are final and set only here. Several arguments share a type (two Buttons, two
   * Guidelines, two ImageViews), so a caller that passes them in the wrong order still compiles
   * but binds the wrong view.
   */
  protected FragmentCameraxTestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnHwCamera, Button btnHwScan, MyEChartWebView echartData, Guideline guidelineB,
      Guideline guidelineH, AppCompatImageView imgFace, MotionLayout motionSky, ImageView redStar,
      ImageView silverMoon) {
    // The count sets how many observable fields the base class tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnHwCamera = btnHwCamera;
    this.btnHwScan = btnHwScan;
    this.echartData = echartData;
    this.guidelineB = guidelineB;
    this.guidelineH = guidelineH;
    this.imgFace = imgFace;
    this.motionSky = motionSky;
    this.redStar = redStar;
    this.silverMoon = silverMoon;
  }

  @NonNull
  public static FragmentCameraxTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated view is added to root. When it is false, root only
    // lends its layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCameraxTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCameraxTestBinding>inflateInternal(inflater, R.layout.fragment_camerax_test, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCameraxTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCameraxTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null root and false attachToRoot leave the view unattached, for the caller to add later.
    return ViewDataBinding.<FragmentCameraxTestBinding>inflateInternal(inflater, R.layout.fragment_camerax_test, null, false, component);
  }

  public static FragmentCameraxTestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCameraxTestBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from fragment_camerax_test, whose layout id
    // is passed along.
    return (FragmentCameraxTestBinding)bind(component, view, R.layout.fragment_camerax_test);
  }
}
