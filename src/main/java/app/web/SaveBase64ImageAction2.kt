/*
 * Saves an image given as a base64 data URL. The text after "base64," and a timestamped .jpeg path
 * under the external cache's image folder go to SaveImageJob, which runs through
 * viewModel.launchIO.
 */
package app.web

import androidx.activity.ComponentActivity
import app.hz.coroutine.SaveImageJob
import com.wy.gxyibaoapplication.viewModel.HZActivityViewModel
import ext.launchIO
import java.io.File

class SaveBase64ImageAction2(
    private val activity: ComponentActivity,
    private val viewModel: HZActivityViewModel,
    private val dataUrl: String
) :
    () -> Unit {
    override fun invoke() {
        if (dataUrl.startsWith("data:image")) {
            val strings =
                dataUrl.split("base64,")
            // Exactly one "base64," marker is required, otherwise nothing happens;
            // "data:image/png;base64,<payload>" splits into the header and <payload>.
            if (strings.size == 2) {
                val string = strings.get(1)
                val dataPath = activity.externalCacheDir.toString() + "/image"
                val dataFile = File(dataPath)
                if (!dataFile.exists()) {
                    dataFile.mkdirs()
                }
                // The .jpeg extension is fixed whatever image type the URL declares.
                val fileName = System.currentTimeMillis().toString()+".jpeg"
                val dataPath1 = dataPath + "/" + fileName
                viewModel.launchIO {
                    SaveImageJob(
                        viewModel,
                        string,
                        dataPath1,
                        activity,
                        "数字影像分享二维码",
                        fileName
                    ).invoke(this)
                }
            }
        }
    }
}
