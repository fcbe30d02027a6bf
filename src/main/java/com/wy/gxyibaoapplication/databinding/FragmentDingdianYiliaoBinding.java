/*
 * Declares the view references for the fragment_dingdian_yiliao layout: fourteen public final
 * fields, set once by the constructor, plus static factories. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id, and every bind overload ends in
 * ViewDataBinding.bind with the same id. The overloads without a component argument fill it with
 * DataBindingUtil.getDefaultComponent().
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.wy.gxyibaoapplication.R;
import com.wy.gxyibaoapplication.customView.TitleView;
import com.xuexiang.xui.widget.edittext.materialedittext.MaterialEditText;

/**
 * Abstract, so instances come only from the factories below or from a subclass that maps the
 * views.
 */
public abstract class FragmentDingdianYiliaoBinding extends ViewDataBinding {

    @NonNull
    public final CardView cardviewSearch;

    @NonNull
    public final ConstraintLayout constraintTop;

    @NonNull
    public final ConstraintLayout constraintTopFilter;

    @NonNull
    public final MaterialEditText editSearch;

    @NonNull
    public final ImageView imgLocation;

    /**
     * Typed TextView despite its name; code using it must treat it as a text view, not an
     * ImageView.
     */
    @NonNull
    public final TextView imgSearch;

    @NonNull
    public final RecyclerView recycleviewDdyl;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final TitleView titleView;

    @NonNull
    public final TextView tvFilterLevel;

    @NonNull
    public final TextView tvFilterLevelTip;

    @NonNull
    public final TextView tvNodata;

    @NonNull
    public final TextView tvSearch;

    @NonNull
    public final TextView tvTopLocation;

    /**
     * _localFieldCount is passed straight to ViewDataBinding. Each view argument is stored as
     * given in the field of the same name, so callers must pass them in exactly this order.
     */
    protected FragmentDingdianYiliaoBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CardView cardviewSearch, ConstraintLayout constraintTop, ConstraintLayout constraintTopFilter,
        MaterialEditText editSearch, ImageView imgLocation, TextView imgSearch,
        RecyclerView recycleviewDdyl, SmartRefreshLayout refreshLayout, TitleView titleView,
        TextView tvFilterLevel, TextView tvFilterLevelTip, TextView tvNodata, TextView tvSearch,
        TextView tvTopLocation) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardviewSearch = cardviewSearch;
        this.constraintTop = constraintTop;
        this.constraintTopFilter = constraintTopFilter;
        this.editSearch = editSearch;
        this.imgLocation = imgLocation;
        this.imgSearch = imgSearch;
        this.recycleviewDdyl = recycleviewDdyl;
        this.refreshLayout = refreshLayout;
        this.titleView = titleView;
        this.tvFilterLevel = tvFilterLevel;
        this.tvFilterLevelTip = tvFilterLevelTip;
        this.tvNodata = tvNodata;
        this.tvSearch = tvSearch;
        this.tvTopLocation = tvTopLocation;
    }

    @NonNull
    public static FragmentDingdianYiliaoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component; when attachToRoot is true the inflated layout is
        // added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentDingdianYiliaoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Marked deprecated in favour of the overload without a component; it passes the layout id
        // so the library builds the binding for that layout.
        return ViewDataBinding.<FragmentDingdianYiliaoBinding>inflateInternal(inflater, R.layout.fragment_dingdian_yiliao, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentDingdianYiliaoBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent the inflated root is not attached anywhere, and the caller must add it
        // itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentDingdianYiliaoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passes null as parent and false for attachToRoot.
        return ViewDataBinding.<FragmentDingdianYiliaoBinding>inflateInternal(inflater, R.layout.fragment_dingdian_yiliao, null, false, component);
    }

    public static FragmentDingdianYiliaoBinding bind(@NonNull View view) {
        // view must be the root of an inflated fragment_dingdian_yiliao layout for the binding to
        // be built.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentDingdianYiliaoBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast is to this abstract type; the object returned is whatever ViewDataBinding.bind
        // builds for the layout id.
        return (FragmentDingdianYiliaoBinding)bind(component, view, R.layout.fragment_dingdian_yiliao);
    }
}
