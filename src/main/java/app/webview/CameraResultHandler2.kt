/*
 * Delivers a camera capture to the WebView file chooser callback. When a photo was taken, the URI
 * held in photoUri is resolved and passed on as a one-element array. Otherwise null is delivered
 * and the callback state cleared.
 */
package app.webview

import android.net.Uri
import android.webkit.ValueCallback
import androidx.activity.ComponentActivity
import androidx.compose.runtime.MutableState
import app.util2.AppUtils2
import media.UriResolver
import logging.AppLogger

/** 从拍照: 将拍照保存的 URI 转换后回传给文件选择回调 */
suspend fun cameraResultHandler2(hasPhoto: Boolean, activity: ComponentActivity, photoUri: MutableState<android.net.Uri?>,
    fileCallbackState: MutableState<ValueCallback<Array<android.net.Uri>>?>) {
    if (hasPhoto) {
        // When hasPhoto is true, photoUri must already be set; a null value throws here.
        val currentPhotoUri = photoUri.value!!
        val tempUri = UriResolver.resolve(activity, currentPhotoUri)
        if (tempUri != null) {
            AppLogger.log("tempUri=" + AppUtils2.describeUri(activity, tempUri))
            getPelbeVikFileCallback(fileCallbackState)?.onReceiveValue(arrayOf(tempUri))
        } else {
            // A failed resolution is answered like a cancelled capture: null is delivered, then
            // the state is cleared.
            getPelbeVikFileCallback(fileCallbackState)?.onReceiveValue(null); fileCallbackState.value = null
        }
    } else {
        getPelbeVikFileCallback(fileCallbackState)?.onReceiveValue(null); fileCallbackState.value = null
    }
}
