// Stand-in for the Huawei HMS scan kit (not served by any registry here): only the members the app calls.
package com.huawei.hms.ml.scan;

/** The code formats a scan should accept, as an OR of the HmsScan *_SCAN_TYPE bits. */
public class HmsScanAnalyzerOptions {
    public final int mode;

    private HmsScanAnalyzerOptions(int mode) {
        this.mode = mode;
    }

    public static class Creator {
        private int mode;

        public Creator setHmsScanTypes(int type, int... moreTypes) {
            mode = type;
            if (moreTypes != null) {
                for (int t : moreTypes) {
                    mode |= t;
                }
            }
            return this;
        }

        public HmsScanAnalyzerOptions create() {
            return new HmsScanAnalyzerOptions(mode);
        }
    }
}
