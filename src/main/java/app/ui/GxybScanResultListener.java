/*
 * Handles a scan result for the main activity. Non-null content is logged. Only for a bound
 * account with a valid token and non-empty content does it go further: it is either stored as a QR
 * code and announced on the event bus, or handed to a coroutine on the main view model.
 */
package app.ui;

import androidx.activity.result.ActivityResultCallback;

import app.privobex.screens.OpenPelbeVikCoroutine;

import app.util2.AppUtilsKt;

import com.beltadex.lib_common.bean.EventBusPostData;
import com.beltadex.lib_common.util.EventBusEnum;
import com.wy.gxyibaoapplication.activity.GXYBMainActivity;
import com.wy.gxyibaoapplication.bean.YDZFQRCode;
import com.wy.gxyibaoapplication.compose_ui.main.gxyb.GxybMainViewModel;

import hub.ClientRegistry;

import intrinsics.ObjectsEquals;

import launcher.ViewModelLauncher;

import logging.Logger;

import scan.ScanResult;

public final class GxybScanResultListener implements ActivityResultCallback {
    public final GXYBMainActivity activity;

    public GxybScanResultListener(GXYBMainActivity gXYBMainActivity) {
        this.activity = gXYBMainActivity;
    }

    @Override
    public final void onActivityResult(Object obj) {
        // The callback is untyped, so the result must be a ScanResult or the cast throws.
        ScanResult scanResult = (ScanResult) obj;
        GXYBMainActivity gXYBMainActivity = this.activity;
        String str = scanResult.content;
        if (str != null) {
            // Logged before the account and token checks, so rejected scans still appear in the
            // log.
            Logger.log("scan=" + str);
            // All three conditions must hold; if any fails, handling ends with no further action.
            if (AppUtilsKt.isAccountBound() && AppUtilsKt.isDrTokenValid() && str.length() > 0) {
                String queryParam = AppUtilsKt.getQueryParam(str, "state");
                // A state of "ydzf" stores the code on the view model and posts a location-scan
                // event instead of launching OpenPelbeVikCoroutine.
                if (queryParam != null && ObjectsEquals.areEqual(queryParam, "ydzf")) {
                    GxybMainViewModel gxybMainViewModel = gXYBMainActivity.getMainViewModel();
                    // Holds the full scanned text, its state query parameter and its orgCodg query
                    // parameter.
                    gxybMainViewModel.ydzfQrCode = new YDZFQRCode(str, AppUtilsKt.getQueryParam(str, "state"), AppUtilsKt.getQueryParam(str, "orgCodg"));
                    ClientRegistry.getDefault().post(new EventBusPostData(EventBusEnum.YDZF_BAIDU_LOCATION_SCAN, ""));
                    return;
                }

                // Any other content goes to OpenPelbeVikCoroutine on the main view model.
                GxybMainViewModel gxybMainViewModel2 = gXYBMainActivity.getMainViewModel();
                ViewModelLauncher.launch(gxybMainViewModel2, null, 0L, new OpenPelbeVikCoroutine(gxybMainViewModel2, str, gXYBMainActivity, null), 7);
            }
        }
    }
}
