package app.hz.coroutine

import android.content.Context
import app.event.ClientRegistry
import app.log.Logger
import app.media.MediaUtils
import app.util2.getRealPathFromUri
import app.util2.showToast
import com.beltadex.lib_common.bean.EventBusPostData
import com.beltadex.lib_common.util.EventBusEnum
import com.wy.gxyibaoapplication.viewModel.HZActivityViewModel

class SaveImageJob(
    private val viewModel: HZActivityViewModel,
    private val imageUrl: String,
    private val title: String,
    private val context: Context,
    private val folder: String,
    private val fileName: String
) {
    /**
     * Turns imageUrl into a bitmap, then saves it to the gallery under folder and fileName.
     */
    suspend fun run() {
        try {
            ClientRegistry.getInstance().post(EventBusPostData(EventBusEnum.COMPOSE_LOAD_STATE,true))
            val bitmap = viewModel.base64ToBitmap(imageUrl,title)
            val saveUri = MediaUtils.saveBitmapToGallery(
                bitmap, context,
                folder, fileName)
            // A null Uri from saveBitmapToGallery counts as a failed save.
            if(saveUri != null){
                "已保存到相册".showToast()
                Logger.info("saveUri:${context.getRealPathFromUri(saveUri)}")
            }else{
                "保存失败".showToast()
            }
        }catch (e: Exception){
            "保存失败:${e.message}".showToast()
        }finally {
            // Runs after success, failure or a caught exception, so the loading state is always
            // cleared.
            ClientRegistry.getInstance().post(EventBusPostData(EventBusEnum.COMPOSE_LOAD_STATE,false))
        }
    }
}
