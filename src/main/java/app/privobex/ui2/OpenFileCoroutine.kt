/*
 * Suspending action with no suspension point; one run resets dataState, so observers then see
 * null.
 */
package app.privobex.ui2

import com.wy.gxyibaoapplication.compose_ui.main.gxyb.GxybMainViewModel

/**
 * Only clears viewModel.dataState.
 */
internal class OpenFileCoroutine(
    private val viewModel: GxybMainViewModel
) {

    suspend operator fun invoke() {
        viewModel.dataState.value = null
    }
}
