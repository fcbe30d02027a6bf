/*
 * Sets the shared Ref.BooleanRef to false when a() runs, ending loops that poll it.
 */
package app.dralatro.home

import kotlin.jvm.internal.Ref
import n0.s0_2

class FlagResetCallback(private val runningFlag: Ref.BooleanRef) : s0_2 {
    override fun a() {
        runningFlag.element = false
    }
}
