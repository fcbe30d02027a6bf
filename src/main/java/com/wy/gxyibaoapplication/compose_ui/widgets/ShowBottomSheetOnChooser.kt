/*
 * Launches the suspending show of the bottom sheet in the given scope, so plain non-suspending
 * callers can trigger it.
 */
package com.wy.gxyibaoapplication.compose_ui.widgets

import androidx.compose.material.ModalBottomSheetState

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ShowBottomSheetOnChooser(
    private val scope:CoroutineScope,
    private val bottomSheetState: ModalBottomSheetState
    ) : () -> Unit {

    override fun invoke() {
        scope.launch { bottomSheetState.show() }
    }

}
