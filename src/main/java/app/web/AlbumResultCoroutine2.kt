/*
 * Handles an album pick result by handing the page a copied Uri, or null, through the pending file
 * callback. A missing data Uri or a failed copy both reply null and clear the held callback; a
 * successful copy replies with a one-element array holding the Uri that TempUriHelper returned.
 */
package app.web

import android.net.Uri
import android.webkit.ValueCallback
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResult
import app.util2.AppUtilsKt
import log.Logger
import media.TempUriHelper

class AlbumResultCoroutine2(
    private val result: ActivityResult,
    private val activity: ComponentActivity,
    private val fileCallback: n0.l1_2<ValueCallback<Array<Uri>?>?>,
) : suspend (ch.g0_2) -> Unit {

    override suspend fun invoke(scope: ch.g0_2) {
        if (result.data?.data == null) {
            getFileCallbackB(fileCallback)?.onReceiveValue(null)
            fileCallback.value = null
        } else {
            val data = result.data?.data!!
            // The page receives this copied Uri, never the picked one.
            val realPathFromUri = TempUriHelper.createTempUri(activity, data)
            if (realPathFromUri != null) {
                val tempUriPath = AppUtilsKt.getRealPathFromUri(activity, realPathFromUri)
                Logger.debug("tempUri=$tempUriPath")
                getFileCallbackB(fileCallback)?.onReceiveValue(arrayOf(realPathFromUri))
            } else {
                getFileCallbackB(fileCallback)?.onReceiveValue(null)
                fileCallback.value = null
            }
        }
    }
}
