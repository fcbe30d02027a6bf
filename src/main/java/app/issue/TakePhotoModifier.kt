/*
 * Builds a click modifier for the camera option. invoke wraps the given modifier with clickable,
 * shows no ripple, and uses a TakePhotoAction carrying the scope, activity, URI callback, camera
 * launcher and sheet state.
 */
package app.issue

import android.net.Uri
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import kotlinx.coroutines.CoroutineScope

@OptIn(ExperimentalMaterialApi::class)
class TakePhotoModifier(
    val scope: CoroutineScope,
    val activity: ComponentActivity,
    val onResult: (Uri) -> Unit,
    val pickLauncher: ActivityResultLauncher<Uri>,
    val dialogState: ModalBottomSheetState
) {

    // Clickable without ripple indication
    @Composable
    operator fun invoke(modifier: Modifier): Modifier {
        // The interaction source is remembered across recompositions, while a fresh
        // TakePhotoAction is created on each invoke call.
        return modifier.clickable(
            interactionSource = remember { MutableInteractionSource() },
            indication = null,
            onClick = TakePhotoAction(
                scope,
                activity,
                onResult,
                pickLauncher,
                dialogState
            )
        )
    }

}
