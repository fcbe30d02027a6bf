package app.dralatro.home

import coroutines.util.i1_2

/**
 * Typed as () -> Any?, so callers must cast the result themselves.
 */
object FalseSupplier : () -> Any? {
    // initial state holding false
    override fun invoke(): Any? = i1_2.u(false)
}
