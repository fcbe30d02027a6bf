/*
 * Exposes a boolean Compose state as a one-argument callback that writes each value it receives; a
 * non-Boolean argument fails the cast.
 */
package login

import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Lambda

class LoginStateSetter(
    val state: MutableState<Boolean>
) : Lambda<Any>(1), (Any?) -> Any {
    override fun invoke(value: Any?): Any {
        state.value = value as Boolean
        return Unit
    }
}
