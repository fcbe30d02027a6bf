/*
 * Handles the camera result flag. When granted is true, photoUri's value goes through
 * copyUriToTemp, and a non-null copy reaches the callback from getFileCallback as a one-element
 * array. A false flag or a null copy delivers null. Each branch then clears uploadCallback.
 */
package app.web

import android.net.Uri
import android.webkit.ValueCallback
import androidx.activity.ComponentActivity
import androidx.compose.runtime.MutableState
import app.file.copyUriToTemp
import app.log.logi
import app.util2.AppStatus

suspend fun cameraResultCoroutine(
    granted: Boolean,
    activity: ComponentActivity,
    photoUri: MutableState<Uri?>,
    uploadCallback: MutableState<ValueCallback<Array<Uri>>?>
) {
    if (granted) {
        // 相机返回成功
        val uri = photoUri.value!!
        val tempUri = copyUriToTemp(context = activity, sourceUri = uri)
        if (tempUri != null) {
            logi("tempUri=" + AppStatus.getRealPathFromUri(activity, tempUri))
            val callback = getFileCallback(uploadCallback)
            callback?.onReceiveValue(arrayOf(tempUri))
            uploadCallback.value = null
        } else {
            // 拷贝失败 → 通知 JS 返回 null，并清空 callback
            val callback = getFileCallback(uploadCallback)
            callback?.onReceiveValue(null)
            uploadCallback.value = null
        }

    } else {
        // 相机取消或失败
        val callback = getFileCallback(uploadCallback)
        callback?.onReceiveValue(null)
        uploadCallback.value = null

    }
}
