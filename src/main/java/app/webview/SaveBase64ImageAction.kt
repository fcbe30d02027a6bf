/*
 * Saves an image from a base64 data URL and ignores any URL that is not an image. The payload
 * after "base64," is passed through viewModel.launchIO to SaveImageAction. A .jpeg path named by
 * the current milliseconds in the external cache image directory goes with it.
 */
package app.webview

import androidx.activity.ComponentActivity
import app.hz.coroutines.SaveImageAction
import com.wy.gxyibaoapplication.viewModel.HZActivityViewModel
import java.io.File

class SaveBase64ImageAction(
    private val activity: ComponentActivity,
    private val viewModel: HZActivityViewModel,
    private val dataUrl: String
) : () -> Unit {
    override fun invoke() {
        if (!dataUrl.startsWith("data:image", false)) {
            return
        }
        val split = dataUrl.split("base64,")
        // Exactly one marker is needed: data:image/png;base64,AAAA splits into two parts, while
        // zero or several markers skip saving.
        if (split.size == 2) {
            // 创建保存图像的目录
            val cacheDir = activity.externalCacheDir
            var string = cacheDir.toString() + "/image"
            val storeDirectory = File(string)
            if (!storeDirectory.exists()) {
                storeDirectory.mkdirs()
            }
            // 生成基于当前时间的文件名
            val filename: String = (System.currentTimeMillis()).toString() + ".jpeg"
            string = "$string/$filename"
            // 保存图像
            val substring = split[1]
            viewModel.launchIO(
                action = SaveImageAction(activity, viewModel, substring, string, "数字影像分享二维码", filename, null)
            )

        }
    }
}
