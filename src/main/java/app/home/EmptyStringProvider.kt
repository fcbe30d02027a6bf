/*
 * Creates a new mutable Compose state starting as an empty string on each call.
 */
package app.home

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

private object EmptyStringProvider : () -> MutableState<String> {
    override fun invoke(): MutableState<String> = mutableStateOf("")
}
