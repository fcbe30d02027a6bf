/*
 * A click handler for a download control. It ignores a tap that ClickUtils reports as a double
 * click. Otherwise it starts the permission request flow, handing it a DownloadFileAction to run
 * once the permissions are granted.
 */
package app.helpmanager

import androidx.activity.ComponentActivity
import app.util.ClickUtils
import app.widget.requestPermissionsFlow
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.MultiplePermissionsState
import com.wy.gxyibaoapplication.bean.HelpManageBean
import com.wy.gxyibaoapplication.bean.HelpManageDownloadFile
import com.wy.gxyibaoapplication.compose_ui.page.gxyb.helpManager.HelpManagerViewModel

@OptIn(ExperimentalPermissionsApi::class)
internal class DownloadPermissionAction(
    private val permissionState: MultiplePermissionsState,
    private val model: HelpManagerViewModel,
    private val mainActivity: ComponentActivity,
    private val downloadFile: HelpManageDownloadFile,
    private val bean: HelpManageBean
) : () -> Unit {
    override fun invoke() {
        // Returning here means a rapid second tap does not start a second permission request.
        if (ClickUtils.isDoubleClick()) {
            return
        }
        requestPermissionsFlow(
            permissionState = permissionState,
            onRequestSuccess = DownloadFileAction(model, mainActivity, downloadFile, bean)
        )
    }
}
