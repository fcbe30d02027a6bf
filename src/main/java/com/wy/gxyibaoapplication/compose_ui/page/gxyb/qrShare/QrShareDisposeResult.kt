/*
 * A DisposableEffectResult whose dispose does nothing, so no cleanup runs.
 */
package com.wy.gxyibaoapplication.compose_ui.page.gxyb.qrShare

import androidx.compose.runtime.DisposableEffectResult

private class QrShareDisposeResult : DisposableEffectResult {
    override fun dispose() {

    }
}
