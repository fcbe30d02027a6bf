/*
 * An effect result whose dispose() has no body, so disposal runs no cleanup.
 */
package com.wy.gxyibaoapplication.compose_ui.page.dralatro.recommendHospital

import androidx.compose.runtime.DisposableEffectResult

class MoreRecommondHosDisposable : DisposableEffectResult {
    override fun dispose() {
    }
}
