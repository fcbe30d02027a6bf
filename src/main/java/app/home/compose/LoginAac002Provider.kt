package app.home.compose

import common.UserSession

import g0.l2_2

/**
 * Returns loginUser's aac002 as text through l2_2.f. A null loginUser yields "null".
 */
object LoginAac002Provider : yl.n_2(0), xl.a_2 {
    override fun n(): Any? {
        val loginUser = UserSession.loginUser
        return l2_2.f(loginUser?.aac002.toString())
    }
}
