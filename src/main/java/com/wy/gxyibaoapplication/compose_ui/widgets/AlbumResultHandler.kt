/*
 * Compresses the image picked in an album activity and hands its new Uri to the pending
 * ValueCallback kept in a Compose state. A missing image or a failed compression answers null
 * instead and clears that state.
 */
package com.wy.gxyibaoapplication.compose_ui.widgets

import android.net.Uri
import android.webkit.ValueCallback

import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResult
import androidx.compose.runtime.MutableState

import com.beltadex.lib_common.util.LogUtil
import com.wy.gxyibaoapplication.utli.BitmapUtil
import com.wy.gxyibaoapplication.utli.CommonUtils

//相册回调处理
suspend fun albumResultHandler(
    result: ActivityResult,
    activity: ComponentActivity,
    valuseCallBacksDelegate: MutableState<ValueCallback<Array<Uri>>?>
) {
    // A result without a data Uri means nothing was picked, so the callback gets null.
    if (result.data?.data == null) {
        valuseCallBacksDelegate.value?.onReceiveValue(null)
        valuseCallBacksDelegate.value = null
        return
    }
    val tempUri = BitmapUtil.compressPic(
        activity,
        result.data?.data!!
    )
    if (tempUri != null) {
        LogUtil.Logi("tempUri=${CommonUtils.uriToFilePath(tempUri, activity)}")
        valuseCallBacksDelegate.value
            ?.onReceiveValue(arrayOf(tempUri))
    } else {
        valuseCallBacksDelegate.value?.onReceiveValue(null)
        valuseCallBacksDelegate.value = null
    }
}
