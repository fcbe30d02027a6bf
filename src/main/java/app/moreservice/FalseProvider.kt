/*
 * Initializer that creates a new mutable boolean state, starting false, on every call.
 */
package app.moreservice

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

object FalseProvider : Function0<MutableState<Boolean>> {
    override fun invoke(): MutableState<Boolean> {

        return mutableStateOf(false)
    }

}
