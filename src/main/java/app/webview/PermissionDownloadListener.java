/*
 * Handles downloads on the screen backed by HZActivityViewModel. Each call logs the url and then
 * the other request details. It then builds a FileDownloadAction from the activity, view model and
 * url, and a ClearFileChooserAction from the chooser state. Both go to PermissionCheck along with
 * ZQ_SEND_SNACKBAR_SYSTEM, and the last callback is a no-op.
 */
package app.webview;

import android.webkit.DownloadListener;

import androidx.activity.ComponentActivity;

import com.beltadex.lib_common.util.EventBusEnum;
import com.wy.gxyibaoapplication.viewModel.HZActivityViewModel;

import android.net.Uri;
import android.webkit.ValueCallback;

import androidx.compose.runtime.MutableState;

import com.beltadex.lib_common.util.LogUtil;
import com.google.accompanist.permissions.MultiplePermissionsState;
import com.wy.gxyibaoapplication.compose_ui.widgets.PermissonRequestViewKt;

import kotlin.Unit;

/**
 * WebView download hook. It logs the request and then passes a download action and an action that
 * clears the file chooser to PermissionCheck, together with the permission state.
 */
public final class PermissionDownloadListener implements DownloadListener {

    /**
     * The permission state checked before either action is reached.
     */
    public final MultiplePermissionsState permissionsState;

    /**
     * Holds the file chooser's pending callback. ClearFileChooserAction is given this holder
     * itself rather than its current value.
     */
    public final MutableState<ValueCallback<Uri[]>> callbacksState;

    /**
     * A HZActivityViewModel here, not the GxybMainViewModel used by the Gxyb listeners.
     */
    public final HZActivityViewModel mainViewModel;

    public final ComponentActivity activity;

    /**
     * The chooser state comes second, between the permission state and the view model.
     */
    public PermissionDownloadListener(MultiplePermissionsState permissionsState, MutableState<ValueCallback<Uri[]>> callbacksState, HZActivityViewModel mainViewModel, ComponentActivity activity) {
        this.permissionsState = permissionsState;
        this.callbacksState = callbacksState;
        this.mainViewModel = mainViewModel;
        this.activity = activity;
    }

    @Override
    public final void onDownloadStart(String url, String userAgent, String contentDisposition, String mimeType, long contentLength) {
        LogUtil.INSTANCE.Logi("下载监听url=" + url, LogUtil.INSTANCE.getTAG());
        // Builds one log line in the form "userAgent=… contentDisposition=… mimeType=…
        // contentLength=…", with two spaces before the length.
        StringBuilder sb = new StringBuilder();
        sb.append("userAgent=");
        sb.append(userAgent);
        sb.append(" contentDisposition=");
        sb.append(contentDisposition).append(" mimeType=").append(mimeType).append("  contentLength=");
        sb.append(contentLength);
        LogUtil.INSTANCE.Logi(sb.toString(), LogUtil.INSTANCE.getTAG());
        // A fresh pair of actions is made for every download, so no state carries over from an
        // earlier request.
        FileDownloadAction fileDownloadAction = new FileDownloadAction(this.activity, this.mainViewModel, url);
        ClearFileChooserAction clearFileChooserAction = new ClearFileChooserAction(this.callbacksState);
        // Unlike the other download listeners, this one passes an EventBus value and a clear
        // action.
        PermissonRequestViewKt.PermissionCheck(this.permissionsState, EventBusEnum.ZQ_SEND_SNACKBAR_SYSTEM, clearFileChooserAction, fileDownloadAction, () -> Unit.INSTANCE);
    }
}
