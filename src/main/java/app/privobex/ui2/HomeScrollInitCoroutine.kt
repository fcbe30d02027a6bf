/*
 * Stores the given position as the view model's refreshCount state, and nothing in it suspends.
 */
package app.privobex.ui2

import com.wy.gxyibaoapplication.compose_ui.main.gxyb.GxybMainViewModel

suspend fun homeScrollInit(viewModel: GxybMainViewModel, positon: Int) {
    viewModel.refreshCount.value = positon
}
