/*
 * Gives typed access to the item_wellcome_guide layout: an image view and a bindable onClick
 * listener. The setter is abstract, so the subclass decides how a new listener is applied. The
 * getter reads the shared protected field that the subclass writes. The inflate and bind overloads
 * fill in DataBindingUtil's default component and forward the layout id to the ViewDataBinding
 * helpers, which return the concrete subclass for this layout.
 */
package com.wy.gxyibaoapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.wy.gxyibaoapplication.R;

public abstract class ItemWellcomeGuideBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgWellcome;

  @Bindable
  protected View.OnClickListener mOnClick;

  protected ItemWellcomeGuideBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgWellcome) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgWellcome = imgWellcome;
  }

  /**
   * In ItemWellcomeGuideBindingImpl this stores the listener, marks it dirty and requests a
   * rebind. The view gets the listener only when pending bindings execute.
   */
  public abstract void setOnClick(@Nullable View.OnClickListener onClick);

  @Nullable
  public View.OnClickListener getOnClick() {
    // Returns the last value set, or null if none was set. This may not yet be applied to the
    // view.
    return mOnClick;
  }

  @NonNull
  public static ItemWellcomeGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWellcomeGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the parent supplies only layout parameters, so an adapter can
    // attach the item later.
    return ViewDataBinding.<ItemWellcomeGuideBinding>inflateInternal(inflater, R.layout.item_wellcome_guide, root, attachToRoot, component);
  }

  @NonNull
  public static ItemWellcomeGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWellcomeGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent, so the returned root is unattached.
    return ViewDataBinding.<ItemWellcomeGuideBinding>inflateInternal(inflater, R.layout.item_wellcome_guide, null, false, component);
  }

  public static ItemWellcomeGuideBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWellcomeGuideBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of an inflated item_wellcome_guide layout.
    return (ItemWellcomeGuideBinding)bind(component, view, R.layout.item_wellcome_guide);
  }
}
