/*
 * No-argument action that sets the held flag back to false.
 */
package app.register

import l0.MutableState

internal class ResetBooleanStateAction(
    private val flag: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        flag.value = false
    }
}
