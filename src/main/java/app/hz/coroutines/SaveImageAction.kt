/*
 * Decodes base64 content into a bitmap through the view model and saves it via
 * LocaleHelper.saveBitmap, reporting the outcome with toasts. Loading is switched on inside the
 * try and off in the finally block, so an exception in decoding or saving still clears it.
 */
package app.hz.coroutines

import android.content.Context
import com.beltadex.lib_common.bean.EventBusPostData
import com.beltadex.lib_common.util.EventBusEnum
import com.wy.gxyibaoapplication.viewModel.HZActivityViewModel
import common.AppLogger
import common.LocaleHelper
import org.greenrobot.eventbus.EventBus
import util.AppUtils

class SaveImageAction(
    private val context: Context,
    private val viewModel: HZActivityViewModel,
    private val recordId: String,
    private val content: String,
    private val fileName: String,
    private val mimeType: String
) {
    suspend operator fun invoke() {
        try {
            EventBus.getDefault().post(EventBusPostData(EventBusEnum.COMPOSE_LOAD_STATE, true))
            val bitmap = viewModel.base64ToBitmap(recordId, content)
            val saveUri = LocaleHelper.saveBitmap(bitmap, context, fileName, mimeType)
            // A null Uri counts as failure; on success the resolved path is logged.
            if (saveUri != null) {
                AppUtils.showToast("已保存到相册")
                AppLogger.log("saveUri:${AppUtils.getPathFromUri(context, saveUri)}")
            } else {
                AppUtils.showToast("保存失败")
            }
        } catch (e: Exception) {
            // Any exception is shown to the user together with its message.
            AppUtils.showToast("保存失败:${e.message}")
        } finally {
            EventBus.getDefault().post(EventBusPostData(EventBusEnum.COMPOSE_LOAD_STATE, false))
        }
    }
}
