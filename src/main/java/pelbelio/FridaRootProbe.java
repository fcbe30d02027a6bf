/*
 * Runs one of two native checks by mode: mode 0 asks the library whether Frida is present, and any
 * other mode whether the device is rooted. Each counts only a return of exactly 1 as found. Both
 * expect a ConfigData and only log the outcome, so nothing is written back.
 */
package pelbelio;

import android.content.Context;

import com.rc.Library;

import core.BaseModule;
import env.detect.DeviceRiskDetector;
import app.dao.LogUtil;
import app.config3.ConfigData;

public final class FridaRootProbe extends BaseModule {
    public final int mode;

    public FridaRootProbe(int mode) {
        super();
        this.mode = mode;
    }

    @Override
    public final void invoke(Object obj) {
        switch (this.mode) {
            case 0: {
                LogUtil.log(4, "FridaValue.invoke ...");
                ConfigData configData = (ConfigData) obj;
                Context context = configData.bean.context;
                DeviceRiskDetector.SafeLibSet safeLibSet = new DeviceRiskDetector.SafeLibSet();
                try {
                    boolean found;
                    // Any return other than 1, including negative or error codes, is logged as not
                    // found.
                    if (Library.isFrida() == 1) {
                        found = true;
                    } else {
                        found = false;
                    }
                    if (found) {
                        LogUtil.log(4, "frida is found");
                    } else {
                        LogUtil.log(4, "frida is not found");
                    }
                } catch (Exception e) {
                    LogUtil.log(6, "FridaValue.invokeModule:%s", e.getMessage());
                }
                LogUtil.log(4, "*************************** a beautiful split line *************************** ");
                return;
            }
            default: {
                LogUtil.log(4, "RootValue.invoke ...");
                ConfigData configData = (ConfigData) obj;
                Context context = configData.bean.context;
                DeviceRiskDetector.SafeLibSet safeLibSet = new DeviceRiskDetector.SafeLibSet();
                try {
                    boolean found = false;
                    // Same rule as the Frida branch: only exactly 1 counts, so a return of 2 or -1
                    // leaves found false.
                    if (Library.isRoot() == 1) {
                        found = true;
                    }
                    if (found) {
                        LogUtil.log(4, "root is found");
                    } else {
                        LogUtil.log(4, "root is not found");
                    }
                } catch (Exception e) {
                    LogUtil.log(6, "RootValue.invokeModule:%s", e.getMessage());
                }
                LogUtil.log(4, "*************************** a beautiful split line *************************** ");
                return;
            }
        }
    }
}
