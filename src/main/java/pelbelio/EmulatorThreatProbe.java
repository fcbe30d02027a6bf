/*
 * Runs one of three checks by a final mode. Mode 0 asks an EmulatorDetector whether the device is
 * an emulator, and mode 1 asks the native library whether libc is hooked. Any other mode scans for
 * listed threat packages and stores the hits in ConfigData.values. The constructor picks the
 * checker per mode: a DetectorHolder for 1, nothing for 2, an EmulatorDetector otherwise. The
 * default branch replaces checker with a new DeviceRiskDetector on each call. Every branch takes a
 * ConfigData, logs its outcome, and logs rather than rethrows exceptions.
 */
package pelbelio;

import android.content.Context;

import check.BaseDetector;

import com.rc.Library;
import com.rc.base.BaseBean;

import app.config.AppConfig;
import core.BaseModule;
import env.detect.DetectorHolder;
import env.detect.DeviceRiskDetector;
import env.detect.EmulatorDetector;
import app.dao.LogUtil;
import app.config3.ConfigData;
import app.config3.SessionData;

import java.util.HashMap;
import java.util.Map;

public final class EmulatorThreatProbe extends BaseModule {
    public final int mode;
    /**
     * invoke casts this to EmulatorDetector in mode 0 and to DetectorHolder in mode 1, and the
     * constructor sets exactly those types for those modes.
     */
    public BaseDetector checker;

    public EmulatorThreatProbe(AppConfig appConfig, int mode) {
        super();
        this.mode = mode;
        if (mode == 1) {
            this.checker = DetectorHolder.getDetectorHolder(appConfig.context);
        } else if (mode != 2) {
            this.checker = EmulatorDetector.getEmulatorDetector(appConfig.context);
        }
    }

    @Override
    public final void invoke(Object obj) {
        switch (this.mode) {
            case 0: {
                LogUtil.log(4, "EmulatorValue.invoke ...");
                ConfigData configData = (ConfigData) obj;
                try {
                    if (((EmulatorDetector) this.checker).isEmulator()) {
                        LogUtil.log(4, "emulator is found");
                    } else {
                        LogUtil.log(4, "emulator is not found");
                    }
                } catch (Exception e) {
                    LogUtil.log(6, "EmulatorValue.invokeModule:%s", e.getMessage());
                }
                LogUtil.log(4, "*************************** a beautiful split line *************************** ");
                return;
            }
            case 1: {
                LogUtil.log(4, "NativeHookValue.invoke ...");
                ConfigData configData = (ConfigData) obj;
                try {
                    DetectorHolder detectorHolder = (DetectorHolder) this.checker;
                    boolean hooked = false;
                    // The libc hook check only runs on ARM devices
                    if (Library.getProp("ro.product.cpu.abi").contains("arm")) {
                        // Locking on the DetectorHolder serializes this native check among threads
                        // that synchronize on that same object.
                        synchronized (detectorHolder) {
                            // Only a return of exactly 1 counts as hooked; any other value leaves
                            // hooked false.
                            if (1 == Library.checkNativehook("libc.so", "/system/lib/libc.so", "")) {
                                hooked = true;
                            }
                        }
                    }
                    if (hooked) {
                        LogUtil.log(4, "nativehook is found");
                    } else {
                        LogUtil.log(4, "nativehook is not found");
                    }
                } catch (Exception e) {
                    LogUtil.log(6, "NativeHookValue.invokeModule:%s", e.getMessage());
                }
                LogUtil.log(4, "*************************** a beautiful split line *************************** ");
                return;
            }
            default: {
                LogUtil.log(4, "ThreatsValue.invoke ...");
                ConfigData configData = (ConfigData) obj;
                Context context = configData.bean.context;
                this.checker = new DeviceRiskDetector(context);
                BaseBean bean = configData.bean;
                HashMap threats = null;
                try {
                    SessionData sessionData = bean.session;
                    Map candidates;
                    // Without a session, a built-in one-entry map is scanned; otherwise the
                    // candidates come from the session's "threats" extra, and a missing key gives
                    // null.
                    if (sessionData == null) {
                        HashMap defaults = new HashMap<>();
                        candidates = defaults;
                        defaults.put("pc0123", "com.example.myxposed");
                    } else {
                        candidates = (Map) sessionData.extras.get("threats");
                    }
                    threats = DeviceRiskDetector.filterByProcScan(context, candidates);
                    if (threats.size() > 0) {
                        LogUtil.log(4, "threats is found");
                    } else {
                        LogUtil.log(4, "threats is not found");
                    }
                } catch (Exception e) {
                    LogUtil.log(6, "ThreatsValue.invokeModule:%s", e.getMessage());
                }
                // A thrown check leaves threats null, so values gets null on failure and an empty
                // map when nothing matched.
                configData.values = threats;
                LogUtil.log(4, "*************************** a beautiful split line *************************** ");
                return;
            }
        }
    }
}
