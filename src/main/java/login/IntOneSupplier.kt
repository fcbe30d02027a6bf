/*
 * Returns a new Compose mutable state holding the integer 1 on every call.
 */
package login

import androidx.compose.runtime.mutableStateOf

object IntOneSupplier : Function0<Any?> {
    override fun invoke(): Any? {
        return mutableStateOf(1)
    }
}
