/*
 * Renders a text button whose click runs a CameraPermissionResult, which hides the dialog and asks
 * for the camera permission through the given launcher.
 */
package app.privobex.ui

import androidx.activity.result.ManagedActivityResultLauncher
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

@Composable
fun CameraPermissionDialog(
    permissionLauncher: ManagedActivityResultLauncher<String, Boolean>,
    dialogVisible: MutableState<Boolean>,
    content: @Composable RowScope.() -> Unit,
) {
    // The caller's content fills the button's row, so it supplies the button's label.
    TextButton(
        onClick = CameraPermissionResult(permissionLauncher, dialogVisible),
        content = content
    )
}
