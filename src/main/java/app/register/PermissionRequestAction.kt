/*
 * A click action that clears its flag, closing the dialog the flag controls, and then launches the
 * camera permission request through the given launcher.
 */
package app.register

import android.Manifest
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.runtime.MutableState

class PermissionRequestAction(
    private val launcher: ManagedActivityResultLauncher<String, Boolean>,
    private val flag: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        flag.value = false
        launcher.launch(Manifest.permission.CAMERA)
    }
}
