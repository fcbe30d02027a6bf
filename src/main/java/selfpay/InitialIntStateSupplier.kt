/*
 * Creates a new observable Int state holding 0 on each call.
 */
package selfpay

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

object InitialIntStateSupplier : () -> MutableState<Int> {
    override fun invoke(): MutableState<Int> = mutableStateOf(0)
}
