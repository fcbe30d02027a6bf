package app.fennenia

import androidx.compose.runtime.MutableState

/**
 * Clicks reset messageState to an empty string; behaves the same as ClearMessageB.
 */
class ClearMessageA(
    private val messageState: MutableState<String>
) : Function0<Unit> {
    override fun invoke() {
        messageState.value = ""
    }
}
