/*
 * A click handler that closes a dialog and then requests the camera permission.
 */
package app.privobex.ui

import android.Manifest
import androidx.compose.runtime.MutableState
import androidx.activity.result.ManagedActivityResultLauncher

class CameraPermissionResult(
    private val permissionLauncher: ManagedActivityResultLauncher<String, Boolean>,
    private val dialogVisible: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {//申请权限
        dialogVisible.value = false
        // The granted or denied Boolean goes to the callback the launcher was registered with, not
        // back to this method.
        permissionLauncher.launch(Manifest.permission.CAMERA)
    }
}
