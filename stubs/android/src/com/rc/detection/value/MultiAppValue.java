// Stand-in for the risk-control SDK "com.rc" (its missing classes; not served by any registry here): only the members the app calls.
package com.rc.detection.value;

import com.rc.base.DetectionBean;
import com.rc.cmpt.rules.ValueBase;
import com.rc.config.Configeration;

/** Check "clone": reports a finding only when "clone" is listed in standin.rc.detected. */
public class MultiAppValue extends ValueBase {
    public MultiAppValue(Configeration configeration) {
        super(configeration);
    }

    @Override
    public void invokeModule(Object data) {
        DetectionBean bean = (DetectionBean) data;
        boolean found = detected("clone");
        bean.setMultiApp(found);
    }
}
