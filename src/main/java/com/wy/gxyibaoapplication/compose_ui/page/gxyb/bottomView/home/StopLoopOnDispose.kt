/*
 * Disposal callback that sets the shared loopNews flag to false, so scrollNewsCardLoop exits at
 * its next loop check.
 */
package com.wy.gxyibaoapplication.compose_ui.page.gxyb.bottomView.home

import androidx.compose.runtime.DisposableEffectResult
import kotlin.jvm.internal.Ref

/**
 * 在dispose事件中停止轮播
 */
class StopLoopOnDispose(private val loopNews: Ref.BooleanRef) : DisposableEffectResult {
    override fun dispose() {
        loopNews.element = false
    }
}
