/*
 * Runs one of three checks by mode. Mode 0 collects injected libraries into ConfigData.items, mode
 * 1 logs whether the signature check flags a repackaged app, and any other mode logs whether a VPN
 * is in use. Each branch takes a ConfigData, logs any exception at level 6, and returns.
 */
package pelbelio;

import android.content.Context;

import com.rc.base.BaseBean;

import core.BaseModule;
import env.detect.DeviceRiskDetector;
import app.dao.LogUtil;
import app.config3.ConfigData;
import app.util3.DeviceUtils;

import java.util.ArrayList;

public final class FraudRepackProbe extends BaseModule {
    public final int mode;

    public FraudRepackProbe(int mode) {
        super();
        this.mode = mode;
    }

    @Override
    public final void invoke(Object obj) {
        switch (this.mode) {
            case 0: {
                LogUtil.log(4, "FraudLibValue.invoke ...");
                ConfigData configData = (ConfigData) obj;
                Context context = configData.bean.context;
                DeviceRiskDetector.SafeLibSet safeLibSet = new DeviceRiskDetector.SafeLibSet();
                ArrayList fraudLibs = null;
                try {
                    // The list comes from a static call on the Context alone; no other state of
                    // this probe feeds into it.
                    fraudLibs = DeviceRiskDetector.findInjectedLibs(context);
                    if (fraudLibs.size() > 0) {
                        LogUtil.log(4, "fraudLib is found");
                    } else {
                        LogUtil.log(4, "fraudLib is not found");
                    }
                } catch (Exception e) {
                    LogUtil.log(6, "FraudLibValue.invokeModule:%s", e.getMessage());
                }
                // A thrown check leaves fraudLibs null, so items gets null on failure and an empty
                // list when nothing was found.
                configData.items = fraudLibs;
                LogUtil.log(4, "*************************** a beautiful split line *************************** ");
                return;
            }
            case 1: {
                LogUtil.log(4, "RepackagedValue.invoke ...");
                BaseBean bean = ((ConfigData) obj).bean;
                Context context = bean.context;
                DeviceRiskDetector.SafeLibSet safeLibSet = new DeviceRiskDetector.SafeLibSet();
                try {
                    // The bean's stored signature is handed to verifySignature, and this branch
                    // logs a true result as a repackaged app.
                    if (DeviceRiskDetector.verifySignature(context, bean.appInfo.signature)) {
                        LogUtil.log(4, "repack is found");
                    } else {
                        LogUtil.log(4, "repack is not found");
                    }
                } catch (Exception e) {
                    LogUtil.log(6, "RepackagedValue.invokeModule:%s", e.getMessage());
                }
                LogUtil.log(4, "*************************** a beautiful split line *************************** ");
                return;
            }
            default: {
                LogUtil.log(4, "VpnValue.invoke ...");
                ConfigData configData = (ConfigData) obj;
                Context context = configData.bean.context;
                DeviceRiskDetector.SafeLibSet safeLibSet = new DeviceRiskDetector.SafeLibSet();
                try {
                    // Unlike the other branches, this check needs no Context and reads only
                    // device-wide network state through DeviceUtils.
                    if (DeviceUtils.isVpnUsed()) {
                        LogUtil.log(4, "vpn is found");
                    } else {
                        LogUtil.log(4, "vpn is not found");
                    }
                } catch (Exception e) {
                    LogUtil.log(6, "VpnValue.invokeModule:%s", e.getMessage());
                }
                LogUtil.log(4, "*************************** a beautiful split line *************************** ");
                return;
            }
        }
    }
}
