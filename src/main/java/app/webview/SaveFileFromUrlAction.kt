/*
 * Splits the URL after its last slash into a base and a file name, logs both, and passes them to
 * downloadLocationFile with the full URL and /yiBaoFile/.
 */
package app.webview

import androidx.activity.ComponentActivity
import app.log.AppLogger.logLog
import com.wy.gxyibaoapplication.compose_ui.main.gxyb.GxybMainViewModel

class SaveFileFromUrlAction(
    private val activity: ComponentActivity,
    // 视图模型用于数据操作
    private val viewModel: GxybMainViewModel,
    private val url: String
) : () -> Unit {
    override fun invoke() {
        // 从URL中提取文件名并生成基路径
        val parts = url.split("/")
        // split returns at least one element, so this holds; a URL ending in / gives an empty name
        // and a base equal to the URL.
        if (parts.isNotEmpty()) {
            val fileName = parts.last()
            val baseUrl = url.removeSuffix(fileName)
            logLog("basessUrl=" + baseUrl + "  fileName=" + fileName)
            viewModel.downloadLocationFile(
                activity,
                fileName = fileName,
                url,
                baseUrl,
                "/yiBaoFile/"
            )
        }
    }
}
