/*
 * Attaches the camera click behavior to a modifier. composed gives each use its own remembered
 * interaction source. Each click runs TakePhotoAction with the permission state, the activity, the
 * camera launcher and the shared Uri state.
 */
package app.accountsetting

import android.net.Uri
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.MultiplePermissionsState

/**
 * Makes the "take photo" entry clickable without a ripple indication.
 */
@OptIn(ExperimentalPermissionsApi::class)
fun Modifier.avatarPicker(
    callbackHost: MultiplePermissionsState,
    activity: ComponentActivity,
    resultRef: ActivityResultLauncher<Uri>,
    imageState: MutableState<Uri?>
): Modifier = composed {
    // clickable with a null indication still needs an interaction source. remember keeps one per
    // use across recompositions.
    val interactionSource = remember { MutableInteractionSource() }
    clickable(
        interactionSource = interactionSource,
        indication = null,
        onClick = TakePhotoAction(callbackHost, activity, resultRef, imageState)
    )
}
