/*
 * Saves a base64 picture to the device album while a loading state is shown. The state is raised
 * over EventBus, and the view model turns the string into a bitmap. The result goes to MediaStore,
 * and a toast reports success or failure.
 */
package app.privobex.screens

import android.content.Context
import android.provider.MediaStore
import com.beltadex.lib_common.bean.EventBusPostData
import com.beltadex.lib_common.util.EventBusEnum
import com.beltadex.lib_common.util.LogUtil
import com.wy.gxyibaoapplication.compose_ui.main.gxyb.GxybMainViewModel
import com.wy.gxyibaoapplication.utli.CommonUtils
import org.greenrobot.eventbus.EventBus

/**
 * Decodes the base64 picture into savePath, then puts it into the album under title.
 */
internal suspend fun saveImage(
    viewModel: GxybMainViewModel,
    url: String,
    fileName: String,
    context: Context,
    savePath: String,
    title: String
) {
    // Every outcome ends in the finally block, so the loading state posted here is always cleared.
    try {
        EventBus.getDefault().post(
            EventBusPostData(
                EventBusEnum.COMPOSE_LOAD_STATE,
                true
            )
        )
        val result = viewModel.base64ToBitmap(url, savePath)

        MediaStore.Images.Media.insertImage(
            context.contentResolver, result,
            title, fileName
        ).let {
            // A null Uri from the album counts as failure. Only a non-null Uri gets logged.
            if (it != null) {
                CommonUtils.sendToast("已保存到相册")
                LogUtil.Logi("saveUri:$it")
            } else {
                CommonUtils.sendToast("保存失败")
            }
        }

    } catch (e: Exception) {
        // Any exception, including from decoding or inserting, ends up here. If the exception has
        // no message, the toast reads "保存失败:null".
        CommonUtils.sendToast("保存失败:${e.message}")
    } finally {
        // Posts false even after an exception, so the loading indicator never stays on.
        EventBus.getDefault()
            .post(
                EventBusPostData(
                    EventBusEnum.COMPOSE_LOAD_STATE,
                    false
                )
            )
    }

}
