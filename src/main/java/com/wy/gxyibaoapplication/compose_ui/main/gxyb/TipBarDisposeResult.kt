/*
 * Provides a DisposableEffectResult whose dispose does nothing.
 */
package com.wy.gxyibaoapplication.compose_ui.main.gxyb

import androidx.compose.runtime.DisposableEffectResult

class TipBarDisposeResult : DisposableEffectResult {
    override fun dispose() = Unit
}
