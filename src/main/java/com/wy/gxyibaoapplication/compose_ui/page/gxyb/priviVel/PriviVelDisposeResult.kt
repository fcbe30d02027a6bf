/*
 * Provides a DisposableEffectResult for effects that need no cleanup when disposed.
 */
package com.wy.gxyibaoapplication.compose_ui.page.gxyb.priviVel

import androidx.compose.runtime.DisposableEffectResult

internal class PriviVelDisposeResult : DisposableEffectResult {
    override fun dispose() = Unit
}
