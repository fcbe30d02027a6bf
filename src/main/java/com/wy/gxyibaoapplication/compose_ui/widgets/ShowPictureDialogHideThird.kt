/*
 * Follows the same order as showPictureDialogHideSecond: hideAction(true) first, then a suspending
 * bottomSheetState.hide() that returns once the sheet is hidden.
 */
package com.wy.gxyibaoapplication.compose_ui.widgets

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState

//第三处隐藏弹窗逻辑
@OptIn(ExperimentalMaterialApi::class)
suspend fun showPictureDialogHideThird(
    hideAction: (Boolean) -> Unit, bottomSheetState: ModalBottomSheetState
) {
    hideAction(true)
    bottomSheetState.hide()
}
