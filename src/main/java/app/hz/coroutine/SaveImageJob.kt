/*
 * Decodes an image string into a bitmap through the view model, writes it to the album under the
 * given folder and file name, and reports the outcome by toast. Loading is switched on first and
 * off in finally.
 */
package app.hz.coroutine

import android.content.Context
import com.beltadex.lib_common.bean.EventBusPostData
import com.beltadex.lib_common.util.CommonUtil.saveToAlbum
import com.beltadex.lib_common.util.EventBusEnum
import com.beltadex.lib_common.util.LogUtil
import com.wy.gxyibaoapplication.utli.CommonUtils
import com.wy.gxyibaoapplication.viewModel.HZActivityViewModel
import org.greenrobot.eventbus.EventBus

class SaveImageJob(
    private val viewModel: HZActivityViewModel,
    private val imageUrl: String,
    private val title: String,
    private val context: Context,
    private val folder: String,
    private val fileName: String
) {
    suspend fun run() {
        try {
            EventBus.getDefault().post(EventBusPostData(EventBusEnum.COMPOSE_LOAD_STATE,true))
            // Decoding errors throw here and fall through to the catch below.
            val bitmap = viewModel.base64ToBitmap(imageUrl,title)
            val saveUri = bitmap.saveToAlbum(
                context,
                folder, fileName)
            // A null Uri from saveToAlbum counts as a failed save.
            if(saveUri != null){
                CommonUtils.sendToast("已保存到相册")
                // The Uri is turned back into a file path only for the log line.
                LogUtil.Logi("saveUri:${CommonUtils.uriToFilePath(saveUri, context)}")
            }else{
                CommonUtils.sendToast("保存失败")
            }
        }catch (e: Exception){
            // Any exception ends here as a toast and is not rethrown.
            CommonUtils.sendToast("保存失败:${e.message}")
        }finally {
            // This runs on success, on a null Uri and on an exception.
            EventBus.getDefault().post(EventBusPostData(EventBusEnum.COMPOSE_LOAD_STATE,false))
        }
    }
}
