/*
 * Calls viewModel.queryDzpzStateSimple only when AppUtils2 reports that preview mode is off, the
 * user is logged in and the user is authorized. Every other argument is a fixed "0" apart from the
 * activity and the controller.
 */
package app.privobex.ui

import androidx.activity.ComponentActivity
import app.util2.AppUtils2
import com.wy.gxyibaoapplication.compose_ui.main.gxyb.GxybMainViewModel

class RefreshLoginStateAction(
    val activity: ComponentActivity,
    val navController: e4.w_2,
    val viewModel: GxybMainViewModel
) : () -> Unit {
    override fun invoke() {
        if (!AppUtils2.isPreviewMode() && AppUtils2.isLoggedIn() && AppUtils2.isAuthorized()) {
            // toString() on a null chain gives the text "null", so a missing token or aac002 is
            // sent as that string rather than skipped.
            viewModel.queryDzpzStateSimple(
                drToken = viewModel.userInfo.value?.drResult?.data?.accessToken.toString(),
                aac002 = viewModel.userInfo.value?.aac002.toString(),
                from = "0",
                certType = "0",
                currentActivity = activity,
                fromPosition = "0",
                fromBanner = "0",
                currentNavController = navController
            )
        }
    }
}
