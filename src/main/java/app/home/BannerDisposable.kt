/*
 * Ends the banner auto-scroll on dispose by clearing the shared running flag, which the loop
 * checks before each wait.
 */
package app.home

import androidx.compose.runtime.DisposableEffectResult

internal class BannerDisposable : DisposableEffectResult {
    private val running: kotlin.jvm.internal.Ref.BooleanRef

    constructor(running: kotlin.jvm.internal.Ref.BooleanRef) {
        this.running = running
    }

    override fun dispose() {
        running.element = false
    }
}
