/*
 * Builds a click modifier that opens the gallery picker. invoke wraps the given modifier with
 * clickable, and its handler is a PickImageAction bound to this scope, launcher and sheet state.
 * No ripple is shown.
 */
package app.issue

import android.content.Intent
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
class ImagePickerModifier(
    val scope: CoroutineScope, val pickLauncher: ActivityResultLauncher<Intent>, val dialogState: ModalBottomSheetState
) {

    // Clickable without ripple indication
    @Composable
    operator fun invoke(modifier: Modifier): Modifier {
        // The interaction source is remembered so it survives recomposition, while a new
        // PickImageAction is made each time invoke runs.
        return modifier.clickable(
            interactionSource = remember { MutableInteractionSource() },
            indication = null,
            onClick = PickImageAction(scope, pickLauncher, dialogState)
        )
    }

}
