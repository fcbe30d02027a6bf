/*
 * Saves an image embedded in a data URL to the app's external cache. The base64 part is split off,
 * a timestamped .jpeg path is built under an image folder, and the work is handed to
 * SaveImageAction through launchIO on the view model.
 */
package app.webview

import androidx.activity.ComponentActivity
import com.wy.gxyibaoapplication.compose_ui.main.gxyb.GxybMainViewModel
import gm.i_2
import app.privobex.ui2.SaveImageAction
import viewmodel.launchIO
import java.io.File

class SaveSharePictureAction(
    val activity: ComponentActivity,
    val viewModel: GxybMainViewModel,
    val url: String
) : () -> Unit {


    override fun invoke() {
        // Proceeds only if i_2.n returns true for the URL with "data:image" and false.
        if (i_2.n(url, "data:image", false)) {
            val  smallesturis = url.split(*arrayOf("base64,"))
            // Exactly two parts are required, e.g. "data:image/png;base64,AAAA" gives
            // ["data:image/png;", "AAAA"]. A URL with no "base64," marker, or with two of them, is
            // silently ignored.
            if (smallesturis.size == 2) {
                var cashpath: String? = this.activity.getExternalCacheDir().toString() + "/image"
                val dir = File(cashpath)
                // Creates the image folder and any missing parents on first use.
                if (!dir.exists()) {
                    dir.mkdirs()
                }
                // Names the file after the current millisecond count, e.g. 123456789.jpeg.
                val fileName = System.currentTimeMillis().toString() + ".jpeg"
                cashpath = cashpath + "/" + fileName
                val path = cashpath
                val smallesturi = smallesturis[1]
                // Hands over only the payload after "base64," along with the full path and the
                // bare file name.
                viewModel.launchIO(
                    null,
                    0L,
                    SaveImageAction(this@SaveSharePictureAction.activity, this@SaveSharePictureAction.viewModel, smallesturi, path, "数字影像分享二维码", fileName, null),
                    7
                )
            }
        }
    }
}
