/*
 * Reports the hide through hideAction(true), then suspends in bottomSheetState.hide() until the
 * sheet is hidden, so it must run in a coroutine.
 */
package com.wy.gxyibaoapplication.compose_ui.widgets

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState

//第二处隐藏弹窗逻辑
@OptIn(ExperimentalMaterialApi::class)
suspend fun showPictureDialogHideSecond(
    hideAction: (Boolean) -> Unit, bottomSheetState: ModalBottomSheetState
) {
    hideAction(true)
    bottomSheetState.hide()
}
