/*
 * Writes each Boolean it receives into the shared state, so Compose readers of that state
 * recompose.
 */
package app.web

import androidx.compose.runtime.MutableState

class BooleanStateSetter2(
    private val showWebViewGone: MutableState<Boolean>
    ) : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        this.showWebViewGone.value = value
    }
}
