/*
 * A DisposableEffect result whose dispose does nothing, for effects with no cleanup.
 */
package com.wy.gxyibaoapplication.compose_ui.page.gxyb.bottomView.mine

import androidx.compose.runtime.DisposableEffectResult

internal object NoOpDisposable : DisposableEffectResult {
    override fun dispose() = Unit
}
