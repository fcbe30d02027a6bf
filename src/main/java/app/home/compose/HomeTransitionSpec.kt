/*
 * Builds a v.e_2 transition from EnterOffset and ExitOffset, then sets its d field from SizeSpec.
 */
package app.home.compose

object HomeTransitionSpec : yl.n_2(1), xl.l_2 {
    override fun e(o: Any?): Any? {
        val transition = v.e_2.d(v.m0_2.f(EnterOffset), v.m0_2.i(ExitOffset))
        transition.d = v.e_2.c(SizeSpec, 1)
        return transition
    }
}
