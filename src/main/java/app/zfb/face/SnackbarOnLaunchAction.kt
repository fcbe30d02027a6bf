/*
 * Starts face verification from a click through the permission flow. A double click is ignored.
 * Otherwise PermissionHelper.requestPermissionsFlow is called with the snackbar host and a
 * snackbar event value. Its last argument is a StartFaceVerifyAction built from the same view
 * model, activity and both states.
 */
package app.zfb.face

import androidx.activity.ComponentActivity
import androidx.compose.runtime.MutableState
import app.util2.isDoubleClick
import app.web.PermissionHelper
import com.beltadex.lib_common.util.EventBusEnum
import com.wy.gxyibaoapplication.compose_ui.main.dzpz.DzpzMainViewModel
import permission.lifecycle.ActivityResultHost

/**
 * 函数类：Snackbar 启动时的操作
 */
class SnackbarOnLaunchAction(
    private val snackbarHost: ActivityResultHost,
    private val viewModel: DzpzMainViewModel,
    private val activity: ComponentActivity,
    private val agreedState: MutableState<Boolean>,
    private val showDialogState: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        if (isDoubleClick()) return
        // The null argument leaves the flow's third parameter unset. Any agreement checking
        // happens only inside StartFaceVerifyAction, never here.
        PermissionHelper.requestPermissionsFlow(
            snackbarHost,
            EventBusEnum.DZPZ_SEND_SNACKBAR_SYSTEM,
            null,
            StartFaceVerifyAction(viewModel, activity, agreedState, showDialogState)
        )
    }
}
