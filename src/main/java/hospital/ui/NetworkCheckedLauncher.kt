/*
 * Click handler that checks connectivity first; when the network is unavailable the click is
 * silently ignored and this code shows no message.
 */
package hospital.ui

import app.permission.HostController
import app.webview.SnackbarHelper
import app.util2.AppUtils2

/**
 * 点击回调：仅当 [AppUtils2.isNetworkUnavailable] 为 false 时，交由 [SnackbarHelper.show] 处理 [target]。
 */
class NetworkCheckedLauncher(
    val scope: HostController,
    val target: HospitalInfo,
) : () -> Unit {
    override fun invoke() {
        if (!AppUtils2.isNetworkUnavailable()) {
            SnackbarHelper.show(
                scope,
                action = HospitalSnackbarAction(target),
            )
        }
    }
}
