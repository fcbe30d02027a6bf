// Stand-in for the risk-control SDK "com.rc" (its missing classes; not served by any registry here): only the members the app calls.
package com.rc.detection.value;

import com.rc.base.DetectionBean;
import com.rc.cmpt.rules.ValueBase;
import com.rc.config.Configeration;

/** Check "hijack": reports a finding only when "hijack" is listed in standin.rc.detected. */
public class XposedInjectValue extends ValueBase {
    public XposedInjectValue(Configeration configeration) {
        super(configeration);
    }

    @Override
    public void invokeModule(Object data) {
        DetectionBean bean = (DetectionBean) data;
        boolean found = detected("hijack");
        bean.setXposedHijack(found);
    }
}
