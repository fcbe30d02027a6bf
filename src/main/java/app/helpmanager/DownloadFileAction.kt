/*
 * A no-argument callback that asks the view model to open one help file, passing the file's name
 * and download URL plus the base URL stored on its bean.
 */
package app.helpmanager

import androidx.activity.ComponentActivity
import com.wy.gxyibaoapplication.bean.HelpManageBean
import com.wy.gxyibaoapplication.bean.HelpManageDownloadFile
import com.wy.gxyibaoapplication.compose_ui.page.gxyb.helpManager.HelpManagerViewModel

internal class DownloadFileAction(
    private val model: HelpManagerViewModel,
    private val mainActivity: ComponentActivity,
    private val downloadFile: HelpManageDownloadFile,
    private val bean: HelpManageBean
) : () -> Unit {
    override fun invoke() {
        // These values are read when the callback runs, not when it is built.
        model.openHelpFile(
            mainActivity,
            downloadFile.fileName,
            downloadFile.downloadUrl,
            bean.downloadBaseUrl
        )
    }
}
