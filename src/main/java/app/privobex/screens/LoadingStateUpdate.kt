/*
 * Writes isLoading into the view model's loadingState; nothing in the body suspends.
 */
package app.privobex.screens

import com.wy.gxyibaoapplication.compose_ui.main.gxyb.GxybMainViewModel

suspend fun setLoadingState(
    viewModel: GxybMainViewModel,
    isLoading: Boolean,
) {
    viewModel.loadingState.value = isLoading
}
