/*
 * Clears the granted flag and then requests the image-read permission that fits the running
 * Android version.
 */
package app.feedback

import android.Manifest
import android.os.Build
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.runtime.MutableState

internal class RequestMediaPermissionAction(
    private val permissionLauncher: ManagedActivityResultLauncher<String, Boolean>,
    private val granted: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        granted.value = false
        // On API 33 (Tiramisu) and later this is READ_MEDIA_IMAGES; on older versions it is
        // READ_EXTERNAL_STORAGE.
        val permission =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) Manifest.permission.READ_MEDIA_IMAGES
            else Manifest.permission.READ_EXTERNAL_STORAGE
        permissionLauncher.launch(permission)
    }
}
