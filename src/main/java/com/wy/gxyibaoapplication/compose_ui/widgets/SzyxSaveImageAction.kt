/*
 * Action that saves a base64 data-URL image, labelled as a shared QR code, into an image folder
 * under the app's external cache directory through the view model. The file is named with a
 * millisecond timestamp.
 */
package com.wy.gxyibaoapplication.compose_ui.widgets

import androidx.activity.ComponentActivity
import com.wy.gxyibaoapplication.compose_ui.main.gxyb.GxybMainViewModel
import java.io.File

/**
 * 保存图片
 */
class SzyxSaveImageAction constructor(
    private val url: String,
    private val activity: ComponentActivity,
    private val mainVM: GxybMainViewModel
) : () -> Unit {
    override fun invoke() {
        saveImage()
    }

    private fun saveImage() {
        var split: List<String>? = null
        // Only data:image URLs are handled; any other URL leaves split null and the action does
        // nothing.
        if (url.startsWith("data:image")) {
            split = url?.split("base64,")
        }
        if (split != null) {
            // Exactly one "base64," marker is required; split[1] is the encoded payload that
            // follows it.
            if (split.size == 2) {
                val folder = "${activity.externalCacheDir}/image"
                // mkdirs also creates any missing parent directories.
                File(folder).also {
                    if (!it.exists()) {
                        it.mkdirs()
                    }
                }
                // Millisecond timestamp names keep repeated saves from overwriting each other.
                val fileName = "${System.currentTimeMillis()}.jpeg"
                val srcPath = "$folder/$fileName"

                mainVM.saveImage(activity, split[1], "数字影像分享二维码", srcPath, fileName)
            }
        }
    }
}
