/*
 * Confirm-button handler of the permission tips dialog: it hides the dialog first, then launches
 * the runtime permission request, whose answer the launcher callback in QRSharePage stores.
 */
package app.qrshare

import android.Manifest
import android.os.Build
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.runtime.MutableState

class PermissionRequestAction(
    private val requestPermission: ManagedActivityResultLauncher<String, Boolean>,
    private val openPermissionTipsDialog: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        openPermissionTipsDialog.value = false

        // Android 13 起使用 READ_MEDIA_IMAGES，之前使用 READ_EXTERNAL_STORAGE
        requestPermission.launch(
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                Manifest.permission.READ_MEDIA_IMAGES
            } else {
                Manifest.permission.READ_EXTERNAL_STORAGE
            },
        )

    }
}
