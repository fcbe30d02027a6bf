/*
 * Copies the given flag into the view model's loadingState when run; nothing is posted.
 */
package app.hz.coroutine

import com.wy.gxyibaoapplication.viewModel.HZActivityViewModel

class SetLoadingStateJob(
    private val viewModel: HZActivityViewModel,
    private val loading: Boolean
) {
    suspend fun run() {
        viewModel.loadingState.value = loading
    }
}
