/*
 * Shared supplier object handing back i1_2.u called with false whenever it is invoked.
 */
package app.userhelp

import coroutines.util.i1_2

object FalseSupplier : () -> Any {
    override fun invoke(): Any {
        return i1_2.u(false)
    }
}
