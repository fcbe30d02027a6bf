/*
 * Exposes the views of the fragment_user_issue layout as typed fields under Android data binding,
 * and offers static factories that create such a binding or attach one to an existing view. The
 * constructor stores each view once in a final field, so the references stay fixed for the life of
 * the binding. The inflate and bind forms that take no component fill in
 * DataBindingUtil.getDefaultComponent() and forward to their deprecated twins. Those twins hand
 * the layout id to ViewDataBinding and cast the result back to this type.
 */
package com.wy.gxyibaoapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.wy.gxyibaoapplication.R;
import com.wy.gxyibaoapplication.customView.TitleView;
import com.xuexiang.xui.widget.flowlayout.FlowTagLayout;

public abstract class FragmentUserIssueBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCommit;

  @NonNull
  public final EditText editQuestion;

  @NonNull
  public final FlowTagLayout flowTagLayoutType;

  @NonNull
  public final RecyclerView recycleviewFile;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView tvQuestionTip;

  @NonNull
  public final TextView tvTagTip;

  /**
   * Views are assigned in the order the parameters list them. tvQuestionTip and tvTagTip share the
   * TextView type, so a caller that swaps them still compiles but points each field at the other's
   * view.
   */
  protected FragmentUserIssueBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCommit, EditText editQuestion, FlowTagLayout flowTagLayoutType,
      RecyclerView recycleviewFile, TitleView titleView, TextView tvQuestionTip,
      TextView tvTagTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCommit = btnCommit;
    this.editQuestion = editQuestion;
    this.flowTagLayoutType = flowTagLayoutType;
    this.recycleviewFile = recycleviewFile;
    this.titleView = titleView;
    this.tvQuestionTip = tvQuestionTip;
    this.tvTagTip = tvTagTip;
  }

  /**
   * Under LayoutInflater rules, attachToRoot true adds the inflated view to root. With false and a
   * non-null root, root only supplies layout parameters and the view stays unattached.
   */
  @NonNull
  public static FragmentUserIssueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentUserIssueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentUserIssueBinding>inflateInternal(inflater, R.layout.fragment_user_issue, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUserIssueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentUserIssueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and a false attach flag give a detached root view with no parent layout
    // parameters.
    return ViewDataBinding.<FragmentUserIssueBinding>inflateInternal(inflater, R.layout.fragment_user_issue, null, false, component);
  }

  public static FragmentUserIssueBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUserIssueBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated fragment_user_issue layout for this cast to hold.
    return (FragmentUserIssueBinding)bind(component, view, R.layout.fragment_user_issue);
  }
}
