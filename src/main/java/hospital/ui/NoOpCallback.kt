/*
 * Lets a DisposableEffect block return its required result without doing any cleanup.
 */
package hospital.ui

import androidx.compose.runtime.DisposableEffectResult

/**
 * 不做任何清理的 [DisposableEffectResult]。
 */
class NoOpCallback : DisposableEffectResult {
    override fun dispose() {}
}
