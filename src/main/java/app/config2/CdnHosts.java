/*
 * Keeps lookup tables for two base CDN hosts and their qualified counterparts, filled once by the
 * static initializer, plus a check that caches whether the current process is the app's tools
 * process.
 */
package app.config2;

import android.content.Context;

import errors.ExceptionLogger;

import java.util.ArrayList;
import java.util.HashMap;

import common.AppContext;
import common.NetworkUtils;

public final class CdnHosts {
    private static final String[] BASE_HOSTS = new String[]{"gw.alipayobjects.com", "mdn.alipayobjects.com"};
    public static final String[] QUALIFIED_HOSTS = new String[]{"qgw.alipayobjects.com", "qmdn.alipayobjects.com"};

    /**
     * Each base host maps to Boolean.TRUE, so presence in the map marks a base host.
     */
    public static final HashMap BASE_HOST_FLAGS = new HashMap(BASE_HOSTS.length);

    public static final HashMap QUALIFIED_HOST_FLAGS = new HashMap(QUALIFIED_HOSTS.length);

    /**
     * Holds the qualified hosts in array order, sized to the array length.
     */
    public static final ArrayList HOST_LIST = new ArrayList(QUALIFIED_HOSTS.length);

    static {
        for (int i = 0; i < BASE_HOSTS.length; i++) {
            BASE_HOST_FLAGS.put(BASE_HOSTS[i], Boolean.TRUE);
        }
        for (String host : QUALIFIED_HOSTS) {
            QUALIFIED_HOST_FLAGS.put(host, Boolean.TRUE);
            HOST_LIST.add(host);
        }
    }

    public static void checkToolProcess(ConfigBase config) {
        Context context = AppContext.get();
        boolean gotcha = false;
        // A tools process has the name package name plus ":tools". The answer is cached in
        // NetworkUtils.toolProcessFlag, and if reading the name throws, the flag stays null so the
        // next call tries again.
        if (NetworkUtils.toolProcessFlag != null) {
            gotcha = (boolean) NetworkUtils.toolProcessFlag;
        } else {
            try {
                gotcha = NetworkUtils.toolProcessFlag = (context.getPackageName() + ":tools").equals(NetworkUtils.getProcessName(context));
            } catch (Throwable throwable) {
                ExceptionLogger.log(throwable, new StringBuilder("isToolProcess exception "), "MiscUtils");
            }
        }
        // 工具进程直接返回
        if (gotcha) {
            return;
        }
    }
}
