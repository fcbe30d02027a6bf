/*
 * Result for a DisposableEffect whose dispose step does nothing.
 */
package com.wy.gxyibaoapplication.compose_ui.page.dralatro.moreSearch

import androidx.compose.runtime.DisposableEffectResult

class MoreSearchViewOnDispose : DisposableEffectResult {

    override fun dispose() {
    }
}
