/*
 * Writes isLoading into the view model's cityLoading value.
 */
package app.privobex.ui2

import com.wy.gxyibaoapplication.compose_ui.main.gxyb.GxybMainViewModel

private fun setLoadingStateContinuation(viewModel: GxybMainViewModel, isLoading: Boolean) {
    viewModel.cityLoading.value = isLoading

}
