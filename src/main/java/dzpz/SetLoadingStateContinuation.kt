/*
 * Writes the given flag into the view model's loading state. Although the method is marked
 * suspend, nothing in it suspends.
 */
package dzpz

import com.wy.gxyibaoapplication.compose_ui.main.dzpz.DzpzMainViewModel

internal class SetLoadingStateContinuation(
    private val viewModel: DzpzMainViewModel,
    private val loading: Boolean
) {
    suspend operator fun invoke() {
        viewModel.loading.value = loading
    }
}
