/*
 * Writes a fixed index into the view model's bannerIndex state when the suspend invoke runs.
 */
package app.moreservice

import com.wy.gxyibaoapplication.compose_ui.main.gxyb.GxybMainViewModel

class SetSelectedIndexCoroutine(private val viewModel: GxybMainViewModel, private val index: Int)
 {
    suspend fun invoke() {
        viewModel.bannerIndex.value = index
    }
}
