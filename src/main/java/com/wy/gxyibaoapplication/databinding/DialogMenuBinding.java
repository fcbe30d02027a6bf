/*
 * Abstract typed binding for R.layout.dialog_menu, exposing an outer ConstraintLayout and a
 * RecyclerView as final fields set once in the constructor. Each inflate or bind overload without
 * a component defaults to DataBindingUtil.getDefaultComponent() and delegates to the Object-typed
 * form, which gives ViewDataBinding the layout id.
 */
package com.wy.gxyibaoapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.wy.gxyibaoapplication.R;

public abstract class DialogMenuBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintAll;

  @NonNull
  public final RecyclerView recycleviewData;

  /**
   * Subclasses pass constraintAll first, then recycleviewData, both already found in the inflated
   * tree.
   */
  protected DialogMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintAll, RecyclerView recycleviewData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintAll = constraintAll;
    this.recycleviewData = recycleviewData;
  }

  @NonNull
  public static DialogMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot chooses between adding the tree to root and using root only for layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static DialogMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Binds through the fixed dialog_menu id, so the layout file and this class must stay in step.
    return ViewDataBinding.<DialogMenuBinding>inflateInternal(inflater, R.layout.dialog_menu, root, attachToRoot, component);
  }

  @NonNull
  public static DialogMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static DialogMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The result has no parent, and the caller attaches it.
    return ViewDataBinding.<DialogMenuBinding>inflateInternal(inflater, R.layout.dialog_menu, null, false, component);
  }

  public static DialogMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static DialogMenuBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only for a view inflated from dialog_menu, because the layout id picks the binding
    // class that the cast expects.
    return (DialogMenuBinding)bind(component, view, R.layout.dialog_menu);
  }
}
