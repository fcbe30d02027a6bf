/*
 * Delivers the URI from an album picker result to the WebView file chooser callback returned by
 * getDrFileCallback. When no URI comes back, or UriResolver.toTempUri yields null, the callback
 * receives null and the stored holder is cleared. Otherwise the temporary URI is logged and sent
 * as a one-element array.
 */
package app.webview

import android.net.Uri
import android.webkit.ValueCallback
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResult
import androidx.compose.runtime.MutableState
import app.files.UriResolver
import app.logging.AppLogger
import app.util2.AppUtils2

internal suspend fun albumResultJob(
    resultLauncher: ActivityResult,
    activity: ComponentActivity,
    fileCallback: MutableState<ValueCallback<Array<Uri>>?>
) {
    val result: ActivityResult = resultLauncher
    // A null reply lets the WebView finish its pending chooser request before the stored callback
    // is dropped.
    if (result.data?.data == null) {
        getDrFileCallback(fileCallback)?.onReceiveValue(null)
        fileCallback.value = null
    } else {
        val tempUri: Uri? = UriResolver.toTempUri(activity, result.data?.data!!)
        if (tempUri != null) {
            AppLogger.log("tempUri=${AppUtils2.uriToPath(activity, tempUri)}")
            // On this path fileCallback.value is left as it was.
            getDrFileCallback(fileCallback)?.onReceiveValue(arrayOf(tempUri))
        } else {
            getDrFileCallback(fileCallback)?.onReceiveValue(null)
            fileCallback.value = null
        }
    }
}
