/*
 * Emits the fixed index into the main view model's indexChooseSever; invoke is suspending, so it
 * must run inside a coroutine.
 */
package com.wy.gxyibaoapplication.compose_ui.page.gxyb.bottomView.moreService

import com.wy.gxyibaoapplication.compose_ui.main.gxyb.GxybMainViewModel

class MoreServicePage2Emit(
    private val mainVM: GxybMainViewModel,
    private val index: Int
) {
    suspend operator fun invoke() {
        mainVM.indexChooseSever.emit(index)
    }
}
