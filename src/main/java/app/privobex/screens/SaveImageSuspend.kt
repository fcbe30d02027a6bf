package app.privobex.screens

import a2.Logger
import android.content.Context
import app.media.MediaUtils
import app.util2.getRealPathFromUri
import app.util2.showToast
import com.beltadex.lib_common.bean.EventBusPostData
import com.beltadex.lib_common.util.EventBusEnum
import com.wy.gxyibaoapplication.compose_ui.main.gxyb.GxybMainViewModel
import uh.c_2

internal suspend fun saveImage(
    viewModel: GxybMainViewModel,
    url: String,
    fileName: String,
    context: Context,
    savePath: String,
    mimeType: String
) {
    // COMPOSE_LOAD_STATE is set true before loading. The finally block sets it false, so it is
    // reset after success, after a null result and after an exception.
    try {
        c_2.c().g(
            EventBusPostData(
                EventBusEnum.COMPOSE_LOAD_STATE,
                true
            )
        )
        val result = viewModel.loadBitmap(url, fileName)

        MediaUtils.saveBitmapToAlbum(
            result, context,
            savePath, mimeType
        ).let {
            // A null Uri from saveBitmapToAlbum counts as failure. Only a non-null Uri gets its
            // path logged.
            if (it != null) {
                "已保存到相册".showToast()
                Logger.log("saveUri:${getRealPathFromUri(context, it)}")
            } else {
                "保存失败".showToast()
            }
        }

    } catch (e: Exception) {
        "保存失败:${e.message}".showToast()
    } finally {
        c_2.c()
            .g(
                EventBusPostData(
                    EventBusEnum.COMPOSE_LOAD_STATE,
                    false
                )
            )
    }

}
