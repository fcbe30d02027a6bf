/*
 * Factory that creates a new Compose string state starting empty on each call.
 */
package login

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

object EmptyStringSupplier : () -> MutableState<String> {
    override fun invoke(): MutableState<String> = mutableStateOf("")
}
