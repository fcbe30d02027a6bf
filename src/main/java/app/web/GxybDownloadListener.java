/*
 * Download listener that logs only the url and passes an OpenHelpFileAction for the activity, main
 * view model and url into PermissionHelper's permission flow, alongside the system snackbar event,
 * a unit action and an empty action.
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
public final class GxybDownloadListener implements DownloadListener {
    public final u8.a_2 permissionsState;
    public final GxybMainViewModel mainViewModel;
    public final ComponentActivity activity;

    public GxybDownloadListener(
        ComponentActivity componentActivity, u8.a_2 multiplePermissionsState, GxybMainViewModel gxybMainViewModel
    ) {
        this.permissionsState = multiplePermissionsState;
        this.mainViewModel = gxybMainViewModel;
        this.activity = componentActivity;
    }

    @Override
    public final void onDownloadStart(String url, String userAgent, String contentDisposition, String mimeType, long contentLength) {
        u8.a_2 $multiplePermissionsState = this.permissionsState;

        GxybMainViewModel $mainVM = this.mainViewModel;

        ComponentActivity $activity = this.activity;

        // Unlike the sibling listeners, user agent, mime type and the other download fields are
        // neither logged nor passed on.
        Logger.log("下载监听url=" + url);

        // A new action is created per download, bound to that download's url.
        OpenHelpFileAction openHelpFileAction = new OpenHelpFileAction($activity, $mainVM, url);
        PermissionHelper.INSTANCE.requestPermissionsFlow(
            $multiplePermissionsState, EventBusEnum.GXYB_SEND_SNACKBAR_SYSTEM, UnitActionKt.getUnitAction(),
            openHelpFileAction, EmptyActionKt.getEmptyAction()
        );
    }
}
