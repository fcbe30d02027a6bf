/*
 * Cleanup result for a DisposableEffect: when the effect leaves composition, it passes the current
 * vertical scroll offset to the main view model.
 */
package com.wy.gxyibaoapplication.compose_ui.page.gxyb.bottomView.home

import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.DisposableEffectResult
import com.wy.gxyibaoapplication.compose_ui.main.gxyb.GxybMainViewModel
import kotlin.jvm.internal.Ref

internal class HomeScrollDisposable(
    private val mainVM: GxybMainViewModel,
    private val vScrollState: Ref.ObjectRef<ScrollState>,
) : DisposableEffectResult {
    override fun dispose() {
        // The Ref is read when dispose runs, so the ScrollState stored in it at that moment is
        // used, not the one present when this object was built.
        mainVM.emitHomeScrollInit(vScrollState.element.value)
    }
}
