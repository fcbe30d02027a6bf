package fennenia

import androidx.compose.runtime.MutableState

/**
 * Resets the code text to an empty string when invoked.
 */
private class ClearCodeState(private val state: MutableState<String>) : Function0<Unit> {
    override fun invoke() {
        state.value = ""
    }
}
