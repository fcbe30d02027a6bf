/*
 * Resets the camera-granted flag, then launches the camera permission request.
 */
package app.register

import android.Manifest
import androidx.activity.compose.ManagedActivityResultLauncher
import l0.MutableState

internal class RequestCameraPermissionAction(
    private val permissionLauncher: ManagedActivityResultLauncher<String, Boolean>,
    private val cameraGranted: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        // Resetting first keeps the flag false until something sets it again.
        cameraGranted.value = false
        permissionLauncher.launch(Manifest.permission.CAMERA)
    }
}
