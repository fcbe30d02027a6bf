// Stand-in for the Baidu location SDK (not served by any registry here): only the members the app calls.
package com.baidu.location;

/**
 * The SDK's generated R class, which repeats the RecyclerView attributes its library merge picked
 * up; app/detection/DetectionConfig.java reads them from here. The ids are taken at class load from
 * androidx.recyclerview's R (when the build generated one) and are 0 otherwise.
 */
public final class R {
    private R() {
    }

    public static final class attr {
        public static int fastScrollEnabled = id("fastScrollEnabled");
        public static int fastScrollHorizontalThumbDrawable = id("fastScrollHorizontalThumbDrawable");
        public static int fastScrollHorizontalTrackDrawable = id("fastScrollHorizontalTrackDrawable");
        public static int fastScrollVerticalThumbDrawable = id("fastScrollVerticalThumbDrawable");
        public static int fastScrollVerticalTrackDrawable = id("fastScrollVerticalTrackDrawable");
        public static int layoutManager = id("layoutManager");
        public static int reverseLayout = id("reverseLayout");
        public static int spanCount = id("spanCount");
        public static int stackFromEnd = id("stackFromEnd");

        private attr() {
        }

        private static int id(String name) {
            try {
                return Class.forName("androidx.recyclerview.R$attr").getField(name).getInt(null);
            } catch (ReflectiveOperationException | RuntimeException | LinkageError e) {
                return 0;
            }
        }
    }
}
