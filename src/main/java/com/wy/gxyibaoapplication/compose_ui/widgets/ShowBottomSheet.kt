/*
 * Suspends until the bottom sheet's show call returns, so callers need a coroutine.
 */
package com.wy.gxyibaoapplication.compose_ui.widgets

import androidx.compose.material.ModalBottomSheetState

private suspend fun showBottomSheet(bottomSheetState: ModalBottomSheetState) {
    bottomSheetState.show()
}
