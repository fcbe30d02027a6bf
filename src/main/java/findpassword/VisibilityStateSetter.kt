/*
 * Stores each passed Boolean into the wrapped MutableState, so Compose readers of it recompose.
 */
package findpassword

import androidx.compose.runtime.MutableState

class VisibilityStateSetter(
    private val state: MutableState<Boolean>
) : Function1<Boolean, Unit> {
    override fun invoke(value: Boolean) {
        state.value = value
    }
}
