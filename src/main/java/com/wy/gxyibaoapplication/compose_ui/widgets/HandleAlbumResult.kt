package com.wy.gxyibaoapplication.compose_ui.widgets

import android.net.Uri
import android.webkit.ValueCallback

import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResult
import androidx.compose.runtime.MutableState

import com.beltadex.lib_common.util.LogUtil
import com.wy.gxyibaoapplication.utli.BitmapUtil
import com.wy.gxyibaoapplication.utli.CommonUtils

suspend fun handleAlbumResult(
    result: ActivityResult,
    activity: ComponentActivity,
    valuseCallBacks: MutableState<ValueCallback<Array<Uri>>?>,
) {
    // No picked Uri, for example when the user backs out, answers the chooser with null and clears
    // it.
    if (result.data?.data === null) {
        readValuseCallBacks(valuseCallBacks)?.onReceiveValue(null)
        writeValuseCallBacks(valuseCallBacks, null)
        return
    }
    val imgUri = result.data?.data!!
    val tempUri = BitmapUtil.compressPic(activity, imgUri)
    // On success, the single compressed Uri is delivered. If compressPic returns null, the chooser
    // gets null. Either way the stored callback is cleared, so it is answered only once.
    tempUri?.let {
        LogUtil.Logi("tempUri=${CommonUtils.uriToFilePath(tempUri, activity)}")
        readValuseCallBacks(valuseCallBacks)?.onReceiveValue(arrayOf(tempUri))
        writeValuseCallBacks(valuseCallBacks, null)
    } ?: run {
        readValuseCallBacks(valuseCallBacks)?.onReceiveValue(null)
        writeValuseCallBacks(valuseCallBacks, null)
    }
}
