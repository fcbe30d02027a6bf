/*
 * Looks for signs that the Xposed hooking framework has touched this app by reading its helper
 * class's static member caches. isXposedHijack loads the helper class through the system class
 * loader and checks fieldCache, methodCache and constructorCache in that order, stopping at the
 * first cache that reports a hit. checkXposedCache reads one cache by reflection and scans its
 * keys for this app's package name or for common framework and library package prefixes. If the
 * class cannot be loaded, the failure is logged and the result is false.
 */
package env.detect;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import app.dao.LogUtil;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Locale;
import java.util.Set;

import env.core.BaseDetector;

public final class XposedDetector extends BaseDetector {
    public XposedDetector(Context context) {
        super(context);
    }

    //检测cache   1=注入代码被劫持，2=API被劫持
    public static int checkXposedCache(Context context, Class<?> clazz, String cacheName) {
        // Optional extra package pattern; none is set
        String androidPackagesString = null;
        try {

            // The field is read as static through get(null); a missing field, a value that is not
            // a HashMap or a key that is not a String is caught below.
            Field cacheField = clazz.getDeclaredField(cacheName);
            cacheField.setAccessible(true);
            HashMap<?, ?> cache = (HashMap<?, ?>) cacheField.get(null);
            Set<?> keys = cache.keySet();
            for (Object o : keys) {
                // Keys are lowercased with the default locale, but the package name is matched as
                // it stands.
                String key = ((String) o).toLowerCase(Locale.getDefault());
                //检测包名
                if (key.contains(context.getPackageName())) {
                    //包名的注入代码
                    return 1;
                }
                if (!TextUtils.isEmpty(androidPackagesString)) {
                    if (key.matches(".*(" + androidPackagesString + ").*")) {
                        return 1;
                    }
                }
                //检测API
                if (key.contains("android.support")
                        || key.contains("javax.")
                        || key.contains("android.webkit")
                        || key.contains("java.util")
                        || key.contains("android.widget")
                        || key.contains("sun.")
                        || key.contains("http")) {
                    //API 裸漏到缓存中
                    return 2;
                }
            }

        } catch (Throwable e) {
            // Catching Throwable means any reflection or cast failure gives 0, which reads as no
            // hit.
            LogUtil.log(Log.ERROR, "XposedHijackBiz.checkXposedInject:%s", e.getMessage());
        }
        return 0;
    }


    public static boolean isXposedHijack(Context context) {
        boolean r = false;
        try {
            Class<?> XposedHelpers = ClassLoader.getSystemClassLoader().loadClass("de.robv.android.xposed.XposedHelpers");
            int cs;

            // Any positive code, 1 or 2, counts as a hijack; the caller does not tell the two
            // apart.
            cs = checkXposedCache(context, XposedHelpers, "fieldCache");
            if (cs > 0) {
                return true;
            }

            cs = checkXposedCache(context, XposedHelpers, "methodCache");
            if (cs > 0) {
                return true;
            }

            cs = checkXposedCache(context, XposedHelpers, "constructorCache");
            if (cs > 0) {
                return true;
            }

        } catch (Exception e) {
            LogUtil.log(Log.WARN, "XposedHijackBiz.isXposedHijack:%s", e.getMessage());

        }
        // Reached when no cache reports a hit or when loading the class failed.
        return r;
    }



}
