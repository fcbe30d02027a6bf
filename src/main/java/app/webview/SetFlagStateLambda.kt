/*
 * Boolean callback that writes each received value into flagState, so Compose readers of that
 * state recompose.
 */
package app.webview

import androidx.compose.runtime.MutableState

class SetFlagStateLambda(private val flagState: MutableState<Boolean>) : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        flagState.value = value
    }
}
