package app.webview

import androidx.activity.ComponentActivity
import com.wy.gxyibaoapplication.viewModel.HZActivityViewModel
import com.beltadex.lib_common.util.LogUtil

internal class FileDownloadAction(
    private val context: ComponentActivity,
    private val viewModel: HZActivityViewModel,
    private val contentUrl: String
) : Function0<Unit> {
    override fun invoke() {
        //文件下载
        // The file name is the text after the last "/". A URL ending in "/" gives an empty name.
        val split = contentUrl.split("/")
        if (split.isNotEmpty()) {
            val fileName = split[split.size - 1]
            val baseUrl = contentUrl.removeSuffix(fileName)
            LogUtil.Logi("basessUrl=$baseUrl  fileName=$fileName")
            // Downloaded files go under the "/yiBaoFile/" folder.
            viewModel.openOrDownloadFile(
                context,
                fileName,
                contentUrl,
                baseUrl,
                "/yiBaoFile/"
            )
        }
    }
}
