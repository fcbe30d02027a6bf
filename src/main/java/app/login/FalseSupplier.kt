/*
 * Each call returns a new mutable Compose boolean state that starts false, so no two callers share
 * one instance.
 */
package app.login

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

internal object FalseSupplier : () -> MutableState<Boolean> {
    override fun invoke(): MutableState<Boolean> = mutableStateOf(false)
}
