/*
 * Follows the camera modifier's pattern for the gallery: a composed clickable with no indication,
 * whose click runs PermissionRequestLambda with the permission state and the GetContent launcher.
 */
package app.accountsetting

import androidx.activity.result.ActivityResultLauncher
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.MultiplePermissionsState

/**
 * Makes the gallery entry clickable without a ripple indication.
 */
@OptIn(ExperimentalPermissionsApi::class)
fun Modifier.galleryPicker(
    callbackHost: MultiplePermissionsState,
    resultRef: ActivityResultLauncher<String>
): Modifier = composed {
    // remember keeps one interaction source per composed use across recompositions.
    val interactionSource = remember { MutableInteractionSource() }
    clickable(
        interactionSource = interactionSource,
        indication = null,
        onClick = PermissionRequestLambda(callbackHost, resultRef)
    )
}
