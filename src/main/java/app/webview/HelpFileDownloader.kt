/*
 * Splits the url on "/" and uses the last segment as the file name. The url with that name removed
 * is passed as the base address, and the download goes to "/helpFile/".
 */
package app.webview

import androidx.activity.ComponentActivity
import com.wy.gxyibaoapplication.compose_ui.main.gxyb.GxybMainViewModel
import logging.AppLogger

/**
 * 从 url 拆出文件名与基础地址并调用下载
 */
class HelpFileDownloader(
    private val activity: ComponentActivity,
    private val viewModel: GxybMainViewModel,
    private val url: String
) : () -> Unit {
    override fun invoke() {
        val parts = url.split("/")
        if (parts.isNotEmpty()) {
            val fileName = parts[parts.size - 1]
            // Example: for a/b/c.pdf, fileName is c.pdf and basesUrl is a/b/. A url ending in "/"
            // gives an empty fileName and basesUrl equal to the url.
            val basesUrl = url.replace(fileName, "")
            AppLogger.log("basessUrl=$basesUrl  fileName=$fileName")
            // 相对路径设为 /helpFile/
            viewModel.downloadLocationFile(activity, fileName, url, basesUrl, "/helpFile/")
        }
    }
}
