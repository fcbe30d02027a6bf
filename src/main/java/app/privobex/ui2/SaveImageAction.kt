/*
 * Decodes base64 data into a bitmap with the view model, saves it through LocaleHelper.saveBitmap
 * under the given folder and file name, and toasts the outcome. The saved path is logged on
 * success. c_2.c().g gets a true COMPOSE_LOAD_STATE before the work and a false one in finally.
 */
package app.privobex.ui2

import android.content.Context
import com.beltadex.lib_common.bean.EventBusPostData
import com.beltadex.lib_common.util.EventBusEnum
import com.wy.gxyibaoapplication.compose_ui.main.gxyb.GxybMainViewModel
import helper.AppLogger
import helper.LocaleHelper
import app.util2.AppUtils2
import zm.c_2

class SaveImageAction(private val context: Context,
                      private val viewModel: GxybMainViewModel,
                      private val data:String,
                      private val mimeType:String,
                      private val folder:String,
                      private val fileName:String) {
    suspend operator fun invoke() {
        try {
            c_2.c().g(EventBusPostData(EventBusEnum.COMPOSE_LOAD_STATE, true))
            val bitmap = viewModel.base64ToBitmap(data, mimeType)
            val uri = LocaleHelper.saveBitmap(
                bitmap,
                context,folder,fileName)
            // A null uri from saveBitmap is treated as a failed save without an exception.
            if (uri != null) {
                AppUtils2.showToast("已保存到相册")
                AppLogger.log("saveUri:${AppUtils2.uriToPath(context, uri)}")
            } else {
                AppUtils2.showToast("保存失败")
            }
        } catch (e: Exception) {
            // Any Exception from decoding, saving or logging ends up here. A null message shows as
            // "null" in the toast.
            AppUtils2.showToast("保存失败:${e.message}")
        } finally {
            // Being in finally, the false state is sent after success, a null uri and an exception
            // alike.
            c_2.c().g(EventBusPostData(EventBusEnum.COMPOSE_LOAD_STATE, false))
        }
    }
}
