/*
 * A click handler that drops rapid repeat taps, then requests a permission through the given
 * result host with the FENNENIA_SEND_SNACKBAR_SYSTEM key, passing OpenHelpFileAction as the
 * success handler.
 */
package fennenia

import androidx.activity.ComponentActivity
import app.util2.CommonUtil
import app.web.requestPermission
import com.beltadex.lib_common.util.EventBusEnum
import permission.lifecycle.ActivityResultHost

class SendSnackbarAction(
    private val activity: ComponentActivity,
    private val snackbarState: ActivityResultHost
) : (() -> Unit) {
    override fun invoke() {
        if (CommonUtil.isDoubleClick()) return
        requestPermission(
            snackbarState,
            EventBusEnum.FENNENIA_SEND_SNACKBAR_SYSTEM,
            onSuccess = OpenHelpFileAction(activity),
        )
    }
}
