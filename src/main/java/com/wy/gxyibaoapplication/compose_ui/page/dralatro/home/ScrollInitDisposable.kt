/*
 * DisposableEffect cleanup that passes the current vertical scroll offset to the view model
 * through emitHomeScrollInit.
 */
package com.wy.gxyibaoapplication.compose_ui.page.dralatro.home

import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.DisposableEffectResult
import com.wy.gxyibaoapplication.viewModel.HZActivityViewModel
import kotlin.jvm.internal.Ref

private class ScrollInitDisposable(
    private val hzViewModel: HZActivityViewModel,
    private val vScrollState: Ref.ObjectRef<ScrollState>
) : DisposableEffectResult {
    override fun dispose() {
        // element is read at dispose time, so the offset comes from whichever ScrollState the ref
        // holds then.
        hzViewModel.emitHomeScrollInit(vScrollState.element.value)
    }
}
