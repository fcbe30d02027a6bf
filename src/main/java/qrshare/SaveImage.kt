/*
 * Copies an image file into the gallery under relativePath with a timestamp name and shows a toast
 * with the outcome. Around the work it posts a loading-state event, true before and false after,
 * so listeners can show and hide a progress state.
 */
package qrshare

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import app.media.MediaUtils
import app.util2.getRealPathFromUri
import app.util2.showToast
import com.beltadex.lib_common.bean.EventBusPostData
import com.beltadex.lib_common.util.EventBusEnum
import log.Logger
import org.greenrobot.eventbus.EventBus

/**
 * 保存到本地的相册
 */
fun saveImage(
    bitmapPath: String,
    context: Context,
    relativePath: String
) {
    try {
        // Paired with the post in finally, so every call ends with loading false, even on error.
        EventBus.getDefault()
            .post(EventBusPostData(EventBusEnum.COMPOSE_LOAD_STATE, true))
        // Milliseconds since the epoch, so two saves in the same millisecond get the same name.
        val fileName = System.currentTimeMillis().toString() + ".jpeg"
        // decodeFile returns null for a missing file; assigning that to the non-null Bitmap
        // throws, which lands in the catch as a "保存失败:" toast.
        val bitmap: Bitmap = BitmapFactory.decodeFile(bitmapPath)
        val saveUri = MediaUtils.saveBitmapToGallery(bitmap, context, relativePath, fileName)
        // A null URI from the gallery insert counts as failure.
        if (saveUri != null) {
            "已保存到相册".showToast()
            Logger.debug("saveUri:" + getRealPathFromUri(context, saveUri))
        } else {
            "保存失败".showToast()
        }
    } catch (e: Exception) {
        ("保存失败:" + e.message).showToast()
    } finally {
        // Posted after either toast path.
        EventBus.getDefault()
            .post(EventBusPostData(EventBusEnum.COMPOSE_LOAD_STATE, false))
    }
}
