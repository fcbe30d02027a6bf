/*
 * Takes the camera's success flag, compresses the photo at the Uri stored beforehand in
 * cameraUriDelegate, and sends the compressed Uri to the pending ValueCallback. A false flag or a
 * failed compression sends null instead, and every path ends by clearing the callback state.
 */
package com.wy.gxyibaoapplication.compose_ui.widgets

import android.net.Uri
import android.webkit.ValueCallback

import androidx.activity.ComponentActivity
import androidx.compose.runtime.MutableState

import com.beltadex.lib_common.util.LogUtil
import com.wy.gxyibaoapplication.utli.BitmapUtil
import com.wy.gxyibaoapplication.utli.CommonUtils

//相机回调处理
suspend fun cameraResultHandler(
    result: Boolean,
    activity: ComponentActivity,
    cameraUriDelegate: MutableState<Uri?>,
    valuseCallBacksDelegate: MutableState<ValueCallback<Array<Uri>>?>
) {
    if (!result) {
        valuseCallBacksDelegate.value?.onReceiveValue(null)
        valuseCallBacksDelegate.value = null
        return
    }
    // cameraUriDelegate must hold a Uri whenever result is true, because the !! throws on null.
    val tempUri = BitmapUtil.compressPic(
        activity,
        cameraUriDelegate.value!!
    )
    if (tempUri != null) {
        LogUtil.Logi("tempUri=${CommonUtils.uriToFilePath(tempUri, activity)}")
        valuseCallBacksDelegate.value
            ?.onReceiveValue(arrayOf(tempUri))
        valuseCallBacksDelegate.value = null
    } else {
        valuseCallBacksDelegate.value?.onReceiveValue(null)
        valuseCallBacksDelegate.value = null
    }
}
