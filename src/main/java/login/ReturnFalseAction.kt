/*
 * Factory that creates a new Compose Boolean state starting at false on each call.
 */
package login

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

object ReturnFalseAction : () -> MutableState<Boolean> {
    override fun invoke(): MutableState<Boolean> = mutableStateOf(false)
}
