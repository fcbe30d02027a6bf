/*
 * Runs one of four checks on the host app and device by mode. Mode 0 logs whether a debugger is
 * attached, mode 1 whether the location is mocked, and mode 2 whether Substrate is present. Any
 * other mode fills a ConnectionInfo with facts about the app and boot. Modes 0 to 2 take a
 * ConfigData and only log. The default branch takes a ClientState, reuses or creates its
 * callbackInfo and stores it back, and guards most lookups with their own try so one failure
 * leaves that field empty or null.
 */
package pelbelio;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Debug;
import android.os.SystemClock;

import com.rc.Library;

import common.ResultUnwrapper;
import core.BaseModule;
import env.detect.DeviceRiskDetector;
import info.ConnectionInfo;
import app.dao.LogUtil;
import app.config3.ClientState;
import app.config3.ConfigData;
import app.util3.DeviceUtils;
import app.util3.ToolUtils;

import java.util.HashMap;

public final class EnvironmentProbe extends BaseModule {
    public final int mode;

    public EnvironmentProbe(int mode) {
        super();
        this.mode = mode;
    }

    @Override
    public final void invoke(Object obj) {
        switch (this.mode) {
            case 0: {
                LogUtil.log(4, "DebugerValue.invoke ...");
                ConfigData configData = (ConfigData) obj;
                Context context = configData.bean.context;
                DeviceRiskDetector.SafeLibSet safeLibSet = new DeviceRiskDetector.SafeLibSet();
                try {
                    // Either the native check returning 1 or the platform's
                    // Debug.isDebuggerConnected is enough to report a debugger.
                    if (Library.isDebuger() == 1 || Debug.isDebuggerConnected()) {
                        LogUtil.log(4, "debuger is found");
                    } else {
                        LogUtil.log(4, "debuger is not found");
                    }
                } catch (Exception e) {
                    LogUtil.log(6, "DebugerValue.invokeModule:%s", e.getMessage());
                }
                LogUtil.log(4, "*************************** a beautiful split line *************************** ");
                return;
            }
            case 1: {
                LogUtil.log(4, "LocationMockValue.invoke ...");
                ConfigData configData = (ConfigData) obj;
                Context context = configData.bean.context;
                DeviceRiskDetector.SafeLibSet safeLibSet = new DeviceRiskDetector.SafeLibSet();
                try {
                    if (DeviceRiskDetector.isMockLocation(context)) {
                        LogUtil.log(4, "mock is found");
                    } else {
                        LogUtil.log(4, "mock is not found");
                    }
                } catch (Exception e) {
                    LogUtil.log(6, "LocationMockValue.invokeModule:%s", e.getMessage());
                }
                LogUtil.log(4, "*************************** a beautiful split line *************************** ");
                return;
            }
            case 2: {
                LogUtil.log(4, "SubstrateValue.invoke ...");
                ConfigData configData = (ConfigData) obj;
                Context context = configData.bean.context;
                DeviceRiskDetector.SafeLibSet safeLibSet = new DeviceRiskDetector.SafeLibSet();
                try {
                    boolean found;
                    // From SDK 24 the check asks whether an app with Substrate's package name is
                    // installed, and on older releases it scans processes natively, counting a
                    // result of 1. If that misses, a hook file lookup under the same name decides.
                    if (DeviceUtils.getSdkVersion() >= 24 ? ToolUtils.hasUserAppInstalled(context, "com.saurik.substrate") : Library.scanProc("com.saurik.substrate") == 1) {
                        found = true;
                    } else {
                        found = ToolUtils.hasHookFile("com.saurik.substrate");
                    }
                    if (found) {
                        LogUtil.log(4, "substrate is found");
                    } else {
                        LogUtil.log(4, "substrate is not found");
                    }
                } catch (Exception e) {
                    LogUtil.log(6, "SubstrateValue.invokeModule:%s", e.getMessage());
                }
                LogUtil.log(4, "*************************** a beautiful split line *************************** ");
                return;
            }
            default: {
                // This branch expects a ClientState, not the ConfigData the other modes cast to.
                ClientState clientState = (ClientState) obj;
                Context context = clientState.bean.context;
                LogUtil.log(4, "invokeModule: DeviceSoftWareValue");
                ConnectionInfo connectionInfo = clientState.callbackInfo;
                // An existing callbackInfo is reused, so fields this branch does not set keep
                // their values; extras, however, is always replaced with a new empty map.
                if (connectionInfo == null) {
                    connectionInfo = new ConnectionInfo();
                }
                connectionInfo.extras = new HashMap<>();
                connectionInfo.packageName = context.getPackageName();
                String appName;
                try {
                    // The name is resolved through the labelRes resource id; when the label has no
                    // resource id, labelRes is 0, getString throws, and the name becomes empty.
                    appName = context.getResources().getString(context.getPackageManager().getPackageInfo(context.getPackageName(), 0).applicationInfo.labelRes);
                } catch (Throwable e) {
                    LogUtil.log(6, "DeviceUtils.getAppName:%s", e.getMessage());
                    appName = "";
                }
                connectionInfo.appName = appName;
                String versionName;
                try {
                    versionName = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
                } catch (Throwable e) {
                    LogUtil.log(6, "DeviceUtils.getAppVersionName:%s", e.getMessage());
                    versionName = "";
                }
                connectionInfo.versionName = versionName;
                String packageName = context.getPackageName();
                String[] requestedPermissions;
                try {
                    PackageManager packageManager = context.getPackageManager();
                    // A null PackageManager yields null permissions instead of throwing;
                    // requestedPermissions can also be null when the app requests none.
                    if (packageManager != null) {
                        // 4096 is PackageManager.GET_PERMISSIONS
                        requestedPermissions = packageManager.getPackageInfo(packageName, 4096).requestedPermissions;
                    } else {
                        requestedPermissions = null;
                    }
                } catch (Throwable e) {
                    LogUtil.log(6, "DeviceUtils.getInstalledAppPermission:%s", e.getMessage());
                    requestedPermissions = null;
                }
                connectionInfo.permissions = requestedPermissions;
                connectionInfo.description = "";
                connectionInfo.localIp = DeviceUtils.getLocalIp();
                String bootTime;
                try {
                    // Boot time is wall-clock now minus milliseconds since boot, e.g. now at
                    // 1,000,000,000 ms with 300,000 ms uptime gives 999,700,000 ms, which
                    // formatTime turns into text.
                    bootTime = ResultUnwrapper.formatTime(System.currentTimeMillis() - SystemClock.elapsedRealtime());
                } catch (Throwable e) {
                    LogUtil.log(6, "DeviceUtils.getBootTime:%s", e.getMessage());
                    bootTime = "";
                }
                connectionInfo.bootTime = bootTime;
                String installTime;
                try {
                    // firstInstallTime is in epoch milliseconds, the same unit as the boot time
                    // passed to formatTime above.
                    installTime = ResultUnwrapper.formatTime(context.getPackageManager().getPackageInfo(context.getPackageName(), 0).firstInstallTime);
                } catch (Throwable e) {
                    LogUtil.log(6, "DeviceUtils.getAppInstallTime:%s", e.getMessage());
                    installTime = "";
                }
                connectionInfo.installTime = installTime;
                connectionInfo.remark = "";
                // Storing back matters when callbackInfo was null, since the new object would
                // otherwise not reach the ClientState.
                clientState.callbackInfo = connectionInfo;
                LogUtil.log(4, "*************************** a beautiful split line *************************** ");
                return;
            }
        }
    }
}
