/*
 * Logs each WebView download and passes the url to ZqszyxSaveImageAction through PermissionCheck.
 * It uses the HZActivityViewModel but sends the GXYB snackbar value rather than
 * ZQ_SEND_SNACKBAR_SYSTEM. The constructor values are the only state kept, and a new save action
 * is built for every call.
 */
package app.webview;

import android.webkit.DownloadListener;

import androidx.activity.ComponentActivity;

import com.wy.gxyibaoapplication.viewModel.HZActivityViewModel;

import com.beltadex.lib_common.util.LogUtil;
import com.google.accompanist.permissions.MultiplePermissionsState;
import com.beltadex.lib_common.util.EventBusEnum;
import com.wy.gxyibaoapplication.compose_ui.widgets.PermissonRequestViewKt;
import com.wy.gxyibaoapplication.compose_ui.widgets.ZqszyxSaveImageAction;
import kotlin.Unit;

/**
 * WebView download hook that hands the url to ZqszyxSaveImageAction through PermissionCheck's
 * permission flow.
 */
public final class ViewModelDownloadListener implements DownloadListener {

    /**
     * Handed to PermissionCheck with each download.
     */
    public final MultiplePermissionsState permissionsState;

    public final ComponentActivity activity;

    public final HZActivityViewModel mainViewModel;

    /**
     * The permission state comes first here, unlike ActivityDownloadListener, where the activity
     * leads.
     */
    public ViewModelDownloadListener(MultiplePermissionsState permissionsState, ComponentActivity componentActivity, HZActivityViewModel mainViewModel) {
        this.permissionsState = permissionsState;
        this.activity = componentActivity;
        this.mainViewModel = mainViewModel;
    }

    @Override
    public final void onDownloadStart(String url, String userAgent, String contentDisposition, String mimeType, long contentLength) {
        LogUtil.INSTANCE.Logi("下载监听url=" + url, LogUtil.INSTANCE.getTAG());
        // Collects the remaining request details into a second log line after the url line.
        StringBuilder sb = new StringBuilder();
        sb.append("userAgent=");
        sb.append(userAgent);
        sb.append(" contentDisposition=");
        sb.append(contentDisposition).append(" mimeType=").append(mimeType).append("  contentLength=");
        sb.append(contentLength);
        LogUtil.INSTANCE.Logi(sb.toString(), LogUtil.INSTANCE.getTAG());
        // Only the save action does work; the lambdas before and after it just return
        // Unit.INSTANCE.
        PermissonRequestViewKt.PermissionCheck(this.permissionsState, EventBusEnum.GXYB_SEND_SNACKBAR_SYSTEM, () -> Unit.INSTANCE, new ZqszyxSaveImageAction(url, this.activity, this.mainViewModel), () -> Unit.INSTANCE);
    }
}
