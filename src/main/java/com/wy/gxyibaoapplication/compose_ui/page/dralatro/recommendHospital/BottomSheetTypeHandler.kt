/*
 * Sets the requested bottom-sheet type, then opens the modal sheet.
 */
package com.wy.gxyibaoapplication.compose_ui.page.dralatro.recommendHospital

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class BottomSheetTypeHandler(
    private val scope: CoroutineScope,
    private val bottomSheetType: MutableState<String>,
    private val bottomSheetState: ModalBottomSheetState,
) : (String) -> Unit {
    override fun invoke(type: String) {
        bottomSheetType.value = type
        // The type is set before show() is launched, so the sheet opens with the new content;
        // show() suspends, so it needs the given scope.
        scope.launch {
            bottomSheetState.show()
        }
    }
}
