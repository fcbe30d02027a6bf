/*
 * Saves a base64 data-URI image. The text after "base64," goes to the view model along with a
 * fixed share title and a timestamped .jpeg name inside an image folder in the external cache. Any
 * URL that is not a data:image URI is ignored.
 */
package com.wy.gxyibaoapplication.compose_ui.widgets

import androidx.activity.ComponentActivity

import com.wy.gxyibaoapplication.viewModel.HZActivityViewModel

import java.io.File

class ZqszyxSaveImageAction(
    private val url: String,
    private val activity: ComponentActivity,
    private val mainVM: HZActivityViewModel
): () -> Unit {
    override fun invoke() {
        if (url.startsWith("data:image")) {
            //保存图片
            val imgBase = url.split("base64,")
            // Exactly two parts are required, so data with no "base64," marker is dropped.
            if (imgBase.size == 2) {//收到的数据格式正确
                val path = activity.externalCacheDir.toString() + "/image"
                val fileDir = File(path)
                if (fileDir.exists().not()) {
                    fileDir.mkdirs()
                }
                val fileName = "${System.currentTimeMillis()}.jpeg"
                val fileUrl = "$path/$fileName"
                val baseStr = imgBase[1]
                val title = "数字影像分享二维码"
                mainVM.saveImage(activity, baseStr, title, fileUrl, fileName)
            }
        }
    }
}
