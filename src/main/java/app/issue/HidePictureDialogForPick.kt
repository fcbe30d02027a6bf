/*
 * Hides the picture bottom sheet, suspending until the sheet's hide animation ends.
 */
package app.issue

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState

@OptIn(ExperimentalMaterialApi::class)
internal suspend fun hidePictureDialogForPick(dialogState: ModalBottomSheetState) {
    dialogState.hide()
}
