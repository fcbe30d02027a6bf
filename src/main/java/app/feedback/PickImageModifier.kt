/*
 * Adds a click handler without a ripple to a modifier. Unless AppUtils2 reports the click as too
 * fast, the click runs PictureDialogCoroutine with the picker state and opens the system picker
 * for images.
 */
package app.feedback

import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import i0.e3_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.util2.AppUtils2

internal class PickImageModifier(
    private val scope: CoroutineScope,
    private val launcher: ActivityResultLauncher<Intent>,
    private val pickerState: e3_2,
) {
    @Composable
    operator fun invoke(modifier: Modifier): Modifier = modifier
        .clickable(
            interactionSource = remember { MutableInteractionSource() },
            indication = null,
        ) {
            if (!AppUtils2.isFastClick()) {
                // The coroutine is only launched here, so the picker intent is sent right away
                // without waiting for it to finish.
                scope.launch {
                    PictureDialogCoroutine(pickerState)()
                }
                launcher.launch(Intent(Intent.ACTION_PICK).also { it.type = "image/*" })
            }
        }
}
