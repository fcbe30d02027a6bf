/*
 * Stores the given position as the view model's tabIndex state, and nothing in it suspends.
 */
package app.privobex.ui2

import com.wy.gxyibaoapplication.compose_ui.main.gxyb.GxybMainViewModel

suspend fun moreServiceScrollInit(viewModel: GxybMainViewModel, positon: Int) {
    viewModel.tabIndex.value = positon
}
