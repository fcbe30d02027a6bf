/*
 * Asks ProxyDetector for a configured proxy host and logs whether one was found. The result is
 * only logged; nothing is written back to the ConfigData.
 */
package pelbelio;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import app.config3.ConfigData;
import app.dao.LogUtil;
import app.module.BaseModule;
import env.detect.ProxyDetector;

public final class WifiProxyProbe extends BaseModule {

    public WifiProxyProbe() {
    }

    @Override
    public final void invoke(Object obj) {
        LogUtil.log(Log.INFO, "WifiProxyValue.invoke ...");
        ConfigData cd = (ConfigData) obj;
        Context context = cd.bean.context;
        try {
            // True when the host is empty, meaning no proxy. The variable's meaning is the
            // opposite of its name, which is why the true branch logs "not found".
            boolean proxy = TextUtils.isEmpty(ProxyDetector.getProxyHost());
            if (proxy) {
                LogUtil.log(Log.INFO, "wifiproxy is not found");
            } else {
                LogUtil.log(Log.INFO, "wifiproxy is found");
            }
        } catch (Exception e) {
            // Any exception from the detector is only logged, so invoke itself does not throw from
            // this check.
            LogUtil.log(Log.ERROR, "WifiProxyValue.invokeModule:%s", e.getMessage());
        }
        LogUtil.log(Log.INFO, "*************************** a beautiful split line *************************** ");

    }

}
