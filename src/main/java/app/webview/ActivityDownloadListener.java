package app.webview;

import android.webkit.DownloadListener;

import androidx.activity.ComponentActivity;

import com.wy.gxyibaoapplication.compose_ui.main.gxyb.GxybMainViewModel;

import logging.AppLogger;
import permissions.PermissionsState;
import text.StringBuilders;

/**
 * WebView download hook that saves a share picture from the url after the permission flow in
 * FileDownloader.
 */
public final class ActivityDownloadListener implements DownloadListener {

    public final PermissionsState permissionsState;

    public final ComponentActivity activity;

    public final GxybMainViewModel mainViewModel;

    public ActivityDownloadListener(ComponentActivity componentActivity, PermissionsState permissionsState, GxybMainViewModel mainViewModel) {
        this.permissionsState = permissionsState;
        this.activity = componentActivity;
        this.mainViewModel = mainViewModel;
    }

    @Override
    public final void onDownloadStart(String url, String userAgent, String contentDisposition, String mimeType, long contentLength) {
        PermissionsState multiplePermissionsState = this.permissionsState;
        ComponentActivity componentActivity = this.activity;
        GxybMainViewModel mainVM = this.mainViewModel;
        // All download details are logged first. Only the url is passed on to the action.
        AppLogger.log("下载监听url=" + url);
        StringBuilder sb = new StringBuilder();
        sb.append("userAgent=");
        sb.append(userAgent);
        sb.append(" contentDisposition=");
        StringBuilders.append(sb, contentDisposition, " mimeType=", mimeType, "  contentLength=");
        sb.append(contentLength);
        AppLogger.log(sb.toString());
        // There is no EventBus value and no clear action, so only the save action runs.
        FileDownloader.runWithPermissions(multiplePermissionsState, null, null, new SaveSharePictureAction(componentActivity, mainVM, url), null, 22);
    }
}
