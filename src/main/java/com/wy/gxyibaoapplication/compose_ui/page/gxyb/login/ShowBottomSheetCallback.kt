/*
 * Lets a non-suspending callback open the sheet by launching the suspending show() in the given
 * scope.
 */
package com.wy.gxyibaoapplication.compose_ui.page.gxyb.login

import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** Shows the modal bottom sheet in [scope]. */
internal class ShowBottomSheetCallback(
    private val scope: CoroutineScope,
    private val bottomSheetState: ModalBottomSheetState
) : () -> Unit {

    override fun invoke() {
        // Returns before the sheet finishes showing, and cancelling the scope cancels the show.
        scope.launch { bottomSheetState.show() }
    }
}
