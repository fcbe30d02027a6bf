/*
 * Logs the url of each WebView download and passes it to NewsOpenFileAction through
 * PermissionCheck. The other callbacks given to PermissionCheck are no-ops. The three constructor
 * values are the only state kept, and a new action is built for every download.
 */
package app.webview;

import android.webkit.DownloadListener;

import androidx.activity.ComponentActivity;

import com.wy.gxyibaoapplication.compose_ui.main.gxyb.GxybMainViewModel;

import com.beltadex.lib_common.util.LogUtil;
import com.google.accompanist.permissions.MultiplePermissionsState;
import com.beltadex.lib_common.util.EventBusEnum;
import com.wy.gxyibaoapplication.compose_ui.widgets.PermissonRequestViewKt;
import com.wy.gxyibaoapplication.compose_ui.widgets.NewsOpenFileAction;
import kotlin.Unit;

public final class MainDownloadListener implements DownloadListener {

    /**
     * Passed to PermissionCheck to gate the open-file action.
     */
    public final MultiplePermissionsState permissionsState;

    public final GxybMainViewModel mainViewModel;

    public final ComponentActivity activity;

    /**
     * The arguments come in the order activity, permissions, view model, while NewsOpenFileAction
     * takes url, view model, activity.
     */
    public MainDownloadListener(ComponentActivity activity, MultiplePermissionsState permissionsState, GxybMainViewModel mainViewModel) {
        this.permissionsState = permissionsState;
        this.mainViewModel = mainViewModel;
        this.activity = activity;
    }

    @Override
    public final void onDownloadStart(String url, String userAgent, String contentDisposition, String mimeType, long contentLength) {
        LogUtil.INSTANCE.Logi("下载监听url=" + url, LogUtil.INSTANCE.getTAG());
        // User agent, disposition, mime type and length are ignored. Only the url reaches
        // NewsOpenFileAction.
        PermissonRequestViewKt.PermissionCheck(this.permissionsState, EventBusEnum.GXYB_SEND_SNACKBAR_SYSTEM, () -> Unit.INSTANCE, new NewsOpenFileAction(url, this.mainViewModel, this.activity), () -> Unit.INSTANCE);
    }
}
