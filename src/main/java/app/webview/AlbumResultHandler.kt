/*
 * Handles the result of an album pick for a WebView file chooser. The picked URI goes through
 * UriResolver.resolve, and the resolved URI, or null on failure, is delivered to the callback
 * returned by getPelbeVikFileCallback.
 */
package app.webview

import android.net.Uri
import android.webkit.ValueCallback
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResult
import androidx.compose.runtime.MutableState
import app.util2.AppUtils2
import media.UriResolver
import logging.AppLogger

/** 从相册: 将选中的 URI 转换后回传给文件选择回调 */
suspend fun albumResultHandler(activityResult: ActivityResult,
    activity: ComponentActivity, fileCallbackState: MutableState<ValueCallback<Array<Uri>>?>) {
    val dataUri = activityResult.data?.data
    // No data URI means nothing was picked. The callback gets null, and the stored callback is
    // then cleared.
    if (dataUri == null) { getPelbeVikFileCallback(fileCallbackState)?.onReceiveValue(null); fileCallbackState.value = null; return }
    val tempUri = UriResolver.resolve(activity, dataUri)
    if (tempUri != null) {
        AppLogger.log("tempUri=" + AppUtils2.describeUri(activity, tempUri))
        // On success the callback gets a one-element array, and the state is left as is, unlike
        // the null paths.
        getPelbeVikFileCallback(fileCallbackState)?.onReceiveValue(arrayOf(tempUri))
    } else {
        getPelbeVikFileCallback(fileCallbackState)?.onReceiveValue(null); fileCallbackState.value = null
    }
}
