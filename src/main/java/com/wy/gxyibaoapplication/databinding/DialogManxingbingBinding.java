/*
 * Abstract typed binding for R.layout.dialog_manxingbing, exposing a Button, a RecyclerView and a
 * title TextView as final fields. The overloads without a component default to
 * DataBindingUtil.getDefaultComponent() and route through the Object-typed forms. These hand the
 * layout id to ViewDataBinding, and the caller then works with the returned fields, for example to
 * give recyclerData an adapter.
 */
package com.wy.gxyibaoapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.wy.gxyibaoapplication.R;

public abstract class DialogManxingbingBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCanle;

  @NonNull
  public final RecyclerView recyclerData;

  @NonNull
  public final TextView tvTitle;

  /**
   * Called by subclasses with views found in the inflated tree, in the same order as the
   * parameters: btnCanle, then recyclerData, then tvTitle.
   */
  protected DialogManxingbingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCanle, RecyclerView recyclerData, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCanle = btnCanle;
    this.recyclerData = recyclerData;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogManxingbingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root with attachToRoot false only shapes layout parameters; with true, the view is added
    // under root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static DialogManxingbingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here, so the layout id dialog_manxingbing fixes which binding
    // subclass is returned.
    return ViewDataBinding.<DialogManxingbingBinding>inflateInternal(inflater, R.layout.dialog_manxingbing, root, attachToRoot, component);
  }

  @NonNull
  public static DialogManxingbingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static DialogManxingbingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent, so the root view comes back unattached.
    return ViewDataBinding.<DialogManxingbingBinding>inflateInternal(inflater, R.layout.dialog_manxingbing, null, false, component);
  }

  public static DialogManxingbingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static DialogManxingbingBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id must match the layout that view was inflated from, or the binding built will
    // not be this type.
    return (DialogManxingbingBinding)bind(component, view, R.layout.dialog_manxingbing);
  }
}
