/*
 * Adapts a MutableState<String> into a (String) -> Unit callback that stores each value it
 * receives.
 */
package app.privobex.screens

import androidx.compose.runtime.MutableState

class SetStringStateLambda(private val valueState: MutableState<String>) : (String) -> Unit {
    override fun invoke(value: String) {
        valueState.value = value
    }
}
