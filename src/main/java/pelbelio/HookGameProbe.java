/*
 * Runs one of three checks by mode. Mode 0 scans for known game-cheating tools and stores the hits
 * in ConfigData.settings, mode 1 looks for Xposed in several ways, and mode 2 asks a
 * MediaScanMonitor whether screenshots are being taken. The int constructor serves modes 0 and 1,
 * which store a new DeviceRiskDetector in checker on each call. The AppConfig constructor fixes
 * mode 2 and stores the MediaScanMonitor that the default branch casts checker to. All branches
 * take a ConfigData and log failures rather than rethrow them.
 */
package pelbelio;

import android.content.Context;

import check.BaseDetector;

import com.rc.Library;
import com.rc.base.BaseBean;

import app.config.AppConfig;
import core.BaseModule;
import env.detect.DeviceRiskDetector;
import env.detect.MediaScanMonitor;
import app.dao.LogUtil;
import app.config3.ConfigData;
import app.config3.SessionData;
import app.util3.DeviceUtils;
import app.util3.ToolUtils;

import java.util.HashMap;
import java.util.Map;

public final class HookGameProbe extends BaseModule {
    public final int mode;
    /**
     * Set per call to a DeviceRiskDetector in modes 0 and 1, and once to a MediaScanMonitor by the
     * AppConfig constructor for mode 2.
     */
    public BaseDetector checker;

    /**
     * Meant for modes 0 and 1, which set checker themselves on each call.
     */
    public HookGameProbe(int mode) {
        super();
        this.mode = mode;
    }

    public HookGameProbe(AppConfig appConfig) {
        super();
        this.mode = 2;
        // The monitor is fetched once here and reused by every later screenshot check on this
        // instance.
        this.checker = MediaScanMonitor.getInstance(appConfig.context);
    }

    @Override
    public final void invoke(Object obj) {
        switch (this.mode) {
            case 0: {
                LogUtil.log(4, "GameHackerValue.invoke ...");
                ConfigData configData = (ConfigData) obj;
                Context context = configData.bean.context;
                this.checker = new DeviceRiskDetector(context);
                BaseBean bean = configData.bean;
                HashMap gameHackers = null;
                try {
                    SessionData sessionData = bean.session;
                    Map candidates;
                    // Without a session a built-in map is scanned, keyed by short labels with
                    // package names as values; otherwise the session's "gamehacker" extra supplies
                    // it, and a missing key gives null.
                    if (sessionData == null) {
                        HashMap defaults = new HashMap<>();
                        candidates = defaults;
                        defaults.put("huluxia", "com.huluxia.gametools");
                        defaults.put("bamenshenqi", "com.zhangkongapp.joke.bamenshenqi");
                        defaults.put("muzhiwan", "com.muzhiwan.installer");
                        defaults.put("xxtools", "com.xxAssistant");
                        defaults.put("sbtool", "org.sbtools.gamehack");
                    } else {
                        candidates = (Map) sessionData.extras.get("gamehacker");
                    }
                    gameHackers = DeviceRiskDetector.filterByProcScan(context, candidates);
                    if (gameHackers.size() > 0) {
                        LogUtil.log(4, "gameHacker is found");
                    } else {
                        LogUtil.log(4, "gameHacker is not found");
                    }
                } catch (Exception e) {
                    LogUtil.log(6, "GameHackerValue.invokeModule:%s", e.getMessage());
                }
                // A thrown check leaves gameHackers null, so settings gets null on failure and an
                // empty map when nothing matched.
                configData.settings = gameHackers;
                LogUtil.log(4, "*************************** a beautiful split line *************************** ");
                return;
            }
            case 1: {
                LogUtil.log(4, "XposedCheckValue.invoke ...");
                ConfigData configData = (ConfigData) obj;
                Context context = configData.bean.context;
                this.checker = new DeviceRiskDetector(context);
                try {
                    boolean found;
                    // Same order as the Substrate check: from SDK 24 it checks for the installed
                    // installer app, and on older releases a native process scan, where only 1
                    // counts.
                    if (DeviceUtils.getSdkVersion() >= 24 ? ToolUtils.hasUserAppInstalled(context, "de.robv.android.xposed.installer") : Library.scanProc("de.robv.android.xposed.installer") == 1) {
                        found = true;
                    } else {
                        try {
                            // loadClass throws instead of returning null when the class is absent,
                            // so the catch below is the usual path to the XposedBridge.jar file
                            // check.
                            if (ClassLoader.getSystemClassLoader().loadClass("de.robv.android.xposed.XposedHelpers") != null) {
                                found = true;
                            } else {
                                found = ToolUtils.hasHookFile("XposedBridge.jar");
                            }
                        } catch (Exception ignored) {
                            found = ToolUtils.hasHookFile("XposedBridge.jar");
                        }
                    }
                    if (found) {
                        // Here "attack" means any of the three Xposed signs above was seen.
                        LogUtil.log(4, "attack is found");
                    } else {
                        LogUtil.log(4, "attack is not found");
                    }
                } catch (Exception e) {
                    LogUtil.log(6, "XposedCheckValue.invokeModule:%s", e.getMessage());
                }
                LogUtil.log(4, "*************************** a beautiful split line *************************** ");
                return;
            }
            default: {
                LogUtil.log(4, "ScreenShotValue.invoke ...");
                ConfigData configData = (ConfigData) obj;
                try {
                    // Cast holds only for instances built with AppConfig, where checker is the
                    // MediaScanMonitor.
                    if (((MediaScanMonitor) this.checker).isBusy()) {
                        LogUtil.log(4, "screenshot is found");
                    } else {
                        LogUtil.log(4, "screenshot is not found");
                    }
                } catch (Exception e) {
                    LogUtil.log(6, "ScreenShotValue.invokeModule:%s", e.getMessage());
                }
                LogUtil.log(4, "*************************** a beautiful split line *************************** ");
                return;
            }
        }
    }
}
