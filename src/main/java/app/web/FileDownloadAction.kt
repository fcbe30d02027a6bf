/*
 * Splits the URL on "/" into a trailing file name and the base before it, then asks the view model
 * to open or download that file into a fixed folder.
 */
package app.web

import androidx.activity.ComponentActivity
import com.wy.gxyibaoapplication.viewModel.HZActivityViewModel
import logging.Logger

class FileDownloadAction(
    private val activity: ComponentActivity,
    private val viewModel: HZActivityViewModel,
    private val url: String
) : () -> Unit {
    override fun invoke() {
        val list = url.split("/")
        if (list.isNotEmpty()) {
            val fileName = list[list.size - 1]
            // For "x/y/report.pdf" this gives fileName "report.pdf" and basessUrl "x/y/"; a URL
            // ending in "/" gives an empty name and leaves the whole URL as the base.
            val basessUrl = url.removeSuffix(fileName)
            Logger.log("basessUrl=$basessUrl  fileName=$fileName")
            viewModel.openOrDownloadFile(activity, fileName, url, basessUrl, "/yiBaoFile/")
        }
    }
}
