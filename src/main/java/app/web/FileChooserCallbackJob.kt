/*
 * Finishes a WebView file-chooser request. Without the camera, it answers the callback with null
 * and clears it. With the camera, it copies the captured photo URI to cache through FileSaver. It
 * then hands the copy to the callback, or null if the copy failed.
 */
package app.web

import android.net.Uri
import android.webkit.ValueCallback
import androidx.activity.ComponentActivity
import androidx.compose.runtime.MutableState
import app.log.Logger
import app.file.FileSaver
import app.util.getRealPathFromUri

/** 拍照结果处理 */
class FileChooserCallbackJob(
    private val useCamera: Boolean,
    private val activity: ComponentActivity,
    private val pendingUri: MutableState<Uri?>,
    private val filePathCallback: MutableState<ValueCallback<Array<Uri>>?>
) {

    suspend fun run() {
        if (!useCamera) {
            filePathCallback.value?.onReceiveValue(null)
            filePathCallback.value = null
            return
        }
        //拍照的url
        val uri = pendingUri.value!!
        // The camera URI read just above must be set whenever useCamera is true, since !! throws
        // on null.
        val tempUri = FileSaver.saveToCache(activity, uri)
        if (tempUri != null) {
            Logger.log("tempUri=" + getRealPathFromUri(activity, tempUri))
            filePathCallback.value?.onReceiveValue(arrayOf(tempUri))
        } else {
            filePathCallback.value?.onReceiveValue(null)
            filePathCallback.value = null
        }
    }
}
