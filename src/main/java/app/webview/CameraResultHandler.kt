/*
 * Answers a pending file-chooser callback after the camera returns. run() reads uriState only when
 * captureMode is true, resolves that Uri through UriResolver, and replies with it as a one-element
 * array; in every other case it replies null.
 */
package app.webview

import android.net.Uri
import android.webkit.ValueCallback
import androidx.activity.ComponentActivity
import logging.AppLogger
import media.UriResolver
import app.util2.AppUtils2

/**
 * 相机返回后，将处理得到的图片 Uri 回传给文件选择回调；
 * 未拍照或处理失败时回传 null 并清空回调
 */
class CameraResultHandler(
    private val captureMode: Boolean,
    private val activity: ComponentActivity,
    private val uriState: l0.l1_2<Uri?>,
    private val callbackState: l0.l1_2<ValueCallback<Array<Uri>>?>,
) {
    suspend fun run() {
        if (captureMode) {
            // With captureMode true, uriState must already hold a Uri, or the !! throws
            // NullPointerException before any reply is sent.
            val tempUri = uriState.value!!
            val newTempUri = UriResolver.resolve(activity, tempUri)
            if (newTempUri != null) {
                AppLogger.log("tempUri=${AppUtils2.getPath(activity, newTempUri)}")
                // This branch leaves callbackState as it is; only the two null replies clear it.
                getDrFileCallback(callbackState)?.onReceiveValue(arrayOf(newTempUri))
            } else {
                getDrFileCallback(callbackState)?.onReceiveValue(null)
                callbackState.value = null
            }
        } else {
            getDrFileCallback(callbackState)?.onReceiveValue(null)
            callbackState.value = null
        }
    }
}
