/*
 * Logs each WebView download through AppLogger, then builds two actions and passes them, with the
 * permission state, to FileDownloader.runWithPermissions. The save action gets the activity, view
 * model and url. The reset action gets the shared callback state. Together these values are the
 * only state the listener keeps.
 */
package app.webview;

import android.webkit.DownloadListener;

import androidx.activity.ComponentActivity;

import com.wy.gxyibaoapplication.compose_ui.main.gxyb.GxybMainViewModel;

import logging.AppLogger;
import permissions.PermissionsState;
import state.DelegatedState;
import text.StringBuilders;

public final class CallbackDownloadListener implements DownloadListener {
    /**
     * Passed straight to FileDownloader.runWithPermissions.
     */
    public final PermissionsState permissionsState;

    /**
     * Held only to be handed to ResetUploadCallbackAction on each download.
     */
    public final DelegatedState callbacksState;

    public final GxybMainViewModel mainViewModel;

    public final ComponentActivity activity;

    /**
     * The arguments are stored under new field names, with the callback state becoming
     * callbacksState.
     */
    public CallbackDownloadListener(PermissionsState multiplePermissionsState, DelegatedState valuseCallBacks, GxybMainViewModel mainViewModel, ComponentActivity componentActivity) {
        this.permissionsState = multiplePermissionsState;
        this.callbacksState = valuseCallBacks;
        this.mainViewModel = mainViewModel;
        this.activity = componentActivity;
    }

    @Override // android.webkit.DownloadListener
    public final void onDownloadStart(String url, String userAgent, String contentDisposition, String mimeType, long contentLength) {
        // The fields are copied into locals before the actions are built from them.
        PermissionsState permissionsState = this.permissionsState;
        DelegatedState delegatedState = this.callbacksState;
        GxybMainViewModel mainVM = this.mainViewModel;
        ComponentActivity activity = this.activity;
        AppLogger.log("下载监听url=" + url);
        StringBuilder sb = new StringBuilder();
        sb.append("userAgent=");
        sb.append(userAgent);
        sb.append(" contentDisposition=");
        // Adds the disposition, the mime type label, the mime type and the length label to the
        // same log line.
        StringBuilders.append(sb, contentDisposition, " mimeType=", mimeType, "  contentLength=");
        sb.append(contentLength);
        AppLogger.log(sb.toString());
        // The save action takes the activity first and the url last, the reverse of the order the
        // image actions elsewhere use.
        SaveFileFromUrlAction saveFileFromUrlAction = new SaveFileFromUrlAction(activity, mainVM, url);
        ResetUploadCallbackAction resetUploadCallbackAction = new ResetUploadCallbackAction(delegatedState);
        // The two nulls and the trailing 18 are passed as they are, and the actions go in
        // reset-then-save order.
        FileDownloader.runWithPermissions(permissionsState, null, resetUploadCallbackAction, saveFileFromUrlAction, null, 18);
    }
}
