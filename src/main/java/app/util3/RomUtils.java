/*
 * Identifies which of four vendor ROM families the device runs and returns its version string.
 * Each family is tested in a fixed order, and the first match returns at once. Property lookups
 * read build.prop from the system root directory and fall back to android.os.SystemProperties
 * through reflection when a key is missing there. BuildProp bundles that same two-step lookup for
 * the detection checks.
 */
package app.util3;

import android.os.Build;
import android.os.Environment;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.lang.reflect.Method;
import java.util.Properties;

/***********************************
 * 功能:手机ROM信息读取类
 *********************************/

public final class RomUtils {

    /**
     * Returns the matched family's version, "UNKNOWN" when a family matches but no version is
     * found, and null when no family matches. A family is detected by property keys, except the
     * third, which is detected by a method on Build.
     */
    public static String getRomVersion() {
        String romVersion = null;
        boolean hasProp = false;

        //MIUI
        try {
            // If build.prop cannot be read, the constructor throws and hasProp stays false, so
            // this family is treated as absent.
            final BuildProp prop = new BuildProp();
            hasProp = prop.getProp("ro.miui.ui.version.code") != null
                    || prop.getProp("ro.miui.ui.version.name") != null
                    || prop.getProp("ro.miui.internal.storage") != null;
        } catch (final IOException e) {
        }
        if (hasProp) {
            try {
                Properties prop = new Properties();
                // build.prop is read again here instead of reusing the BuildProp instance from the
                // detection step.
                loadBuildProp(prop);
                String version = prop.getProperty("ro.miui.ui.version.name", null);
                if (null == version) {
                    version = "";
                    try {
                        // SystemProperties.get(key, default) is static, so it is invoked with a
                        // null receiver; any reflection failure leaves version as "".
                        Class<?> c = Class.forName("android.os.SystemProperties");
                        Object m = null;
                        Method get = c.getMethod("get", String.class, String.class);
                        version = (String) get.invoke(m, "ro.miui.ui.version.name", "");
                    } catch (Exception ex) {

                    }
                    // Turning "" into null makes the return below report "UNKNOWN" instead of an
                    // empty string.
                    if (version.equals(""))
                        version = null;
                }
                romVersion = version;
            } catch (final IOException e) {
            }
            // Once a family is detected the method returns here even without a version, so later
            // families are never checked.
            return romVersion != null ? romVersion : "UNKNOWN";
        }

        //EMUI
        try {
            final BuildProp prop = new BuildProp();
            hasProp = prop.getProp("ro.build.hw_emui_api_level") != null
                    || prop.getProp("ro.build.version.emui") != null;
        } catch (final IOException e) {
        }
        if (hasProp) {
            try {
                Properties prop = new Properties();
                loadBuildProp(prop);
                final String version = prop.getProperty("ro.build.version.emui", null);
                if (null != version) {
                    romVersion = version;
                    // The null check here is always true; the value is returned directly from
                    // build.prop.
                    return romVersion != null ? romVersion : "UNKNOWN";
                }

                String versionCode = "";
                try {
                    Class<?> c = Class.forName("android.os.SystemProperties");
                    Object m = null;
                    Method get = c.getMethod("get", String.class, String.class);
                    versionCode = (String) get.invoke(m, "ro.build.version.emui", "");
                } catch (Exception ex) {

                }
                if (!versionCode.equals("")) {
                    romVersion = versionCode;
                }
            } catch (final IOException e) {
            }
            return romVersion != null ? romVersion : "UNKNOWN";
        }

        //FLYME
        try {
            // hasProp is false whenever control reaches this point, because each earlier match
            // returned. It becomes true only if Build exposes a hasSmartBar method; when the
            // lookup throws, the exception is caught and hasProp stays false.
            hasProp = Build.class.getMethod("hasSmartBar") != null;
        } catch (Exception e) {
        }
        if (hasProp) {
            try {
                Properties prop = new Properties();
                loadBuildProp(prop);
                // For this family the build description property is used as the version string.
                final String version = prop.getProperty("ro.build.description", null);
                if (null != version) {
                    romVersion = version;
                    return romVersion != null ? romVersion : "UNKNOWN";
                }

                String versionCode = "";
                try {
                    Class<?> c = Class.forName("android.os.SystemProperties");
                    Object m = null;
                    Method get = c.getMethod("get", String.class, String.class);
                    versionCode = (String) get.invoke(m, "ro.build.description", "");
                } catch (Exception ex) {

                }
                if (!versionCode.equals("")) {
                    romVersion = versionCode;
                }
            } catch (final IOException e) {
            }
            return romVersion != null ? romVersion : "UNKNOWN";
        }

        //LETV
        try {
            // Unlike the earlier families, detection here reads the version key itself: hasProp is
            // true only when that key has a non-empty value in build.prop or in the runtime
            // properties.
            Properties prop = new Properties();
            loadBuildProp(prop);
            String releaseVersion = prop.getProperty("ro.letv.release.version", null);
            if (null == releaseVersion) {
                String versionCode = "";
                try {
                    Class<?> c = Class.forName("android.os.SystemProperties");
                    Object m = null;
                    Method get = c.getMethod("get", String.class, String.class);
                    versionCode = (String) get.invoke(m, "ro.letv.release.version", "");
                } catch (Exception ex) {

                }
                if (!versionCode.equals("")) {
                    releaseVersion = versionCode;
                }
            }
            hasProp = releaseVersion != null;
        } catch (final IOException e) {
        }
        if (hasProp) {
            try {
                Properties prop = new Properties();
                loadBuildProp(prop);
                // The same key is read again, so once detection succeeds this read finds the value
                // and returns it.
                final String version = prop.getProperty("ro.letv.release.version", null);
                if (null != version) {
                    romVersion = version;
                    return romVersion != null ? romVersion : "UNKNOWN";
                }

                String versionCode = "";
                try {
                    Class<?> c = Class.forName("android.os.SystemProperties");
                    Object m = null;
                    Method get = c.getMethod("get", String.class, String.class);
                    versionCode = (String) get.invoke(m, "ro.letv.release.version", "");
                } catch (Exception ex) {

                }
                if (!versionCode.equals("")) {
                    romVersion = versionCode;
                }
            } catch (final IOException e) {
            }
            return romVersion != null ? romVersion : "UNKNOWN";
        }

        // Null signals that no known family matched, which differs from the "UNKNOWN" result for a
        // detected family with no version.
        return null;
    }

    /**
     * Environment.getRootDirectory() is the system partition root. The stream is closed in the
     * finally block even when load fails, and the IOException still reaches the caller.
     */
    private static void loadBuildProp(final Properties prop) throws IOException {
        final FileInputStream in = new FileInputStream(new File(Environment.getRootDirectory(), "build.prop"));
        try {
            prop.load(in);
        } finally {
            in.close();
        }
    }

    /**
     * Holds a snapshot of build.prop taken at construction; construction throws IOException when
     * the file cannot be read.
     */
    public static final class BuildProp {
        public final Properties props;

        public BuildProp() throws IOException {
            props = new Properties();
            loadBuildProp(props);
        }

        public final String getProp(final String name) {
            // A key found in build.prop wins; only a missing key triggers the runtime property
            // lookup.
            String prop = props.getProperty(name, null);
            if (null == prop) {
                prop = "";
                try {
                    Class<?> c = Class.forName("android.os.SystemProperties");
                    Object m = null;
                    Method get = c.getMethod("get", String.class, String.class);
                    prop = (String) get.invoke(m, name, "");
                } catch (Exception ex) {

                }
                // Empty results, including reflection failures, are returned as null, so callers
                // test for presence with a null check.
                if (prop.equals(""))
                    prop = null;
            }
            return prop;
        }
    }

}
