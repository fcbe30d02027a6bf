package app.issue

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState

@OptIn(ExperimentalMaterialApi::class)
internal suspend fun hidePictureDialogForPhoto(dialogState: ModalBottomSheetState) {
    // Same body as hidePictureDialogForPick; TakePhotoAction uses this one, and PickImageAction
    // uses the other.
    dialogState.hide()
}
