/*
 * Each call to n() returns the string "1" passed through l2_2.f.
 */
package app.home.compose

import g0.l2_2

object ConstantOneProvider : yl.n_2(0), xl.a_2 {
    override fun n(): Any? = l2_2.f("1")
}
