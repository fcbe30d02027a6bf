package app.webview;

import android.webkit.DownloadListener;

import androidx.activity.ComponentActivity;

import com.wy.gxyibaoapplication.compose_ui.main.gxyb.GxybMainViewModel;

import logging.AppLogger;
import permissions.PermissionsState;

/**
 * WebView download hook that logs only the url, with no EventBus value and no clear action.
 */
public final class MainDownloadListener implements DownloadListener {

    public final PermissionsState permissionsState;

    public final GxybMainViewModel mainViewModel;

    public final ComponentActivity activity;

    public MainDownloadListener(ComponentActivity activity, PermissionsState permissionsState, GxybMainViewModel mainViewModel) {
        this.permissionsState = permissionsState;
        this.mainViewModel = mainViewModel;
        this.activity = activity;
    }

    @Override
    public final void onDownloadStart(String url, String userAgent, String contentDisposition, String mimeType, long contentLength) {
        PermissionsState permissionsState = this.permissionsState;
        GxybMainViewModel mainViewModel = this.mainViewModel;
        ComponentActivity componentActivity = this.activity;
        AppLogger.log("下载监听url=" + url);
        // User agent, disposition, mime type and length are ignored. Only the url reaches
        // HelpFileDownloader.
        FileDownloader.runWithPermissions(permissionsState, null, null, new HelpFileDownloader(componentActivity, mainViewModel, url), null, 22);
    }
}
