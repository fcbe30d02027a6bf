/*
 * A disposable effect result whose dispose is empty, so disposal performs no cleanup.
 */
package com.wy.gxyibaoapplication.compose_ui.page.gxyb.bottomView.moreService

import androidx.compose.runtime.DisposableEffectResult

class MoreServicePage2OnDispose : DisposableEffectResult {
    override fun dispose() {
    }
}
