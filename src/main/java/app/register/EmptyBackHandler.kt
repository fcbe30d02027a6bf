/*
 * Disposal result with nothing to release when the effect leaves composition.
 */
package app.register

import l0.DisposableEffectResult

internal class EmptyBackHandler : DisposableEffectResult {
    override fun dispose() = Unit
}
