package app.home.compose

import common.UserSession

import g0.l2_2

/**
 * Returns loginUser's userName as text through l2_2.f. A null loginUser or a null userName yields
 * "null".
 */
object LoginUserNameProvider : yl.n_2(0), xl.a_2 {
    override fun n(): Any? {
        val loginUser = UserSession.loginUser
        return l2_2.f(loginUser?.userName.toString())
    }
}
