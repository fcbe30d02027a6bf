/*
 * Returns a new Compose mutable state holding false on every call.
 */
package login

import androidx.compose.runtime.mutableStateOf

object FalseSupplier : Function0<Any?> {
    override fun invoke(): Any? {
        return mutableStateOf(false)
    }
}
