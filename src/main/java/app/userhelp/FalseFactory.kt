/*
 * Stateless supplier that returns whatever i1_2.u yields for false on every call.
 */
package app.userhelp

import coroutines.util.i1_2

object FalseFactory : () -> Any {
    override fun invoke(): Any {
        return i1_2.u(false)
    }
}
