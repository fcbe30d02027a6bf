package fennenia

import androidx.compose.runtime.MutableState

/**
 * Resets the phone text to an empty string when invoked.
 */
private class ClearPhoneState(private val state: MutableState<String>) : Function0<Unit> {
    override fun invoke() {
        state.value = ""
    }
}
