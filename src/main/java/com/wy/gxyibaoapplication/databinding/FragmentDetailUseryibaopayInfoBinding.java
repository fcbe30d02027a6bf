/*
 * Holds the view references and the single bindable value for the layout
 * `fragment_detail_useryibaopay_info`, and offers static factories that inflate or bind that
 * layout through `ViewDataBinding`. The factories return whatever binding `ViewDataBinding` builds
 * for the layout id, cast to this type. A concrete subclass passes the already-located views into
 * the protected constructor. That subclass also implements `setInfoData`, which stores a
 * `UserYiBaoPayInfo` in `mInfoData` and schedules a rebind that pushes its values into the text
 * views. Callers keep the returned object and call `setInfoData` whenever the displayed record
 * changes.
 */
package com.wy.gxyibaoapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.wy.gxyibaoapplication.R;
import com.wy.gxyibaoapplication.bean.UserYiBaoPayInfo;

public abstract class FragmentDetailUseryibaopayInfoBinding extends ViewDataBinding {

    /**
     * Current record shown by the screen; it is written only by the subclass's `setInfoData` and
     * read by `getInfoData` and the rebind pass, and it stays null until a record is set.
     */
    @Bindable
    protected UserYiBaoPayInfo mInfoData;
    /**
     * Header view at the top of the layout; it is never written by the rebind pass, so whatever it
     * shows is set elsewhere.
     */
    @NonNull
    public final com.wy.gxyibaoapplication.customView.TitleView titleView;
    /**
     * The text views come in 20 pairs: the plain one receives a value from the bound record on
     * each rebind, while its `Tip` twin is never written by the bindings and keeps whatever text
     * the layout gives it.
     */
    @NonNull
    public final TextView tvBndeylbxtcljzf;
    @NonNull
    public final TextView tvBndeylbxtcljzfTip;
    @NonNull
    public final TextView tvBnjbylbxtcljzf;
    @NonNull
    public final TextView tvBnjbylbxtcljzfTip;
    @NonNull
    public final TextView tvCyrq;
    @NonNull
    public final TextView tvCyrqTip;
    @NonNull
    public final TextView tvDeylfytczfje;
    @NonNull
    public final TextView tvDeylfytczfjeTip;
    @NonNull
    public final TextView tvDqgrzhye;
    @NonNull
    public final TextView tvDqgrzhyeTip;
    @NonNull
    public final TextView tvGrxjzfje;
    @NonNull
    public final TextView tvGrxjzfjeTip;
    @NonNull
    public final TextView tvGrzhzfje;
    @NonNull
    public final TextView tvGrzhzfjeTip;
    @NonNull
    public final TextView tvGwybzdfje;
    @NonNull
    public final TextView tvGwybzdfjeTip;
    @NonNull
    public final TextView tvGwybzzfje;
    @NonNull
    public final TextView tvGwybzzfjeTip;
    @NonNull
    public final TextView tvJbylbxtcjjzf;
    @NonNull
    public final TextView tvJbylbxtcjjzfTip;
    @NonNull
    public final TextView tvJsdjh;
    @NonNull
    public final TextView tvJsdjhTip;
    @NonNull
    public final TextView tvJsrq;
    @NonNull
    public final TextView tvJsrqTip;
    @NonNull
    public final TextView tvJzfy;
    @NonNull
    public final TextView tvJzfyTip;
    @NonNull
    public final TextView tvJzlsh;
    @NonNull
    public final TextView tvJzlshTip;
    @NonNull
    public final TextView tvQfx;
    @NonNull
    public final TextView tvQfxTip;
    @NonNull
    public final TextView tvRylb;
    @NonNull
    public final TextView tvRylbTip;
    @NonNull
    public final TextView tvRyrq;
    @NonNull
    public final TextView tvRyrqTip;
    @NonNull
    public final TextView tvYljgmc;
    @NonNull
    public final TextView tvYljgmcTip;
    @NonNull
    public final TextView tvYllb;
    @NonNull
    public final TextView tvYllbTip;
    @NonNull
    public final TextView tvZyts;
    @NonNull
    public final TextView tvZytsTip;

    /**
     * Views arrive positionally, so the caller must pass them in exactly this parameter order.
     * Because all the value and tip parameters share the `TextView` type, swapping two of them
     * still compiles but silently puts a value into the wrong view. `_localFieldCount` is the
     * number of observable fields the base class tracks, and the subclass passes 0.
     */
    protected FragmentDetailUseryibaopayInfoBinding(Object _bindingComponent, View _root,
                                                    int _localFieldCount, com.wy.gxyibaoapplication.customView.TitleView titleView,
                                                    TextView tvBndeylbxtcljzf, TextView tvBndeylbxtcljzfTip, TextView tvBnjbylbxtcljzf,
                                                    TextView tvBnjbylbxtcljzfTip, TextView tvCyrq, TextView tvCyrqTip,
                                                    TextView tvDeylfytczfje, TextView tvDeylfytczfjeTip, TextView tvDqgrzhye,
                                                    TextView tvDqgrzhyeTip, TextView tvGrxjzfje, TextView tvGrxjzfjeTip,
                                                    TextView tvGrzhzfje, TextView tvGrzhzfjeTip, TextView tvGwybzdfje,
                                                    TextView tvGwybzdfjeTip, TextView tvGwybzzfje, TextView tvGwybzzfjeTip,
                                                    TextView tvJbylbxtcjjzf, TextView tvJbylbxtcjjzfTip, TextView tvJsdjh,
                                                    TextView tvJsdjhTip, TextView tvJsrq, TextView tvJsrqTip, TextView tvJzfy,
                                                    TextView tvJzfyTip, TextView tvJzlsh, TextView tvJzlshTip, TextView tvQfx,
                                                    TextView tvQfxTip, TextView tvRylb, TextView tvRylbTip, TextView tvRyrq,
                                                    TextView tvRyrqTip, TextView tvYljgmc, TextView tvYljgmcTip,
                                                    TextView tvYllb, TextView tvYllbTip, TextView tvZyts, TextView tvZytsTip) {
        // Java requires the base constructor to run first; it records the component, root and
        // field count before the final view fields are assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.tvBndeylbxtcljzf = tvBndeylbxtcljzf;
        this.tvBndeylbxtcljzfTip = tvBndeylbxtcljzfTip;
        this.tvBnjbylbxtcljzf = tvBnjbylbxtcljzf;
        this.tvBnjbylbxtcljzfTip = tvBnjbylbxtcljzfTip;
        this.tvCyrq = tvCyrq;
        this.tvCyrqTip = tvCyrqTip;
        this.tvDeylfytczfje = tvDeylfytczfje;
        this.tvDeylfytczfjeTip = tvDeylfytczfjeTip;
        this.tvDqgrzhye = tvDqgrzhye;
        this.tvDqgrzhyeTip = tvDqgrzhyeTip;
        this.tvGrxjzfje = tvGrxjzfje;
        this.tvGrxjzfjeTip = tvGrxjzfjeTip;
        this.tvGrzhzfje = tvGrzhzfje;
        this.tvGrzhzfjeTip = tvGrzhzfjeTip;
        this.tvGwybzdfje = tvGwybzdfje;
        this.tvGwybzdfjeTip = tvGwybzdfjeTip;
        this.tvGwybzzfje = tvGwybzzfje;
        this.tvGwybzzfjeTip = tvGwybzzfjeTip;
        this.tvJbylbxtcjjzf = tvJbylbxtcjjzf;
        this.tvJbylbxtcjjzfTip = tvJbylbxtcjjzfTip;
        this.tvJsdjh = tvJsdjh;
        this.tvJsdjhTip = tvJsdjhTip;
        this.tvJsrq = tvJsrq;
        this.tvJsrqTip = tvJsrqTip;
        this.tvJzfy = tvJzfy;
        this.tvJzfyTip = tvJzfyTip;
        this.tvJzlsh = tvJzlsh;
        this.tvJzlshTip = tvJzlshTip;
        this.tvQfx = tvQfx;
        this.tvQfxTip = tvQfxTip;
        this.tvRylb = tvRylb;
        this.tvRylbTip = tvRylbTip;
        this.tvRyrq = tvRyrq;
        this.tvRyrqTip = tvRyrqTip;
        this.tvYljgmc = tvYljgmc;
        this.tvYljgmcTip = tvYljgmcTip;
        this.tvYllb = tvYllb;
        this.tvYllbTip = tvYllbTip;
        this.tvZyts = tvZyts;
        this.tvZytsTip = tvZytsTip;
    }

    /**
     * Implementations store the record, mark the bindings dirty and request a rebind, so the views
     * change on the next binding pass rather than during this call; null is allowed.
     */
    public abstract void setInfoData(@Nullable UserYiBaoPayInfo InfoData);

    @Nullable
    public UserYiBaoPayInfo getInfoData() {
        return mInfoData;
    }

    @NonNull
    public static FragmentDetailUseryibaopayInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentDetailUseryibaopayInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ((FragmentDetailUseryibaopayInfoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_detail_useryibaopay_info, root, attachToRoot, component));
    }

    @NonNull
    public static FragmentDetailUseryibaopayInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentDetailUseryibaopayInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ((FragmentDetailUseryibaopayInfoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_detail_useryibaopay_info, null, false, component));
    }

    /**
     * Wraps a view that was already inflated from this layout, using the default component.
     */
    public static FragmentDetailUseryibaopayInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentDetailUseryibaopayInfoBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentDetailUseryibaopayInfoBinding)bind(component, view, R.layout.fragment_detail_useryibaopay_info);
    }
}
