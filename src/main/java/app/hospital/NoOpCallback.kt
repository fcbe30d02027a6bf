package app.hospital

import androidx.compose.runtime.DisposableEffectResult

/** 释放时不做任何清理 */
class NoOpCallback : DisposableEffectResult { override fun dispose() {} }
