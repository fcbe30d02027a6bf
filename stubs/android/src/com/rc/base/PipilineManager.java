// Stand-in for the risk-control SDK "com.rc" (its missing classes; not served by any registry here): only the members the app calls.
package com.rc.base;

import com.rc.cmpt.rules.Value;
import com.rc.config.Configeration;

import java.util.ArrayList;
import java.util.List;

/** Runs the main modules in order on the shared BaseBean, then marks the information as collected. */
public class PipilineManager {
    private final Configeration configeration;
    private final List<Value> values = new ArrayList<>();

    public PipilineManager(Configeration configeration) {
        this.configeration = configeration;
    }

    public void addValues(List<Value> more) {
        if (more != null) {
            values.addAll(more);
        }
    }

    public void process(BaseBean baseBean) {
        for (Value value : values) {
            if (baseBean.isStopBeforeProcess()) {
                break;
            }
            value.invokeModule(baseBean);
        }
        baseBean.setOverInfo(true);
    }
}
