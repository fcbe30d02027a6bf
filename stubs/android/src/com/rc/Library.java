// Stand-in for the risk-control SDK "com.rc" (its missing classes; not served by any registry here): only the members the app calls.
package com.rc;

import android.content.Context;

import com.rc.base.BaseBean;

import java.util.Arrays;
import java.util.List;

/**
 * The SDK's native checks (its .so is not here). Every check answers "clean device" unless its key
 * is listed in the Java system property standin.rc.detected (comma-separated, read at call time):
 * root, frida, debuger, nativehook, inject, emulator, or proc:&lt;process name&gt; for scanProc.
 * Results keep the native conventions: 1 = found; detectInject returns 0 when an injection is
 * found; checkEmulatorByThermal returns the thermal-zone count (0 on an emulator).
 * getProp reads the Android system property.
 */
public final class Library {
    private Library() {
    }

    public static int isRoot() {
        return detected("root") ? 1 : 0;
    }

    public static int isFrida() {
        return detected("frida") ? 1 : 0;
    }

    public static int isDebuger() {
        return detected("debuger") ? 1 : 0;
    }

    public static int checkNativehook(String libName, String libPath, String symbols) {
        return detected("nativehook") ? 1 : 0;
    }

    public static int detectInject() {
        return detected("inject") ? 0 : 1;
    }

    public static int scanProc(String processName) {
        return detected("proc:" + processName) ? 1 : 0;
    }

    public static int checkEmulatorByThermal() {
        return detected("emulator") ? 0 : 1;
    }

    public static int checkEmulatorByDev() {
        return detected("emulator") ? 1 : 0;
    }

    public static String getProp(String key) {
        try {
            Object value = Class.forName("android.os.SystemProperties").getMethod("get", String.class).invoke(null, key);
            return value == null ? "" : value.toString();
        } catch (ReflectiveOperationException | RuntimeException e) {
            return "";
        }
    }

    /** Installs the native crash handler in the SDK; nothing to install here. */
    public static void nativeCrash(Context context, BaseBean bean, String packageName) {
    }

    private static boolean detected(String key) {
        String setting = System.getProperty("standin.rc.detected", "");
        List<String> keys = Arrays.asList(setting.split("\\s*,\\s*"));
        return keys.contains(key);
    }
}
