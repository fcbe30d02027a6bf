/*
 * DisposableEffect result whose dispose does nothing, for effects that need no cleanup.
 */
package com.wy.gxyibaoapplication.compose_ui.page.dralatro.home

import androidx.compose.runtime.DisposableEffectResult

private class MainTopDisposable : DisposableEffectResult {
    override fun dispose() {
    }
}
