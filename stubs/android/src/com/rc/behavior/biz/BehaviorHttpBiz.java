// Stand-in for the risk-control SDK "com.rc" (its missing classes; not served by any registry here): only the members the app calls.
package com.rc.behavior.biz;

import android.content.Context;

import com.rc.behavior.bean.BehaviorBean;

/** Sends behaviour reports to the SDK's server; there is no server here, so nothing is sent. */
public class BehaviorHttpBiz {
    private final Context context;

    public BehaviorHttpBiz(Context context) {
        this.context = context;
    }

    public void sendBehaviorInfos(BehaviorBean bean) {
    }
}
