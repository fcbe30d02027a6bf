// Stand-in for the risk-control SDK "com.rc" (its missing classes; not served by any registry here): only the members the app calls.
package com.rc.behavior.biz;

import com.rc.base.BaseBean;
import com.rc.behavior.BehaviorPipeline;

import java.util.ArrayList;
import java.util.List;

/** Collects user actions for the behaviour report; the stand-in records none. */
public final class BehaviorBiz {
    private static final BehaviorBiz INSTANCE = new BehaviorBiz();

    private BehaviorBiz() {
    }

    public static BehaviorBiz getInstance() {
        return INSTANCE;
    }

    /** The actions not yet sent: always empty, so nothing is sent. */
    public List<BehaviorPipeline> getSendChain(BaseBean baseBean) {
        return new ArrayList<>();
    }
}
