/*
 * Download listener for the HZActivityViewModel that logs the download details, then passes a
 * SaveBase64ImageAction2 for the activity, view model and url into PermissionHelper's permission
 * flow. The system snackbar event, a unit action and an empty action fill the remaining arguments.
 */
package app.web;

import android.webkit.DownloadListener;

import androidx.activity.ComponentActivity;

import com.beltadex.lib_common.util.EventBusEnum;
import com.wy.gxyibaoapplication.viewModel.HZActivityViewModel;

import logging.Logger;

/**
 * 下载监听，，权限监听
 */
public final class HzDownloadListener implements DownloadListener {
    public final u8.a_2 permissionsState;
    public final ComponentActivity activity;
    public final HZActivityViewModel viewModel;

    /**
     * Same shape as ActivityDownloadListener but typed to HZActivityViewModel, with the
     * permissions state as the first constructor argument.
     */
    public HzDownloadListener(u8.a_2 multiplePermissionsState, ComponentActivity componentActivity, HZActivityViewModel hZActivityViewModel) {
        this.permissionsState = multiplePermissionsState;
        this.activity = componentActivity;
        this.viewModel = hZActivityViewModel;
    }

    @Override
    public final void onDownloadStart(String url, String userAgent, String contentDisposition, String mimeType, long contentLength) {
        u8.a_2 $multiplePermissionsState = this.permissionsState;
        ComponentActivity $activity = this.activity;
        HZActivityViewModel $mainVM = this.viewModel;

        Logger.log("下载监听url=" + url);
        StringBuilder sb = new StringBuilder("userAgent=");
        sb.append(userAgent).append(" contentDisposition=").append(contentDisposition).append(" mimeType=")
            .append(mimeType).append("  contentLength=").append(contentLength);
        Logger.log(sb.toString());

        // Only the url is passed on; the other download fields are logged and then dropped.
        SaveBase64ImageAction2 saveBase64ImageAction = new SaveBase64ImageAction2($activity, $mainVM, url);
        PermissionHelper.INSTANCE.requestPermissionsFlow(
            $multiplePermissionsState, EventBusEnum.GXYB_SEND_SNACKBAR_SYSTEM, UnitActionKt.getUnitAction(),
            saveBase64ImageAction, EmptyActionKt.getEmptyAction()
        );
    }

}
