// Stand-in for the Huawei HMS scan kit (not served by any registry here): only the members the app calls.
package com.huawei.hms.hmsscankit;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.huawei.hms.ml.scan.HmsScan;

/**
 * Stands in for the scanner screen (declare it in the app's manifest). It finishes at once with
 * the result taken from Java system properties read when it starts: standin.scan.text set gives
 * RESULT_OK and an HmsScan (extra "SCAN_RESULT") with that text, its format from standin.scan.type
 * (default: the lowest format bit the caller asked for, else QRCODE_SCAN_TYPE); unset gives
 * RESULT_CANCELED with no data. {@link #resultCode()} / {@link #resultData(int)} build the same
 * answer for tests that deliver results by hand.
 */
public class StandInScanActivity extends Activity {
    static final String EXTRA_SCAN_TYPES = "standin.scanTypes";
    public static final String SCAN_RESULT = "SCAN_RESULT";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int types = getIntent() == null ? 0 : getIntent().getIntExtra(EXTRA_SCAN_TYPES, 0);
        setResult(resultCode(), resultData(types));
        finish();
    }

    public static int resultCode() {
        return System.getProperty("standin.scan.text") == null ? RESULT_CANCELED : RESULT_OK;
    }

    public static Intent resultData(int requestedTypes) {
        String text = System.getProperty("standin.scan.text");
        if (text == null) {
            return null;
        }
        int type = requestedTypes == 0 ? HmsScan.QRCODE_SCAN_TYPE : Integer.lowestOneBit(requestedTypes);
        String typeSetting = System.getProperty("standin.scan.type");
        if (typeSetting != null) {
            try {
                type = Integer.parseInt(typeSetting.trim());
            } catch (NumberFormatException ignored) {
                // keep the requested format
            }
        }
        Intent data = new Intent();
        data.putExtra(SCAN_RESULT, new HmsScan(text, type));
        return data;
    }
}
