/*
 * No-argument action that empties the held code text state.
 */
package app.register

import l0.MutableState

internal class ClearCodeStateAction(
    private val textState: MutableState<String>,
) : () -> Unit {
    override fun invoke() {
        textState.value = ""
    }
}
