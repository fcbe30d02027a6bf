/*
 * Dispose result for a DisposableEffect: dispose() runs when the effect leaves composition and
 * does no work.
 */
package com.wy.gxyibaoapplication.compose_ui.page.gxyb.bottomView.pelbeVik

import androidx.compose.runtime.DisposableEffectResult

class PelbeVikPageOnDispose :
    DisposableEffectResult {
    override fun dispose() {
        // Nothing to release
    }
}
