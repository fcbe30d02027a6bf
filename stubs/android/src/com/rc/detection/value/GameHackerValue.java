// Stand-in for the risk-control SDK "com.rc" (its missing classes; not served by any registry here): only the members the app calls.
package com.rc.detection.value;

import com.rc.base.DetectionBean;
import com.rc.cmpt.rules.ValueBase;
import com.rc.config.Configeration;

/** Check "gamehacker": reports a finding only when "gamehacker" is listed in standin.rc.detected. */
public class GameHackerValue extends ValueBase {
    public GameHackerValue(Configeration configeration) {
        super(configeration);
    }

    @Override
    public void invokeModule(Object data) {
        DetectionBean bean = (DetectionBean) data;
        boolean found = detected("gamehacker");
        if (found) {
            bean.getGameHackerMap().put("gamehacker", "standin");
        }
    }
}
