/*
 * Exposes typed fields for the views of the fragment_home_ybmore layout. These include a search
 * box, several cards and constraint sections, their RecyclerView lists, and a matching no-data
 * TextView and divider View for several of the sections. A concrete subclass resolves the views
 * and passes them through the protected constructor, which stores each in its final field. The
 * static inflate methods inflate R.layout.fragment_home_ybmore, and the bind methods attach to a
 * hierarchy already inflated from it. The overloads without a component argument use
 * DataBindingUtil's default component.
 */
package com.wy.gxyibaoapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.wy.gxyibaoapplication.R;
import com.xuexiang.xui.widget.edittext.materialedittext.MaterialEditText;

/**
 * Abstract because instances must come from inflate or bind, which return a concrete subclass that
 * resolved the views.
 */
public abstract class FragmentHomeYbmoreBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardHot;

  @NonNull
  public final CardView cardMyedit;

  @NonNull
  public final CardView cardYbserve;

  @NonNull
  public final CardView cardZcnews;

  @NonNull
  public final CardView cardviewSearch;

  /**
   * The four ConstraintLayout fields are section containers. Their lists and no-data labels are
   * held as separate fields rather than reached through these parents.
   */
  @NonNull
  public final ConstraintLayout constraintGrbs;

  @NonNull
  public final ConstraintLayout constraintGrcx;

  @NonNull
  public final ConstraintLayout constraintTopTitle;

  @NonNull
  public final ConstraintLayout constraintZhyw;

  /**
   * Typed as the MaterialEditText widget from the xuexiang UI library, so its extra members can be
   * used without a cast.
   */
  @NonNull
  public final MaterialEditText editSearch;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RecyclerView recycleviewEdit;

  @NonNull
  public final RecyclerView recycleviewGrbs;

  @NonNull
  public final RecyclerView recycleviewGrcx;

  @NonNull
  public final RecyclerView recycleviewHot;

  @NonNull
  public final RecyclerView recycleviewZcnews;

  @NonNull
  public final RecyclerView recycleviewZhyw;

  @NonNull
  public final TextView tvEditDone;

  @NonNull
  public final TextView tvEditTip;

  /**
   * Each nodata TextView is a separate field from its section's RecyclerView, so the caller can
   * show one or the other without looking up either view.
   */
  @NonNull
  public final TextView tvGrbsNodata;

  @NonNull
  public final TextView tvGrcxNodata;

  @NonNull
  public final TextView tvHotTip;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final TextView tvYdybTip;

  @NonNull
  public final TextView tvZcnewsNodata;

  @NonNull
  public final TextView tvZcnewsTip;

  @NonNull
  public final TextView tvZhywNodata;

  /**
   * The three divider lines are plain View references, so only View members are available without
   * a cast.
   */
  @NonNull
  public final View viewLineGrbs;

  @NonNull
  public final View viewLineGrcx;

  @NonNull
  public final View viewLineZhyw;

  /**
   * Each view argument is stored unchanged in the field of the same name. The order follows the
   * field declarations, so a reordering must change both the signature and every caller.
   */
  protected FragmentHomeYbmoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardHot, CardView cardMyedit, CardView cardYbserve, CardView cardZcnews,
      CardView cardviewSearch, ConstraintLayout constraintGrbs, ConstraintLayout constraintGrcx,
      ConstraintLayout constraintTopTitle, ConstraintLayout constraintZhyw,
      MaterialEditText editSearch, NestedScrollView nestedScrollView,
      RecyclerView recycleviewEdit, RecyclerView recycleviewGrbs, RecyclerView recycleviewGrcx,
      RecyclerView recycleviewHot, RecyclerView recycleviewZcnews, RecyclerView recycleviewZhyw,
      TextView tvEditDone, TextView tvEditTip, TextView tvGrbsNodata, TextView tvGrcxNodata,
      TextView tvHotTip, TextView tvSearch, TextView tvYdybTip, TextView tvZcnewsNodata,
      TextView tvZcnewsTip, TextView tvZhywNodata, View viewLineGrbs, View viewLineGrcx,
      View viewLineZhyw) {
    // Runs before the field assignments so that ViewDataBinding is initialized with the root view
    // and the local field count.
    super(_bindingComponent, _root, _localFieldCount);
    this.cardHot = cardHot;
    this.cardMyedit = cardMyedit;
    this.cardYbserve = cardYbserve;
    this.cardZcnews = cardZcnews;
    this.cardviewSearch = cardviewSearch;
    this.constraintGrbs = constraintGrbs;
    this.constraintGrcx = constraintGrcx;
    this.constraintTopTitle = constraintTopTitle;
    this.constraintZhyw = constraintZhyw;
    this.editSearch = editSearch;
    this.nestedScrollView = nestedScrollView;
    this.recycleviewEdit = recycleviewEdit;
    this.recycleviewGrbs = recycleviewGrbs;
    this.recycleviewGrcx = recycleviewGrcx;
    this.recycleviewHot = recycleviewHot;
    this.recycleviewZcnews = recycleviewZcnews;
    this.recycleviewZhyw = recycleviewZhyw;
    this.tvEditDone = tvEditDone;
    this.tvEditTip = tvEditTip;
    this.tvGrbsNodata = tvGrbsNodata;
    this.tvGrcxNodata = tvGrcxNodata;
    this.tvHotTip = tvHotTip;
    this.tvSearch = tvSearch;
    this.tvYdybTip = tvYdybTip;
    this.tvZcnewsNodata = tvZcnewsNodata;
    this.tvZcnewsTip = tvZcnewsTip;
    this.tvZhywNodata = tvZhywNodata;
    this.viewLineGrbs = viewLineGrbs;
    this.viewLineGrcx = viewLineGrcx;
    this.viewLineZhyw = viewLineZhyw;
  }

  @NonNull
  public static FragmentHomeYbmoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the deprecated overload with the default component. attachToRoot true also adds
    // the inflated root to the given parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHomeYbmoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed to R.layout.fragment_home_ybmore, regardless of the inflater or
    // parent passed in.
    return ViewDataBinding.<FragmentHomeYbmoreBinding>inflateInternal(inflater, R.layout.fragment_home_ybmore, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeYbmoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHomeYbmoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with a null parent and attachToRoot false. The returned root has no
    // parent until the caller adds it.
    return ViewDataBinding.<FragmentHomeYbmoreBinding>inflateInternal(inflater, R.layout.fragment_home_ybmore, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from this layout, using the default component.
   */
  public static FragmentHomeYbmoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeYbmoreBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from R.layout.fragment_home_ybmore.
    return (FragmentHomeYbmoreBinding)bind(component, view, R.layout.fragment_home_ybmore);
  }
}
