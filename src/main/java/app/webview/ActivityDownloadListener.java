/*
 * Logs each WebView download, then hands its url to an image-save action run through
 * PermissionCheck. The activity, permission state and view model are fixed at construction, and a
 * new SzyxSaveImageAction is built from them for every download.
 */
package app.webview;

import android.webkit.DownloadListener;

import androidx.activity.ComponentActivity;

import com.wy.gxyibaoapplication.compose_ui.main.gxyb.GxybMainViewModel;

import com.beltadex.lib_common.util.LogUtil;
import com.google.accompanist.permissions.MultiplePermissionsState;
import com.beltadex.lib_common.util.EventBusEnum;
import com.wy.gxyibaoapplication.compose_ui.widgets.PermissonRequestViewKt;
import com.wy.gxyibaoapplication.compose_ui.widgets.SzyxSaveImageAction;
import kotlin.Unit;

/**
 * WebView download hook that saves a share picture from the url after the permission flow of
 * PermissionCheck.
 */
public final class ActivityDownloadListener implements DownloadListener {

    /**
     * Passed to PermissionCheck, which decides from it how the save action is reached.
     */
    public final MultiplePermissionsState permissionsState;

    public final ComponentActivity activity;

    public final GxybMainViewModel mainViewModel;

    /**
     * The activity comes first here, although the permission state is the first field.
     */
    public ActivityDownloadListener(ComponentActivity componentActivity, MultiplePermissionsState permissionsState, GxybMainViewModel mainViewModel) {
        this.permissionsState = permissionsState;
        this.activity = componentActivity;
        this.mainViewModel = mainViewModel;
    }

    @Override
    public final void onDownloadStart(String url, String userAgent, String contentDisposition, String mimeType, long contentLength) {
        LogUtil.INSTANCE.Logi("下载监听url=" + url, LogUtil.INSTANCE.getTAG());
        // Joins the rest of the request details into one log line, e.g. "userAgent=UA
        // contentDisposition=null mimeType=image/png  contentLength=1024".
        StringBuilder sb = new StringBuilder();
        sb.append("userAgent=");
        sb.append(userAgent);
        sb.append(" contentDisposition=");
        sb.append(contentDisposition).append(" mimeType=").append(mimeType).append("  contentLength=");
        sb.append(contentLength);
        LogUtil.INSTANCE.Logi(sb.toString(), LogUtil.INSTANCE.getTAG());
        // The first and last callbacks only return Unit.INSTANCE, so the save action, built with
        // this download's url, is the only one that does work.
        PermissonRequestViewKt.PermissionCheck(this.permissionsState, EventBusEnum.GXYB_SEND_SNACKBAR_SYSTEM, () -> Unit.INSTANCE, new SzyxSaveImageAction(url, this.activity, this.mainViewModel), () -> Unit.INSTANCE);
    }
}
