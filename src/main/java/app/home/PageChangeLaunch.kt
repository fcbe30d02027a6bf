/*
 * Page-change callback that writes the new page into mainViewModel.selectedPage inside a coroutine
 * launched in the given scope; if that scope is already cancelled, the write does not happen.
 */
package app.home

import com.wy.gxyibaoapplication.compose_ui.main.gxyb.GxybMainViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class PageChangeLaunch(private val scope: CoroutineScope, private val mainViewModel: GxybMainViewModel) : Function1<Int, Unit> {
    override fun invoke(page: Int) {
        scope.launch { mainViewModel.selectedPage.value = page }
    }
}
