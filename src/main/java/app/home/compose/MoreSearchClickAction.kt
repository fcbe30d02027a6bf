/*
 * Each call to n() passes navController and the string "more_search" to e4.k_2.l.
 */
package app.home.compose

class MoreSearchClickAction(
    val navController: e4.w_2
) : yl.n_2(0), xl.a_2 {

    override fun n(): Any? {
        e4.k_2.l(navController, "more_search", null, 6)
        return ll.o_2.a
    }
}
