/*
 * Index callback that sends the chosen index to the main view model's indexYbSever flow.
 */
package com.wy.gxyibaoapplication.compose_ui.page.gxyb.bottomView.home

import com.wy.gxyibaoapplication.compose_ui.main.gxyb.GxybMainViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class YbIndexSelector(
    private val scope: CoroutineScope,
    private val mainVM: GxybMainViewModel,
) : (Int) -> Unit {
    override fun invoke(index: Int) {
        // emit can suspend, so it runs in a launched coroutine and the callback returns at once.
        scope.launch {
            mainVM.indexYbSever.emit(index)
        }
    }
}
