/*
 * Copies the image at imagePath into the device album under albumName with a timestamped .jpeg
 * name, then shows a toast for success or failure. COMPOSE_LOAD_STATE is posted on the default
 * EventBus as true before the work and false in finally, so subscribers see the busy state bracket
 * the save.
 */
package app.qrshare

import android.content.Context
import android.graphics.BitmapFactory
import com.beltadex.lib_common.bean.EventBusPostData
import com.beltadex.lib_common.util.EventBusEnum
import kotlinx.coroutines.CoroutineScope
import org.greenrobot.eventbus.EventBus
import app.util2.AppUtils2
import app.util.LocaleHelper
import app.util.AppLogger

internal class SaveImageContinuation(
    val imagePath: String,
    val context: Context,
    val albumName: String
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val context1 = context
        try {
            EventBus.getDefault().post(
                EventBusPostData(
                    EventBusEnum.COMPOSE_LOAD_STATE,
                    true
                )
            )
            // Names are millisecond timestamps, so two saves within the same millisecond would get
            // the same name.
            val name = System.currentTimeMillis().toString() + ".jpeg"
            // decodeFile returns null rather than throwing when the file is missing or
            // undecodable.
            val bitmap = BitmapFactory.decodeFile(imagePath)
            val saveUri = LocaleHelper.saveBitmapToAlbum(
                bitmap,
                context1,
                albumName,
                name
            )
            if (saveUri != null) {
                AppUtils2.showToast("已保存到相册")
                AppLogger.log("saveUri:" + AppUtils2.uriToPath(context1, saveUri))
            } else {
                AppUtils2.showToast("保存失败")
            }
        } catch (e: Exception) {
            // Any exception from decoding or saving lands here, with its message appended to the
            // toast.
            AppUtils2.showToast("保存失败:" + e.message)
        } finally {
            // Running in finally guarantees every true post is matched by a false, even after an
            // exception.
            EventBus.getDefault().post(
                EventBusPostData(
                    EventBusEnum.COMPOSE_LOAD_STATE,
                    false
                )
            )
        }
    }
}
