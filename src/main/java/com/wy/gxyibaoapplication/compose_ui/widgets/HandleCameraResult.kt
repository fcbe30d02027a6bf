/*
 * Completes a pending web file request after a camera capture. On success the photo at cameraUri
 * is compressed and the result is delivered to the stored ValueCallback; otherwise null is
 * delivered. The function is declared suspend, so it must run inside a coroutine.
 */
package com.wy.gxyibaoapplication.compose_ui.widgets

import android.net.Uri
import android.webkit.ValueCallback
import androidx.activity.ComponentActivity
import androidx.compose.runtime.MutableState
import com.beltadex.lib_common.util.LogUtil
import com.wy.gxyibaoapplication.utli.BitmapUtil
import com.wy.gxyibaoapplication.utli.CommonUtils

/**
 * 拍照回调
 */
suspend fun handleCameraResult(result : Boolean, activity: ComponentActivity, cameraUri : MutableState<Uri?>, valuseCallBacks : MutableState<ValueCallback<Array<Uri?>>?>) {
    if (result) {
        val tempUri = cameraUri.value
        // Precondition: cameraUri must be set before the capture, because a null value throws
        // here.
        val compressedUri = BitmapUtil.compressPic(activity, tempUri!!)
        if (compressedUri == null) {
            // Null tells the waiting callback that nothing was chosen; clearing the state drops
            // the used callback.
            valuseCallBacks.value?.onReceiveValue(null)
            valuseCallBacks.value = null
        } else {
            // The file path is computed only for the log line.
            val path = CommonUtils.uriToFilePath(compressedUri, activity)
            LogUtil.Logi("tempUri=$path")
            valuseCallBacks.value?.onReceiveValue(arrayOf(compressedUri))
        }
    } else {
        valuseCallBacks.value?.onReceiveValue(null)
        valuseCallBacks.value = null
    }
}
