/*
 * Suspends while emitting the given loading flag into the view model's isLoading.
 */
package app.elromex

import com.wy.gxyibaoapplication.compose_ui.main.dzpz.DzpzMainViewModel

internal suspend fun setLoadingStateCoroutine(viewModel: DzpzMainViewModel, isLoading: Boolean) {
  viewModel.isLoading.emit(isLoading)
}
