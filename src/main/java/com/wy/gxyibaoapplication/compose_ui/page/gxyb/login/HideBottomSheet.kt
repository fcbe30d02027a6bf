/*
 * Hides the modal bottom sheet; because it suspends, callers launch it from a coroutine.
 */
package com.wy.gxyibaoapplication.compose_ui.page.gxyb.login

import androidx.compose.material.ModalBottomSheetState

/**
 * 隐藏指纹选择弹框
 */
internal suspend fun hideBottomSheet(bottomSheetState: ModalBottomSheetState){
    bottomSheetState.hide()
}
