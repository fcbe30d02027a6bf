/*
 * Wraps a MutableState<Boolean> as a (Boolean) -> Unit callback and writes each argument straight
 * into the state's value.
 */
package app.zfb.face

import androidx.compose.runtime.MutableState

/**
 * 函数类：Boolean -> Unit，用于更新 Boolean 状态
 */
class BooleanStateSetter(
    private val state: MutableState<Boolean>
) : (Boolean) -> Unit {
    override fun invoke(newValue: Boolean) {
        state.value = newValue
    }
}
