package fennenia

import androidx.compose.runtime.MutableState

/**
 * Value-change callback that stores each new code text into its state.
 */
private class CodeStateSetter(private val state: MutableState<String>) : Function1<String, Unit> {
    override fun invoke(input: String) {
        state.value = input
    }
}
