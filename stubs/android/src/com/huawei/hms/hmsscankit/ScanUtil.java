// Stand-in for the Huawei HMS scan kit (not served by any registry here): only the members the app calls.
package com.huawei.hms.hmsscankit;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;

import com.huawei.hms.ml.scan.HmsScanAnalyzerOptions;

/**
 * startScan opens {@link StandInScanActivity} for a result instead of the camera scanner; it
 * answers at once from the Java system property standin.scan.text (see that class). Returns 0 when
 * the activity was started, 1 when it could not be (not declared in the manifest).
 */
public final class ScanUtil {
    private static final int SUCCESS = 0;
    private static final int ERROR_ABNORMAL_RESTART = 1;

    private ScanUtil() {
    }

    public static int startScan(Activity activity, int requestCode, HmsScanAnalyzerOptions options) {
        Intent intent = new Intent(activity, StandInScanActivity.class);
        if (options != null) {
            intent.putExtra(StandInScanActivity.EXTRA_SCAN_TYPES, options.mode);
        }
        try {
            activity.startActivityForResult(intent, requestCode);
            return SUCCESS;
        } catch (ActivityNotFoundException e) {
            return ERROR_ABNORMAL_RESTART;
        }
    }
}
