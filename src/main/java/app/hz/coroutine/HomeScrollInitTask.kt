package app.hz.coroutine

import com.wy.gxyibaoapplication.viewModel.HZActivityViewModel

/**
 * Writes the given index into viewModel.countState with no range check.
 */
class HomeScrollInitTask(private val viewModel: HZActivityViewModel, private val index: Int) {
    fun run() {
        viewModel.countState.value = index
    }
}
