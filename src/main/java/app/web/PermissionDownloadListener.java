/*
 * Download listener for the HZActivityViewModel that logs the download details and passes two
 * fresh actions to PermissionHelper's permission flow. A ClearFileChooserCallback over the stored
 * callbacks state takes the slot other listeners fill with a unit action. A FileDownloadAction for
 * the activity, view model and url comes next, followed by an empty action.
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
public final class PermissionDownloadListener implements DownloadListener {
    public final u8.a_2 permissionsState;
    /**
     * Used only to build the ClearFileChooserCallback; the view model and activity go to the
     * FileDownloadAction.
     */
    public final n0.l1_2 callbacks;
    public final HZActivityViewModel viewModel;
    public final ComponentActivity activity;

    public PermissionDownloadListener(
        u8.a_2 multiplePermissionsState,
        n0.l1_2 callbacksState,
        HZActivityViewModel hZActivityViewModel,
        ComponentActivity componentActivity
    ) {
        this.permissionsState = multiplePermissionsState;
        this.callbacks = callbacksState;
        this.viewModel = hZActivityViewModel;
        this.activity = componentActivity;
    }

    @Override
    public final void onDownloadStart(
        String url,
        String userAgent,
        String contentDisposition,
        String mimeType,
        long contentLength
    ) {
        u8.a_2 $multiplePermissionsState = this.permissionsState;

        n0.l1_2 $valuseCallBacks$delegate = this.callbacks;

        HZActivityViewModel $mainVM = this.viewModel;

        ComponentActivity $activity = this.activity;


        Logger.log("下载监听url=" + url);
        StringBuilder sb = new StringBuilder("userAgent=");
        sb.append(userAgent).append(" contentDisposition=").append(contentDisposition).append(" mimeType=")
            .append(mimeType).append("  contentLength=").append(contentLength);
        Logger.log(sb.toString());


        ClearFileChooserCallback clearCallback = new ClearFileChooserCallback($valuseCallBacks$delegate);
        // Both actions are created per download, so each one is bound to the url of the download
        // that triggered it.
        FileDownloadAction fileDownloadAction = new FileDownloadAction($activity, $mainVM, url);

        // Unlike the other download listeners, this passes the ZQ snackbar event.
        PermissionHelper.INSTANCE.requestPermissionsFlow(
            $multiplePermissionsState, EventBusEnum.ZQ_SEND_SNACKBAR_SYSTEM, clearCallback,
            fileDownloadAction, EmptyActionKt.getEmptyAction()
        );


    }
}
