// Stand-in for the Huawei HMS ML liveness SDK (not served by any registry here): only the members the app calls.
package com.huawei.hms.mlsdk.livenessdetection;

import android.view.View;

import android.app.Activity;

/** The back arrow of the detection screen: same as the back key. */
public final class A implements View.OnClickListener {
    private final Activity activity;

    public A(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
