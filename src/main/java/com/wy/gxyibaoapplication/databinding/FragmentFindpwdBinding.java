/*
 * Holds the twelve view references of the fragment_findpwd layout, assigned once by the protected
 * constructor, and offers static factories to create or attach a binding. Every inflate overload
 * ends in ViewDataBinding.inflateInternal with R.layout.fragment_findpwd, and every bind overload
 * ends in ViewDataBinding.bind with the same id. The overloads without a component fill in
 * DataBindingUtil.getDefaultComponent(). No data variables are declared here, so callers work with
 * the views directly.
 */
package com.wy.gxyibaoapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.wy.gxyibaoapplication.R;
import com.wy.gxyibaoapplication.customView.TitleView;
import com.xuexiang.xui.widget.edittext.materialedittext.MaterialEditText;
import com.xuexiang.xui.widget.edittext.verify.VerifyCodeEditText;

/**
 * Abstract; concrete instances come only through the factories or a subclass.
 */
public abstract class FragmentFindpwdBinding extends ViewDataBinding {

    @NonNull
    public final Button btnPhoneValid;

    @NonNull
    public final Button btnSubmit;

    @NonNull
    public final MaterialEditText editPhone;

    /**
     * Differs in type from the other input fields: a VerifyCodeEditText rather than a
     * MaterialEditText.
     */
    @NonNull
    public final VerifyCodeEditText editPhoneValid;

    @NonNull
    public final MaterialEditText editPsw;

    @NonNull
    public final MaterialEditText editPswRepeat;

    @NonNull
    public final NestedScrollView nestedScrollView;

    @NonNull
    public final TitleView titleView;

    @NonNull
    public final TextView tvTipPhone;

    @NonNull
    public final TextView tvTipPhoneValid;

    @NonNull
    public final TextView tvTipPsw;

    @NonNull
    public final TextView tvTipPswRepeat;

    /**
     * The local field count goes straight to ViewDataBinding. Views are stored in the declared
     * parameter order, so callers must pass them in exactly this order.
     */
    protected FragmentFindpwdBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Button btnPhoneValid, Button btnSubmit, MaterialEditText editPhone,
        VerifyCodeEditText editPhoneValid, MaterialEditText editPsw, MaterialEditText editPswRepeat,
        NestedScrollView nestedScrollView, TitleView titleView, TextView tvTipPhone,
        TextView tvTipPhoneValid, TextView tvTipPsw, TextView tvTipPswRepeat) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnPhoneValid = btnPhoneValid;
        this.btnSubmit = btnSubmit;
        this.editPhone = editPhone;
        this.editPhoneValid = editPhoneValid;
        this.editPsw = editPsw;
        this.editPswRepeat = editPswRepeat;
        this.nestedScrollView = nestedScrollView;
        this.titleView = titleView;
        this.tvTipPhone = tvTipPhone;
        this.tvTipPhoneValid = tvTipPhoneValid;
        this.tvTipPsw = tvTipPsw;
        this.tvTipPswRepeat = tvTipPswRepeat;
    }

    @NonNull
    public static FragmentFindpwdBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component; attachToRoot decides whether the inflated layout is added to
        // root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentFindpwdBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Deprecated overload that lets the caller pass its own component.
        return ViewDataBinding.<FragmentFindpwdBinding>inflateInternal(inflater, R.layout.fragment_findpwd, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentFindpwdBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentFindpwdBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With a null parent and attachToRoot false, the root view is returned unattached.
        return ViewDataBinding.<FragmentFindpwdBinding>inflateInternal(inflater, R.layout.fragment_findpwd, null, false, component);
    }

    public static FragmentFindpwdBinding bind(@NonNull View view) {
        // view must be the root of a fragment_findpwd layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentFindpwdBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the result of the library bind call to this abstract type.
        return (FragmentFindpwdBinding)bind(component, view, R.layout.fragment_findpwd);
    }
}
