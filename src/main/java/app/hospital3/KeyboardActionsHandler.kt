package app.hospital3

import androidx.compose.foundation.text.KeyboardActionScope

class KeyboardActionsHandler(private val onDone1: () -> Unit) : (KeyboardActionScope) -> Unit {
    /**
     * The action scope is ignored, and every keyboard action just calls onDone1.
     */
    override fun invoke(scope: KeyboardActionScope) {
        onDone1()
    }
}
