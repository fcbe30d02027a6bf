/*
 * Passes the URL with a slash separator to bh.m_2.b0 and takes the last element of the result as
 * the file name. It then passes the URL, that name and an empty string to bh.i_2.D to form a base
 * URL. An empty result does nothing; otherwise viewModel.o receives the activity, name, full URL,
 * base and "/helpFile/".
 */
package app.web

import androidx.activity.ComponentActivity
import com.wy.gxyibaoapplication.compose_ui.main.gxyb.GxybMainViewModel
import log.Logger

class OpenHelpFileAction(
    private val activity: ComponentActivity,
    private val viewModel: GxybMainViewModel,
    private val url: String,
) : () -> Unit {

    override fun invoke() {
        val split = bh.m_2.b0(url, arrayOf("/"), 0, 6)
        if (split.isNotEmpty()) {
            val fileName = split[split.size - 1]
            val basessUrl = bh.i_2.D(url, fileName, "")
            Logger.debug("basessUrl=$basessUrl  fileName=$fileName")
            viewModel.o(
                activity,
                fileName,
                url,
                basessUrl,
                "/helpFile/"
            )
        }
    }
}
