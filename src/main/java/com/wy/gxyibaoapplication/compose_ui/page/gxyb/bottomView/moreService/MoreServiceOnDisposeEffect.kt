/*
 * Compose disposable-effect result that passes the current value of the given Int state to the
 * main view model when the effect leaves composition.
 */
package com.wy.gxyibaoapplication.compose_ui.page.gxyb.bottomView.moreService

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.State
import com.wy.gxyibaoapplication.compose_ui.main.gxyb.GxybMainViewModel

class MoreServiceOnDisposeEffect(
    private val mainVM: GxybMainViewModel,
    private val scrollFirstVisibleItemIndex2Delegate: State<Int>
) : DisposableEffectResult {
    /**
     * The state is read here rather than stored at construction, so the value sent is the latest
     * one at disposal time.
     */
    override fun dispose() {
        // 离开时记录当前第一个可见项的位置
        mainVM.emitMoreServiceScrollInit(scrollFirstVisibleItemIndex2Delegate.value)
    }
}
