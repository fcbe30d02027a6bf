/*
 * Inverts the shared expanded flag on each call, so two taps return it to its earlier value.
 */
package app.dralatro.search

import androidx.compose.runtime.MutableState

/** 切换菜单展开标志的匿名函数对象，供可点击修饰符使用。 */
class ToggleFlagAction(
    private val expandedState: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        expandedState.value = !expandedState.value
    }
}
