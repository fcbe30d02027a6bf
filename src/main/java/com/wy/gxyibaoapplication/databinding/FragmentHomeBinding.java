/*
 * Holds direct, typed references to the views in the home fragment layout, so callers reach each
 * widget through a field instead of a findViewById lookup. A concrete subclass collects the views
 * from the inflated hierarchy and passes them up through the protected constructor, which stores
 * each one in its matching final field. The static inflate methods inflate R.layout.fragment_home
 * and return the binding. The static bind methods wrap a view hierarchy that has already been
 * inflated from that same layout. The deprecated overloads take the binding component explicitly,
 * and the others fill in DataBindingUtil's default component.
 */
package com.wy.gxyibaoapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.to.aboomy.pager2banner.Banner;
import com.wy.gxyibaoapplication.R;
import com.wy.gxyibaoapplication.customView.MyLineargradientTextView;
import com.wy.gxyibaoapplication.customView.RectLineargradientView;
import com.xuexiang.xui.widget.textview.marqueen.MarqueeView;

/**
 * Abstract because the typed fields are only set through the protected constructor. Obtain
 * instances through inflate or bind rather than by subclassing directly.
 */
public abstract class FragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView cardImgYbgeneral;

  @NonNull
  public final CardView cardYbgeneral;

  @NonNull
  public final CardView cardYbserve;

  @NonNull
  public final CardView cardZcnews;

  /**
   * Typed as a plain View, so only View members are available on it without a cast.
   */
  @NonNull
  public final View layoutTitle;

  @NonNull
  public final MotionLayout layoutUserInfo;

  @NonNull
  public final RectLineargradientView lineargradient;

  @NonNull
  public final MarqueeView marqueeViewTop;

  @NonNull
  public final MotionLayout motionDzpzOutside;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final Banner noticeBanner;

  @NonNull
  public final RecyclerView recycleviewGeneral;

  @NonNull
  public final RecyclerView recycleviewYbZcnews;

  @NonNull
  public final RecyclerView recycleviewYbserveWyb;

  @NonNull
  public final RecyclerView recycleviewYbserveWyc;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvCardYbCbd;

  @NonNull
  public final TextView tvCardYbCbdTip;

  @NonNull
  public final TextView tvCardYbId;

  @NonNull
  public final TextView tvCardYbName;

  @NonNull
  public final TextView tvLine;

  @NonNull
  public final TextView tvNew1;

  /**
   * Typed as the custom MyLineargradientTextView, unlike its sibling tvNew1, so any extra members
   * of that class can be used here without a cast.
   */
  @NonNull
  public final MyLineargradientTextView tvNew2;

  @NonNull
  public final TextView tvNewMore;

  /**
   * Typed as a ConstraintLayout despite the tv prefix, so TextView methods are not available on
   * it.
   */
  @NonNull
  public final ConstraintLayout tvNews;

  @NonNull
  public final TextView tvNewsTitle;

  @NonNull
  public final TextView tvNotLogin;

  @NonNull
  public final TextView tvWybNodata;

  @NonNull
  public final TextView tvWycNodata;

  @NonNull
  public final TextView tvYbserverMore;

  @NonNull
  public final TextView tvYbserverTitle;

  @NonNull
  public final CardView viewDzybCard;

  @NonNull
  public final View viewLineYbserveWyb;

  @NonNull
  public final View viewLineYbserveWyc;

  /**
   * The view arguments arrive in the same order as the fields are declared, and each is stored
   * unchanged. Two arguments of the same type in swapped positions would compile but point fields
   * at the wrong widgets.
   */
  protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView cardImgYbgeneral, CardView cardYbgeneral, CardView cardYbserve,
      CardView cardZcnews, View layoutTitle, MotionLayout layoutUserInfo,
      RectLineargradientView lineargradient, MarqueeView marqueeViewTop,
      MotionLayout motionDzpzOutside, NestedScrollView nestedScrollView, Banner noticeBanner,
      RecyclerView recycleviewGeneral, RecyclerView recycleviewYbZcnews,
      RecyclerView recycleviewYbserveWyb, RecyclerView recycleviewYbserveWyc,
      SmartRefreshLayout refreshLayout, TextView tvCardYbCbd, TextView tvCardYbCbdTip,
      TextView tvCardYbId, TextView tvCardYbName, TextView tvLine, TextView tvNew1,
      MyLineargradientTextView tvNew2, TextView tvNewMore, ConstraintLayout tvNews,
      TextView tvNewsTitle, TextView tvNotLogin, TextView tvWybNodata, TextView tvWycNodata,
      TextView tvYbserverMore, TextView tvYbserverTitle, CardView viewDzybCard,
      View viewLineYbserveWyb, View viewLineYbserveWyc) {
    // Must run first: it hands the root view and the count of observed local fields to
    // ViewDataBinding before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.cardImgYbgeneral = cardImgYbgeneral;
    this.cardYbgeneral = cardYbgeneral;
    this.cardYbserve = cardYbserve;
    this.cardZcnews = cardZcnews;
    this.layoutTitle = layoutTitle;
    this.layoutUserInfo = layoutUserInfo;
    this.lineargradient = lineargradient;
    this.marqueeViewTop = marqueeViewTop;
    this.motionDzpzOutside = motionDzpzOutside;
    this.nestedScrollView = nestedScrollView;
    this.noticeBanner = noticeBanner;
    this.recycleviewGeneral = recycleviewGeneral;
    this.recycleviewYbZcnews = recycleviewYbZcnews;
    this.recycleviewYbserveWyb = recycleviewYbserveWyb;
    this.recycleviewYbserveWyc = recycleviewYbserveWyc;
    this.refreshLayout = refreshLayout;
    this.tvCardYbCbd = tvCardYbCbd;
    this.tvCardYbCbdTip = tvCardYbCbdTip;
    this.tvCardYbId = tvCardYbId;
    this.tvCardYbName = tvCardYbName;
    this.tvLine = tvLine;
    this.tvNew1 = tvNew1;
    this.tvNew2 = tvNew2;
    this.tvNewMore = tvNewMore;
    this.tvNews = tvNews;
    this.tvNewsTitle = tvNewsTitle;
    this.tvNotLogin = tvNotLogin;
    this.tvWybNodata = tvWybNodata;
    this.tvWycNodata = tvWycNodata;
    this.tvYbserverMore = tvYbserverMore;
    this.tvYbserverTitle = tvYbserverTitle;
    this.viewDzybCard = viewDzybCard;
    this.viewLineYbserveWyb = viewLineYbserveWyb;
    this.viewLineYbserveWyc = viewLineYbserveWyc;
  }

  /**
   * Uses the default binding component. Passing attachToRoot true also adds the inflated root to
   * the given parent.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed here, so the returned binding always describes fragment_home no
    // matter which inflater is passed.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
  }

  /**
   * Without a parent, the root's layout parameters from the XML cannot be resolved against a
   * container until the caller adds the view somewhere.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the inflated tree stays detached. The caller
    // must add getRoot() to a container itself.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, component);
  }

  /**
   * Wraps a hierarchy that was inflated from fragment_home elsewhere, for example by a fragment's
   * own inflation, using the default component.
   */
  public static FragmentHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast to FragmentHomeBinding holds only when the view was inflated from
    // R.layout.fragment_home.
    return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
  }
}
