/*
 * Dispose result that does nothing, for an effect with no cleanup.
 */
package com.wy.gxyibaoapplication.compose_ui.widgets

import androidx.compose.runtime.DisposableEffectResult

private class CustomToastOnDispose : DisposableEffectResult {
    override fun dispose() {
        // no-op
    }
}
