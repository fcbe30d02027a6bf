/*
 * Returns the result of l2_2.f(false) on every call to n.
 */
package app.feedback

import g0.l2_2

object FalseStateFactory : yl.n_2(0), xl.a_2<Any> {

    override fun n(): Any {
        return l2_2.f(false)
    }
}
