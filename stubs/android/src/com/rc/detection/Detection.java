// Stand-in for the risk-control SDK "com.rc" (its missing classes; not served by any registry here): only the members the app calls.
package com.rc.detection;

/**
 * Descriptions of the detection keys (rows: key, text), used for warning messages. Taken from the
 * app's own table app.detection.DetectionConfig.labels when that class is in the build; empty
 * otherwise (the warnings then use their generic text).
 */
public final class Detection {
    public static final String[][] Detection_DESC = load();

    private Detection() {
    }

    private static String[][] load() {
        try {
            Object table = Class.forName("app.detection.DetectionConfig").getField("labels").get(null);
            if (table instanceof String[][]) {
                return (String[][]) table;
            }
        } catch (ReflectiveOperationException | RuntimeException | LinkageError e) {
            // not in the build
        }
        return new String[0][];
    }
}
