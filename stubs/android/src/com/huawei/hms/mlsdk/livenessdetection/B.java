// Stand-in for the Huawei HMS ML liveness SDK (not served by any registry here): only the members the app calls.
package com.huawei.hms.mlsdk.livenessdetection;

import android.view.View;

import android.app.Activity;

/** The button of the multi-window prompt: closes the prompt (the dialog the button belongs to). */
public final class B implements View.OnClickListener {
    private final Activity activity;

    public B(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Object dialog = v == null ? null : v.getTag();
        if (dialog instanceof G) {
            ((G) dialog).dismiss();
        }
    }
}
