/*
 * Adapts a no-argument callback to a keyboard action handler that ignores its scope.
 */
package app.callbacks

import androidx.compose.foundation.text.KeyboardActionScope

class KeyboardDoneAction(private val onDone: () -> Unit) : (KeyboardActionScope) -> Unit {
    override fun invoke(scope: KeyboardActionScope) {
        onDone()
    }
}
