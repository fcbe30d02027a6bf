/*
 * Adapts a no-argument callback to a keyboard action handler and ignores the KeyboardActionScope
 * it receives.
 */
package app.moreservice

import androidx.compose.foundation.text.KeyboardActionScope

class KeyboardDoneHandler(private val onDone: () -> Unit) : Function1<KeyboardActionScope, Unit> {
    override fun invoke(scope: KeyboardActionScope) {
        onDone()
    }
}
