/*
 * Declares the view and variable contract for the item_zhanghugongji_query row: a detail button, a
 * LinearLayout and eight text views, handed in by a subclass and kept as final fields. It also
 * holds two bindable variables, a ZhangHuGongJiQueryInfo record and a click listener, whose
 * abstract setters a subclass must implement. The static inflate and bind methods create the row
 * from that layout or bind one that already exists, and return it as this type.
 */
package com.wy.gxyibaoapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.wy.gxyibaoapplication.R;
import com.wy.gxyibaoapplication.bean.ZhangHuGongJiQueryInfo;

public abstract class ItemZhanghugongjiQueryBinding extends ViewDataBinding {

    @NonNull
    public final Button btnDetail;

    @NonNull
    public final LinearLayout linearSqrbh;

    @NonNull
    public final TextView tvAac003;

    @NonNull
    public final TextView tvAae140;

    @NonNull
    public final TextView tvGx;

    @NonNull
    public final TextView tvGxTip;

    @NonNull
    public final TextView tvSqrxm;

    @NonNull
    public final TextView tvSqrxmTip;

    @NonNull
    public final TextView tvTipAac003;

    @NonNull
    public final TextView tvTipAae140;

    /**
     * The record the row shows; it is changed through setInfoData so that a rebind is scheduled.
     */
    @Bindable
    protected ZhangHuGongJiQueryInfo mInfoData;

    /**
     * The listener for this row; only setOnclick makes a change to it reach the views.
     */
    @Bindable
    protected View.OnClickListener mOnclick;

    /**
     * Each argument is stored as given, so the subclass must pass the views in exactly this order.
     */
    protected ItemZhanghugongjiQueryBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Button btnDetail, LinearLayout linearSqrbh, TextView tvAac003, TextView tvAae140,
        TextView tvGx, TextView tvGxTip, TextView tvSqrxm, TextView tvSqrxmTip, TextView tvTipAac003,
        TextView tvTipAae140) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnDetail = btnDetail;
        this.linearSqrbh = linearSqrbh;
        this.tvAac003 = tvAac003;
        this.tvAae140 = tvAae140;
        this.tvGx = tvGx;
        this.tvGxTip = tvGxTip;
        this.tvSqrxm = tvSqrxm;
        this.tvSqrxmTip = tvSqrxmTip;
        this.tvTipAac003 = tvTipAac003;
        this.tvTipAae140 = tvTipAae140;
    }

    public abstract void setInfoData(@Nullable ZhangHuGongJiQueryInfo infoData);

    @Nullable
    public ZhangHuGongJiQueryInfo getInfoData() {
        return mInfoData;
    }

    public abstract void setOnclick(@Nullable View.OnClickListener onclick);

    @Nullable
    public View.OnClickListener getOnclick() {
        return mOnclick;
    }

    /**
     * Uses the default binding component; the row is added to root only when attachToRoot is true.
     */
    @NonNull
    public static ItemZhanghugongjiQueryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates R.layout.item_zhanghugongji_query through inflateInternal with the given component.
     */
    @NonNull
    @Deprecated
    public static ItemZhanghugongjiQueryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemZhanghugongjiQueryBinding>inflateInternal(inflater, R.layout.item_zhanghugongji_query, root, attachToRoot, component);
    }
    /**
     * Inflates without a parent, so the row is not attached and its root layout parameters are not
     * resolved against a parent.
     */
    @NonNull
    public static ItemZhanghugongjiQueryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemZhanghugongjiQueryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ItemZhanghugongjiQueryBinding>inflateInternal(inflater, R.layout.item_zhanghugongji_query, null, false, component);
    }
    /**
     * For a view already inflated from item_zhanghugongji_query; the result of the library bind
     * call is cast to this type.
     */
    public static ItemZhanghugongjiQueryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemZhanghugongjiQueryBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemZhanghugongjiQueryBinding)bind(component, view, R.layout.item_zhanghugongji_query);
    }
}
