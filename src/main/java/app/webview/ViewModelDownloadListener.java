package app.webview;

import android.webkit.DownloadListener;

import androidx.activity.ComponentActivity;

import com.wy.gxyibaoapplication.viewModel.HZActivityViewModel;

import logging.AppLogger;
import permissions.PermissionsState;
import text.StringBuilders;

/**
 * WebView download hook that hands the url to SaveBase64ImageAction through FileDownloader's
 * permission flow.
 */
public final class ViewModelDownloadListener implements DownloadListener {

    public final PermissionsState permissionsState;

    public final ComponentActivity activity;

    public final HZActivityViewModel mainViewModel;

    public ViewModelDownloadListener(PermissionsState permissionsState, ComponentActivity componentActivity, HZActivityViewModel mainViewModel) {
        this.permissionsState = permissionsState;
        this.activity = componentActivity;
        this.mainViewModel = mainViewModel;
    }

    @Override
    public final void onDownloadStart(String url, String userAgent, String contentDisposition, String mimeType, long contentLength) {
        PermissionsState multiplePermissionsState = this.permissionsState;
        ComponentActivity componentActivity = this.activity;
        HZActivityViewModel mainVM = this.mainViewModel;
        // Every download detail is logged, but the action receives only the activity, view model
        // and url.
        AppLogger.log("下载监听url=" + url);
        StringBuilder sb = new StringBuilder();
        sb.append("userAgent=");
        sb.append(userAgent);
        sb.append(" contentDisposition=");
        StringBuilders.append(sb, contentDisposition, " mimeType=", mimeType, "  contentLength=");
        sb.append(contentLength);
        AppLogger.log(sb.toString());
        // The EventBus value and the clear action are both null, so only the save action is
        // supplied.
        FileDownloader.runWithPermissions(multiplePermissionsState, null, null, new SaveBase64ImageAction(componentActivity, mainVM, url), null, 22);
    }
}
