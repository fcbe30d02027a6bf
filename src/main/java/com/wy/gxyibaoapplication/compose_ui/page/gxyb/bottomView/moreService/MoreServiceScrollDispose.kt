/*
 * Disposal result for a Compose effect: when the effect is disposed, it reports the current
 * vertical scroll offset to the main view model.
 */
package com.wy.gxyibaoapplication.compose_ui.page.gxyb.bottomView.moreService

import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.DisposableEffectResult
import com.wy.gxyibaoapplication.compose_ui.main.gxyb.GxybMainViewModel
import kotlin.jvm.internal.Ref

class MoreServiceScrollDispose(
    private val mainVM: GxybMainViewModel,
    private val vScrollState: Ref.ObjectRef<ScrollState>
) : DisposableEffectResult {
    override fun dispose() {
        // The ref's element must be assigned before disposal, or the !! throws.
        mainVM.emitMoreServiceScrollInit(vScrollState.element!!.value)
    }
}
