/*
 * Serves as a DisposableEffect result. On dispose it cancels the timer currently held in the
 * state, so the countdown stops when the effect leaves.
 */
package com.wy.gxyibaoapplication.compose_ui.page.gxyb.accountSetting

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.MutableState

/**
 * 文件名：TimerDisposer
 * 描述：销毁时取消计时器
 */
class TimerDisposer(private val timer: MutableState<ResetMobileTimer>) :
    DisposableEffectResult {
    override fun dispose() {
        timer.value.cancel()
    }
}
