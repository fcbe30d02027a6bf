/*
 * Saves a base64 data-URL image into an image folder under the external cache directory. It acts
 * only on text that starts with data:image and splits into exactly two parts at base64,. The write
 * runs inside the view model's IO launch through SaveImageSuspend.
 */
package app.web

import androidx.activity.ComponentActivity
import app.privobex.screens.SaveImageSuspend
import app.viewmodel.launchIO
import com.wy.gxyibaoapplication.compose_ui.main.gxyb.GxybMainViewModel
import java.io.File

class SaveBase64ImageAction(
    private val url: String,
    private val activity: ComponentActivity,
    private val model: GxybMainViewModel,
) : () -> Unit {
    override fun invoke() {
        //保存base64图片
        val textData = url
        if (textData.startsWith("data:image")) {
            val arrays = textData.split("base64,")
            // Example: data:image/png;base64,AAAA splits into a header and AAAA. Text with no
            // marker, or with several markers, is ignored.
            if (arrays.size == 2) {
                val saveImageDir = activity.externalCacheDir.toString() + "/image"
                val file = File(saveImageDir)
                if (!file.exists()) {
                    file.mkdirs()
                }
                // Naming by the current millisecond gives each save its own file name, and the
                // extension is always .jpeg.
                val photoName = "${System.currentTimeMillis()}.jpeg"
                val saveImagePath = "$saveImageDir/$photoName"
                val imageBase64 = arrays[1]
                model.launchIO {
                    SaveImageSuspend(
                        model,
                        imageBase64 = imageBase64,
                        saveImagePath = saveImagePath,
                        context = activity,
                        channel = "数字影像分享二维码",
                        photoName = photoName,
                    ).invoke()
                }
            }
        }
    }
}
