package fennenia

import androidx.compose.runtime.MutableState

/**
 * Resets the held text to an empty string when invoked.
 */
private class ClearRealNameState(private val state: MutableState<String>) : Function0<Unit> {
    override fun invoke() {
        state.value = ""
    }
}
