// Stand-in for the risk-control SDK "com.rc" (its missing classes; not served by any registry here): only the members the app calls.
package com.rc.detection.value;

import com.rc.base.DetectionBean;
import com.rc.cmpt.rules.ValueBase;
import com.rc.config.Configeration;

/** Check "threats": reports a finding only when "threats" is listed in standin.rc.detected. */
public class ThreatsValue extends ValueBase {
    public ThreatsValue(Configeration configeration) {
        super(configeration);
    }

    @Override
    public void invokeModule(Object data) {
        DetectionBean bean = (DetectionBean) data;
        boolean found = detected("threats");
        if (found) {
            bean.getThreatsMap().put("threats", "standin");
        }
    }
}
