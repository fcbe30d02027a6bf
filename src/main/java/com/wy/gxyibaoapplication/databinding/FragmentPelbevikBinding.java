/*
 * Gives typed access to the views of the fragment_pelbevik layout. The static inflate overloads
 * build the view tree and its binding together. bind wraps a tree that was already inflated. The
 * constructor stores each child view in its final field. Every overload that takes no component
 * passes DataBindingUtil's default component on, so the variants differ only in the parent they
 * use and the component they pass.
 */
package com.wy.gxyibaoapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.wy.gxyibaoapplication.R;

/**
 * Binding for R.layout.fragment_pelbevik. The fields come in Lock and Unlock pairs (card, image,
 * list and text), plus a top area holding a title and a location. All fields are final and
 * non-null.
 */
public abstract class FragmentPelbevikBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardDfzqLock;

  @NonNull
  public final CardView cardDfzqUnlock;

  @NonNull
  public final ConstraintLayout constraintTop;

  @NonNull
  public final ImageView imgLocation;

  @NonNull
  public final AppCompatImageView imgTitle;

  @NonNull
  public final ImageView imgZqLock;

  @NonNull
  public final ImageView imgZqUnlock;

  @NonNull
  public final RecyclerView recycleviewZqLock;

  @NonNull
  public final RecyclerView recycleviewZqUnlock;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTopLocation;

  @NonNull
  public final TextView tvZqLock;

  @NonNull
  public final TextView tvZqUnlock;

  @NonNull
  public final CardView viewImgCard;

  /**
   * Subclasses pass in the child views already resolved from the inflated tree, in this parameter
   * order. The root and the local field count go up to ViewDataBinding, and each view is only
   * stored here, not checked.
   */
  protected FragmentPelbevikBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardDfzqLock, CardView cardDfzqUnlock, ConstraintLayout constraintTop,
      ImageView imgLocation, AppCompatImageView imgTitle, ImageView imgZqLock,
      ImageView imgZqUnlock, RecyclerView recycleviewZqLock, RecyclerView recycleviewZqUnlock,
      TextView tvTitle, TextView tvTopLocation, TextView tvZqLock, TextView tvZqUnlock,
      CardView viewImgCard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardDfzqLock = cardDfzqLock;
    this.cardDfzqUnlock = cardDfzqUnlock;
    this.constraintTop = constraintTop;
    this.imgLocation = imgLocation;
    this.imgTitle = imgTitle;
    this.imgZqLock = imgZqLock;
    this.imgZqUnlock = imgZqUnlock;
    this.recycleviewZqLock = recycleviewZqLock;
    this.recycleviewZqUnlock = recycleviewZqUnlock;
    this.tvTitle = tvTitle;
    this.tvTopLocation = tvTopLocation;
    this.tvZqLock = tvZqLock;
    this.tvZqUnlock = tvZqUnlock;
    this.viewImgCard = viewImgCard;
  }

  /**
   * Inflates with the default component. When attachToRoot is false, root only supplies layout
   * parameters, and the caller must add the returned getRoot() view itself.
   */
  @NonNull
  public static FragmentPelbevikBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPelbevikBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id decides which binding class inflateInternal builds, so the type argument and
    // R.layout.fragment_pelbevik must stay in step.
    return ViewDataBinding.<FragmentPelbevikBinding>inflateInternal(inflater, R.layout.fragment_pelbevik, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the layout's own root layout parameters are not applied.
   */
  @NonNull
  public static FragmentPelbevikBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPelbevikBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attach set to false means the returned tree stands alone until the caller
    // puts getRoot() into a parent.
    return ViewDataBinding.<FragmentPelbevikBinding>inflateInternal(inflater, R.layout.fragment_pelbevik, null, false, component);
  }

  /**
   * Wraps a view tree that was inflated elsewhere, using the default component.
   */
  public static FragmentPelbevikBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPelbevikBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_pelbevik hierarchy, since the binding is resolved by
    // that layout id.
    return (FragmentPelbevikBinding)bind(component, view, R.layout.fragment_pelbevik);
  }
}
