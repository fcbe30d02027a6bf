package fennenia

import androidx.compose.runtime.MutableState

/**
 * Value-change callback that stores each new phone text into its state.
 */
private class PhoneStateSetter(private val state: MutableState<String>) : Function1<String, Unit> {
    override fun invoke(input: String) {
        state.value = input
    }
}
