/*
 * A tab-selection callback. Each call launches a coroutine on the given scope that writes the
 * chosen index to the main view model's selectedMenu.
 */
package app.privobex.ui

import com.wy.gxyibaoapplication.compose_ui.main.gxyb.GxybMainViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class OnTabSelected(
    private val scope: CoroutineScope,
    private val mainViewModel: GxybMainViewModel,
) : (Int) -> Unit {
    override fun invoke(index: Int) {
        scope.launch {
            SetCurrentIndexContinuation(mainViewModel, index).run()
        }
    }
}
