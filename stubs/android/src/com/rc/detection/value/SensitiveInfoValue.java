// Stand-in for the risk-control SDK "com.rc" (its missing classes; not served by any registry here): only the members the app calls.
package com.rc.detection.value;

import com.rc.base.DetectionBean;
import com.rc.cmpt.rules.ValueBase;
import com.rc.config.Configeration;

/** Check "sensitiveinfo": reports a finding only when "sensitiveinfo" is listed in standin.rc.detected. */
public class SensitiveInfoValue extends ValueBase {
    public SensitiveInfoValue(Configeration configeration) {
        super(configeration);
    }

    @Override
    public void invokeModule(Object data) {
        DetectionBean bean = (DetectionBean) data;
        boolean found = detected("sensitiveinfo");
        if (found) {
            bean.getSensitiveInfoMap().put("sensitiveinfo", "standin");
        }
    }
}
