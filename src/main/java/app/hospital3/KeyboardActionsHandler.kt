package app.hospital3

import androidx.compose.foundation.text.KeyboardActionScope

class KeyboardActionsHandler(private val onDone: () -> Unit) : (KeyboardActionScope) -> Unit {
    /**
     * The action scope is ignored, and every keyboard action just calls onDone.
     */
    override fun invoke(scope: KeyboardActionScope) {
        onDone()
    }
}
