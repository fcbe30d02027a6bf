// Stand-in for the risk-control SDK "com.rc" (its missing classes; not served by any registry here): only the members the app calls.
package com.rc.detection;

import com.rc.base.BaseBean;
import com.rc.base.DetectionBean;
import com.rc.cmpt.rules.Value;
import com.rc.cmpt.rules.ValueBase;
import com.rc.config.Configeration;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The detection module: runs every detection value of the configuration into one DetectionBean
 * when invoked, and again on each addSchedule() (on a background thread).
 */
public class DetectionModule extends ValueBase {
    private final ExecutorService executor = Executors.newSingleThreadExecutor();
    private volatile BaseBean baseBean;
    private volatile DetectionBean lastResult;

    public DetectionModule(Configeration configeration) {
        super(configeration);
    }

    @Override
    public void invokeModule(Object data) {
        baseBean = (BaseBean) data;
        lastResult = detect(baseBean);
    }

    /** Schedules another detection pass; false before the module ran once. */
    public boolean addSchedule() {
        final BaseBean bean = baseBean;
        if (bean == null) {
            return false;
        }
        executor.execute(new Runnable() {
            @Override
            public void run() {
                lastResult = detect(bean);
            }
        });
        return true;
    }

    private DetectionBean detect(BaseBean bean) {
        DetectionBean result = new DetectionBean(bean);
        for (Value value : configeration.getDetectionValues()) {
            value.invokeModule(result);
        }
        return result;
    }
}
