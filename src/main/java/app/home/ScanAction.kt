/*
 * Handles the scan entry. It records a "Scanf_page" event through AModuleEnum.trackEvent, then
 * asks PermissionHelper to request a permission through the navigator, with ScanQrEventAction as
 * the action.
 */
package app.home

import androidx.activity.ComponentActivity
import app.analytics.AModuleEnum
import app.web.PermissionHelper
import permission.lifecycle.a_2

private class ScanAction : () -> Unit {
    private val activity: ComponentActivity
    private val navigator: a_2

    constructor(activity: ComponentActivity, navigator: a_2) {
        this.activity = activity
        this.navigator = navigator
    }

    override fun invoke() {
        // Called on every tap before the permission request, whatever that request's outcome.
        AModuleEnum.trackEvent(
            activity,
            "Scanf_page",
        )
        PermissionHelper.requestPermission(
            navigator = navigator,
            action = ScanQrEventAction,
        )
    }
}
