/*
 * Handles the result of a picker activity. A data Uri is passed to copyUriToTemp, and a non-null
 * returned Uri reaches the callback from getFileCallback as a one-element array. A missing Uri or
 * a null copy delivers null instead. Each branch then sets uploadCallback.value to null.
 */
package app.web

import android.net.Uri
import android.webkit.ValueCallback
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResult
import androidx.compose.runtime.MutableState
import app.file.copyUriToTemp
import app.log.logi
import app.util2.AppStatus

suspend fun albumResultCoroutine(
    launcherResult: ActivityResult,
    activity: ComponentActivity,
    uploadCallback: MutableState<ValueCallback<Array<Uri>>?>
) {

    // This branch covers both a null result Intent and an Intent without a data Uri.
    if (launcherResult.data?.data == null) {
        // 用户没选图片
        val callback = getFileCallback(uploadCallback)
        callback?.onReceiveValue(null)
        uploadCallback.value = null
        return
    }

    val sourceUri = launcherResult.data?.data!!
    val tempUri = copyUriToTemp(context = activity, sourceUri = sourceUri)
    if (tempUri != null) {
        logi("tempUri=" + AppStatus.getRealPathFromUri(activity, tempUri))
        val callback = getFileCallback(uploadCallback)
        callback?.onReceiveValue(arrayOf(tempUri))
        uploadCallback.value = null
    } else {
        val callback = getFileCallback(uploadCallback)
        callback?.onReceiveValue(null)
        uploadCallback.value = null
    }
}
