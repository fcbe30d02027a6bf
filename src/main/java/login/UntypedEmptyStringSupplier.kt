/*
 * Returns a new Compose mutable state holding an empty string on every call.
 */
package login

import androidx.compose.runtime.mutableStateOf

object UntypedEmptyStringSupplier : Function0<Any?> {
    override fun invoke(): Any? {
        return mutableStateOf("")
    }
}
