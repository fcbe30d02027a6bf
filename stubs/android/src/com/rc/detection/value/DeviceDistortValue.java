// Stand-in for the risk-control SDK "com.rc" (its missing classes; not served by any registry here): only the members the app calls.
package com.rc.detection.value;

import com.rc.base.DetectionBean;
import com.rc.cmpt.rules.ValueBase;
import com.rc.config.Configeration;

/** Check "devfake": reports a finding only when "devfake" is listed in standin.rc.detected. */
public class DeviceDistortValue extends ValueBase {
    public DeviceDistortValue(Configeration configeration) {
        super(configeration);
    }

    @Override
    public void invokeModule(Object data) {
        DetectionBean bean = (DetectionBean) data;
        boolean found = detected("devfake");
        if (found) {
            bean.getDeviceDistortMap().put("devfake", "standin");
        }
    }
}
