/*
 * Downloads a URL by splitting it into a base URL and a last-segment file name for
 * viewModel.downloadFile.
 */
package app.web

import androidx.activity.ComponentActivity
import com.wy.gxyibaoapplication.compose_ui.main.gxyb.GxybMainViewModel
import log.Logger

class SaveFileAction(
    private val activity: ComponentActivity,
    private val viewModel: GxybMainViewModel,
    private val url: String
) :
    () -> Unit {
    override fun invoke() {
        val split =
            url.split("/")
        val fileName: String
        if (split.isNotEmpty()) {
            fileName = split[split.size - 1]
            val basessUrl = url.removeSuffix(fileName)
            Logger.log("basessUrl=" + basessUrl + "  fileName=" + fileName)
            viewModel.downloadFile(activity, fileName, url, basessUrl, "/yiBaoFile/")
        }
    }
}
