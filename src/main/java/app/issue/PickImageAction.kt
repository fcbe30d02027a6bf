/*
 * Click handler that hides the picture sheet and opens the system picker through ACTION_PICK,
 * filtered to image types, via the given launcher. It does nothing when CommonUtils reports a
 * double click.
 */
package app.issue

import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import utils.CommonUtils

@OptIn(ExperimentalMaterialApi::class)
class PickImageAction(
    val scope: CoroutineScope, val pickLauncher: ActivityResultLauncher<Intent>, val dialogState: ModalBottomSheetState
) : Function0<Unit> {
    override fun invoke() {
        if (!CommonUtils.isDoubleClick()) {
            // Hiding runs in a coroutine, so the picker launch below does not wait for the sheet
            // animation.
            scope.launch { hidePictureDialogForPick(dialogState) }

            val intent = Intent(Intent.ACTION_PICK)
            intent.type = "image/*"
            pickLauncher.launch(intent)
        }
    }
}
