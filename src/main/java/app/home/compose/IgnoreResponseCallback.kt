package app.home.compose

/**
 * Accepts any single argument, ignores it, and returns ll.o_2.a.
 */
object IgnoreResponseCallback : yl.n_2(1), xl.l_2 {
    override fun e(o1: Any?): Any? {
        return ll.o_2.a
    }
}
