package app.webview;

import android.webkit.DownloadListener;

import androidx.activity.ComponentActivity;

import com.beltadex.lib_common.util.EventBusEnum;
import com.wy.gxyibaoapplication.viewModel.HZActivityViewModel;

import logging.AppLogger;
import permissions.PermissionsState;
import state.DelegatedState;
import text.StringBuilders;

/**
 * WebView download hook. It logs the request and then passes a download action and an action that
 * clears the file chooser to FileDownloader, together with the permission state.
 */
public final class PermissionDownloadListener implements DownloadListener {

    public final PermissionsState permissionsState;

    public final DelegatedState callbacksState;

    public final HZActivityViewModel mainViewModel;

    public final ComponentActivity activity;

    public PermissionDownloadListener(PermissionsState multiplePermissionsState, DelegatedState valuseCallBacks, HZActivityViewModel mainVM, ComponentActivity activity) {
        this.permissionsState = multiplePermissionsState;
        this.callbacksState = valuseCallBacks;
        this.mainViewModel = mainVM;
        this.activity = activity;
    }

    @Override
    public final void onDownloadStart(String url, String userAgent, String contentDisposition, String mimeType, long contentLength) {
        PermissionsState multiplePermissionsState = this.permissionsState;
        DelegatedState valuseCallBacks = this.callbacksState;
        HZActivityViewModel mainVM = this.mainViewModel;
        ComponentActivity activity = this.activity;
        // Url, user agent, content disposition, mime type and length are all logged before any
        // permission handling.
        AppLogger.log("下载监听url=" + url);
        StringBuilder sb = new StringBuilder();
        sb.append("userAgent=");
        sb.append(userAgent);
        sb.append(" contentDisposition=");
        StringBuilders.append(sb, contentDisposition, " mimeType=", mimeType, "  contentLength=");
        sb.append(contentLength);
        AppLogger.log(sb.toString());
        FileDownloadAction fileDownloadAction = new FileDownloadAction(activity, mainVM, url);
        ClearFileChooserAction clearFileChooserAction = new ClearFileChooserAction(valuseCallBacks);
        // Unlike the other download listeners, this one passes an EventBus value and a clear
        // action, and 16 in place of 22.
        FileDownloader.runWithPermissions(multiplePermissionsState, EventBusEnum.ZQ_SEND_SNACKBAR_SYSTEM, clearFileChooserAction, fileDownloadAction, null, 16);
    }
}
