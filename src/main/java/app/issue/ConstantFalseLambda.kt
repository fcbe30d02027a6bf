/*
 * Supplies a fresh Compose state holding false each time it is invoked.
 */
package app.issue

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

internal object ConstantFalseLambda : () -> MutableState<Boolean> {
    override fun invoke(): MutableState<Boolean> = mutableStateOf(false)
}
