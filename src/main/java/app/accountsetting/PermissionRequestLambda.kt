/*
 * Implements the gallery click as a function object, so it can be passed directly as clickable's
 * onClick.
 */
package app.accountsetting

import androidx.activity.result.ActivityResultLauncher
import app.web.PermissionHelper
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.MultiplePermissionsState
import app.util2.AppUtilsKt

/**
 * Click handler of the gallery entry: asks for the permissions, then opens the gallery.
 */
@OptIn(ExperimentalPermissionsApi::class)
class PermissionRequestLambda(
    private val callbackHost: MultiplePermissionsState,
    private val resultRef: ActivityResultLauncher<String>
) : () -> Unit {
    override fun invoke() {
        // When isDoubleClick returns true, the click is dropped and no permission request starts.
        if (!AppUtilsKt.isDoubleClick()) {
            // The launcher is not called here. It is handed to PermissionRequestHandler, so the
            // gallery can only open from the permission result callback.
            PermissionHelper.requestPermissions(
                callbackHost,
                onRequestResult = PermissionRequestHandler(resultRef)
            )
        }
    }
}
