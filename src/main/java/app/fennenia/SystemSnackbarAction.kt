package app.fennenia

import androidx.activity.ComponentActivity
import app.util2.AppUtils2
import app.webview.SnackbarHelper
import com.beltadex.lib_common.util.EventBusEnum

/**
 * Shows the system snackbar of the Zfb registration screen.
 */
class SystemSnackbarAction(
    private val snackbarHost: wd.a_2,
    private val activity: ComponentActivity
) : Function0<Unit> {
    override fun invoke() {
        // Returns before showing anything when the platform is blocked.
        if (AppUtils2.isPlatformBlocked()) return

        // The snackbar's action is handled by SystemSnackbarCallback with this activity.
        SnackbarHelper.show(
            snackbarHost = snackbarHost,
            event = EventBusEnum.FENNENIA_SEND_SNACKBAR_SYSTEM,
            onAction = SystemSnackbarCallback(activity)
        )
    }
}
