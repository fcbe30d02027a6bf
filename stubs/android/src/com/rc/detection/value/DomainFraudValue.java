// Stand-in for the risk-control SDK "com.rc" (its missing classes; not served by any registry here): only the members the app calls.
package com.rc.detection.value;

import com.rc.base.DetectionBean;
import com.rc.cmpt.rules.ValueBase;
import com.rc.config.Configeration;

/** Check "domain": reports a finding only when "domain" is listed in standin.rc.detected. */
public class DomainFraudValue extends ValueBase {
    public DomainFraudValue(Configeration configeration) {
        super(configeration);
    }

    @Override
    public void invokeModule(Object data) {
        DetectionBean bean = (DetectionBean) data;
        boolean found = detected("domain");
        if (found) {
            bean.getDomainLst().add("standin-domain");
        }
    }
}
