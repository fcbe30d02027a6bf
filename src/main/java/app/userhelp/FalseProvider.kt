/*
 * Singleton supplier whose each call returns the result of i1_2.u applied to false.
 */
package app.userhelp

import coroutines.util.i1_2

object FalseProvider : () -> Any {
    override fun invoke(): Any {
        return i1_2.u(false)
    }
}
