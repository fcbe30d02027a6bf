// Stand-in for the risk-control SDK "com.rc" (its missing classes; not served by any registry here): only the members the app calls.
package com.rc.detection.value;

import com.rc.base.DetectionBean;
import com.rc.cmpt.rules.ValueBase;
import com.rc.config.Configeration;

/** Check "gps": reports a finding only when "gps" is listed in standin.rc.detected. */
public class LocationFraudValue extends ValueBase {
    public LocationFraudValue(Configeration configeration) {
        super(configeration);
    }

    @Override
    public void invokeModule(Object data) {
        DetectionBean bean = (DetectionBean) data;
        boolean found = detected("gps");
        bean.setGps(found ? "standin-gps" : null);
    }
}
