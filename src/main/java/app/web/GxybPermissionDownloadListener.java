/*
 * Download listener that logs the download details and passes two per-download actions into
 * PermissionHelper's permission flow. A ResetUploadAction over the stored callbacks state takes
 * the slot the other listeners fill with a unit action. A SaveFileAction for the activity, main
 * view model and url follows, and the system snackbar event and an empty action fill the remaining
 * arguments.
 */
package app.web;

import android.webkit.DownloadListener;

import androidx.activity.ComponentActivity;

import com.beltadex.lib_common.util.EventBusEnum;
import com.wy.gxyibaoapplication.compose_ui.main.gxyb.GxybMainViewModel;

import logging.Logger;

/**
 * 下载监听，，权限监听
 */
public final class GxybPermissionDownloadListener implements DownloadListener {
    public final u8.a_2 permissionsState;
    /**
     * Stored only to build the ResetUploadAction on each download.
     */
    public final n0.l1_2 callbacks;
    public final GxybMainViewModel mainViewModel;
    public final ComponentActivity activity;

    /**
     * Parameter order differs from GxybDownloadListener: permissions state first, activity last.
     */
    public GxybPermissionDownloadListener(u8.a_2 multiplePermissionsState,
        n0.l1_2 callbacksState,
        GxybMainViewModel gxybMainViewModel,
        ComponentActivity componentActivity
    ) {
        this.permissionsState = multiplePermissionsState;
        this.callbacks = callbacksState;
        this.mainViewModel = gxybMainViewModel;
        this.activity = componentActivity;
    }

    @Override
    public final void onDownloadStart(String url, String userAgent, String contentDisposition, String mimeType, long contentLength) {
        u8.a_2 $multiplePermissionsState = this.permissionsState;

        n0.l1_2 $valuseCallBacks$delegate = this.callbacks;

        GxybMainViewModel $mainVM = this.mainViewModel;

        ComponentActivity $activity = this.activity;


        Logger.log("下载监听url=" + url);
        StringBuilder sb = new StringBuilder("userAgent=");
        sb.append(userAgent).append(" contentDisposition=").append(contentDisposition).append(" mimeType=")
            .append(mimeType).append("  contentLength=").append(contentLength);
        Logger.log(sb.toString());


        // Both actions are rebuilt for every download, so each captures that download's url and
        // the current references.
        ResetUploadAction resetUploadAction = new ResetUploadAction($valuseCallBacks$delegate);
        SaveFileAction saveFileAction = new SaveFileAction($activity, $mainVM, url);

        PermissionHelper.INSTANCE.requestPermissionsFlow(
            $multiplePermissionsState, EventBusEnum.GXYB_SEND_SNACKBAR_SYSTEM, resetUploadAction,
            saveFileAction,
            EmptyActionKt.getEmptyAction()
        );


    }
}
