/*
 * Disposal result whose dispose does nothing, so ending the effect releases nothing.
 */
package com.wy.gxyibaoapplication.compose_ui.widgets

import androidx.compose.runtime.DisposableEffectResult

class PelbeVikDisposableEffectResult: DisposableEffectResult {
    override fun dispose() {
    }
}
