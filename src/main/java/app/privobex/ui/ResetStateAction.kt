package app.privobex.ui

import androidx.compose.runtime.MutableState

class ResetStateAction(
    private val flagState: MutableState<Boolean>
) : () -> Unit {

    /**
     * Clears the flag by writing false.
     */
    override fun invoke() {
        flagState.value = false
    }
}
