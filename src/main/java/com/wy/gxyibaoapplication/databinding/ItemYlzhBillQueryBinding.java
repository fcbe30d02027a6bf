/*
 * Declares the view and variable contract for the item_ylzh_bill_query row: ten final view
 * references passed in by a subclass, plus two bindable variables, the record and a click
 * listener. The static inflate and bind methods either create the row from that layout or attach
 * to a row that already exists, and return the result as this type. The setters are abstract, so a
 * concrete subclass decides how a change reaches the views.
 */
package com.wy.gxyibaoapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.wy.gxyibaoapplication.R;
import com.wy.gxyibaoapplication.bean.YiLiaoZhangHuShouZhiInfo;

public abstract class ItemYlzhBillQueryBinding extends ViewDataBinding {

    @NonNull
    public final Guideline guidelineHalf;

    @NonNull
    public final TextView tvAaa097;

    @NonNull
    public final TextView tvAac003;

    @NonNull
    public final TextView tvAae001;

    @NonNull
    public final TextView tvAae013;

    @NonNull
    public final TextView tvTipAaa097;

    @NonNull
    public final TextView tvTipAae013;

    @NonNull
    public final TextView tvTipYke132;

    @NonNull
    public final TextView tvTipYke132Dw;

    @NonNull
    public final TextView tvYke132;

    @NonNull
    public final View viewTop;

    /**
     * The record shown in the row; it is assigned only through the subclass's setInfoData, because
     * writing the field directly would not schedule a rebind.
     */
    @Bindable
    protected YiLiaoZhangHuShouZhiInfo mInfoData;

    /**
     * Listener for clicks on the row; like mInfoData, it only takes effect through setOnclick.
     */
    @Bindable
    protected View.OnClickListener mOnclick;

    /**
     * Stores each view reference as given; the subclass must pass them in this parameter order.
     */
    protected ItemYlzhBillQueryBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Guideline guidelineHalf, TextView tvAaa097, TextView tvAac003, TextView tvAae001,
        TextView tvAae013, TextView tvTipAaa097, TextView tvTipAae013, TextView tvTipYke132,
        TextView tvTipYke132Dw, TextView tvYke132, View viewTop) {
        super(_bindingComponent, _root, _localFieldCount);
        this.guidelineHalf = guidelineHalf;
        this.tvAaa097 = tvAaa097;
        this.tvAac003 = tvAac003;
        this.tvAae001 = tvAae001;
        this.tvAae013 = tvAae013;
        this.tvTipAaa097 = tvTipAaa097;
        this.tvTipAae013 = tvTipAae013;
        this.tvTipYke132 = tvTipYke132;
        this.tvTipYke132Dw = tvTipYke132Dw;
        this.tvYke132 = tvYke132;
        this.viewTop = viewTop;
    }

    public abstract void setInfoData(@Nullable YiLiaoZhangHuShouZhiInfo infoData);

    @Nullable
    public YiLiaoZhangHuShouZhiInfo getInfoData() {
        return mInfoData;
    }

    public abstract void setOnclick(@Nullable View.OnClickListener onclick);

    @Nullable
    public View.OnClickListener getOnclick() {
        return mOnclick;
    }

    /**
     * Inflates the row with the default binding component; when attachToRoot is true, the row is
     * added to root.
     */
    @NonNull
    public static ItemYlzhBillQueryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates R.layout.item_ylzh_bill_query through inflateInternal using the given binding
     * component.
     */
    @NonNull
    @Deprecated
    public static ItemYlzhBillQueryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemYlzhBillQueryBinding>inflateInternal(inflater, R.layout.item_ylzh_bill_query, root, attachToRoot, component);
    }
    /**
     * With no parent the row is inflated detached, and its root layout parameters are not resolved
     * against any parent.
     */
    @NonNull
    public static ItemYlzhBillQueryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemYlzhBillQueryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ItemYlzhBillQueryBinding>inflateInternal(inflater, R.layout.item_ylzh_bill_query, null, false, component);
    }
    /**
     * For a view that has already been inflated from item_ylzh_bill_query; the binding is looked
     * up or created using the default component.
     */
    public static ItemYlzhBillQueryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemYlzhBillQueryBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemYlzhBillQueryBinding)bind(component, view, R.layout.item_ylzh_bill_query);
    }
}
