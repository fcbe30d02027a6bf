/*
 * Fills the shared ModuleData's SoftwareInfo record with the host app's package name, label,
 * version name and requested permissions, along with the system language, boot time and first
 * install time. Each PackageManager or time lookup is caught on its own, so a failure logs and
 * leaves that field at its default (an empty string, or null for permissions) while the other
 * fields are still collected.
 */
package app.device;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.SystemClock;

import check.BaseCheck;

import java.util.HashMap;

import app.core.util.DeviceUtils2;
import app.core.util.Logger2;

import info.SoftwareInfo;

import module.ModuleData;

import time.TimeFormat;

public final class SoftwareValueModule extends BaseCheck {
    @Override
    public final void invokeModule(Object context) {
        ModuleData data = (ModuleData) context;
        Context appContext = data.environment.context;
        Logger2.log(4, "invokeModule: DeviceSoftWareValue");
        SoftwareInfo value = data.softwareInfo != null ? data.softwareInfo : new SoftwareInfo();
        // Each call starts a fresh extras map, discarding any entries left in a reused record.
        value.extras = new HashMap<>();
        value.packageName = appContext.getPackageName();
        value.appName = "";
        try {
            // A label given as literal text instead of a resource has labelRes 0, which makes
            // getString throw; the catch then leaves appName as "".
            value.appName = appContext.getResources().getString(appContext.getPackageManager().getPackageInfo(appContext.getPackageName(), 0).applicationInfo.labelRes);
        } catch (Throwable th) {
            Logger2.log(6, "DeviceUtils.getAppName:%s", th.getMessage());
        }
        value.versionName = "";
        try {
            // versionName is stored as returned, so an app with no version name in its manifest
            // stores null here.
            value.versionName = appContext.getPackageManager().getPackageInfo(appContext.getPackageName(), 0).versionName;
        } catch (Throwable th2) {
            Logger2.log(6, "DeviceUtils.getAppVersionName:%s", th2.getMessage());
        }
        String app = appContext.getPackageName();
        String[] list;
        try {
            PackageManager mPackageManager = appContext.getPackageManager();
            String[] permissionStr = null;
            if (mPackageManager != null) {
                // Stays null when the package requests no permissions or the lookup fails.
                permissionStr = mPackageManager.getPackageInfo(app, 4096).requestedPermissions;
            }
            list = permissionStr;
        } catch (Throwable ee) {
            Logger2.log(6, "DeviceUtils.getInstalledAppPermission:%s", ee.getMessage());
            list = null;
        }
        value.permissions = list;
        value.installerPackage = "";
        value.systemLanguage = DeviceUtils2.getSystemLanguage();
        String tmp = "";
        try {
            // Subtracting the time since boot from the current wall-clock time gives the boot
            // moment, e.g. 1,000,000 ms now minus 400,000 ms elapsed gives 600,000 ms.
            tmp = TimeFormat.format(System.currentTimeMillis() - SystemClock.elapsedRealtime());
        } catch (Throwable th22) {
            Logger2.log(6, "DeviceUtils.getBootTime:%s", th22.getMessage());
        }
        value.bootTime = tmp;
        tmp = "";
        try {
            tmp = TimeFormat.format(appContext.getPackageManager().getPackageInfo(appContext.getPackageName(), 0).firstInstallTime);
        } catch (Throwable th3) {
            Logger2.log(6, "DeviceUtils.getAppInstallTime:%s", th3.getMessage());
        }
        value.installTime = tmp;
        value.runningProcesses = "";
        // The record is written back at the end, after all fields have been set.
        data.softwareInfo = value;
        Logger2.log(4, "*************************** a beautiful split line *************************** ");
    }
}
