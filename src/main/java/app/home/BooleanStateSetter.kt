package app.home

import androidx.compose.runtime.MutableState

/** Writes the given value into a MutableState<Boolean>. */
internal class BooleanStateSetter(private val state: MutableState<Boolean>) : (Boolean) -> Unit {
    /**
     * Writing the state makes Compose recompose whatever reads this value.
     */
    override fun invoke(value: Boolean) { state.value = value }
}
