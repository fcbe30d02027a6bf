/*
 * Initializer that creates a new mutable string state, starting empty, on every call.
 */
package app.moreservice

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

object EmptyStringProvider : Function0<MutableState<String>> {
    override fun invoke(): MutableState<String> {

        return mutableStateOf("")
    }

}
