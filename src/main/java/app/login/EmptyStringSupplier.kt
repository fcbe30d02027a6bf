/*
 * Each call returns a new mutable Compose string state that starts empty, so no two callers share
 * one instance.
 */
package app.login

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

internal object EmptyStringSupplier : () -> MutableState<String> {
    override fun invoke(): MutableState<String> = mutableStateOf("")
}
