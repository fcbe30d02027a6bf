/*
 * Callback that sets the captured Boolean state to false each time it runs, and does nothing else.
 */
package app.moreservice

import kotlin.jvm.internal.Lambda

class ResetFlagAction(@JvmField val flagState: n0.l1_2<Boolean>) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        flagState.value = false
    }
}
