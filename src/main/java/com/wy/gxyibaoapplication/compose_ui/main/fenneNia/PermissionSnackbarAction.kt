/*
 * Wraps a permission check as a click handler. On invoke it hands the held permission state to
 * PermissionCheck, along with a snackbar event type and a callback built for the held activity.
 */
package com.wy.gxyibaoapplication.compose_ui.main.fenneNia

import androidx.activity.ComponentActivity
import com.google.accompanist.permissions.MultiplePermissionsState
import com.beltadex.lib_common.util.EventBusEnum
import com.wy.gxyibaoapplication.compose_ui.widgets.PermissionCheck
import com.wy.gxyibaoapplication.utli.CommonUtils

private class PermissionSnackbarAction(
    private val state: MultiplePermissionsState,
    private val activity: ComponentActivity
) :
    () -> Unit {
    override fun invoke() {
        // Quick repeated clicks skip the check entirely, so no duplicate snackbar request is made.
        if (!CommonUtils.isFastClick()) {
            // The snackbar type routes replies to FenneNiaSnackbarCallback for this activity.
            PermissionCheck(
                state = state,
                type = EventBusEnum.FENNENIA_SEND_SNACKBAR_SYSTEM,
                snackbarCallback = FenneNiaSnackbarCallback(activity)
            )
        }
    }
}
