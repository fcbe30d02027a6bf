/*
 * Supplies a MutableState<String> by passing an empty string to i1_2.u on every call.
 */
package app.login

import coroutines.util.i1_2

internal object BlankStringSupplierTwo : kotlin.jvm.functions.Function0<androidx.compose.runtime.MutableState<String>> {
    override fun invoke(): androidx.compose.runtime.MutableState<String> {
        return i1_2.u("")
    }
}
