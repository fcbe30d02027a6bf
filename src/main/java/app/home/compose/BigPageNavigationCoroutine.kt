/*
 * Holds a suspend-lambda body for navController. a() builds a fresh copy for each completion, and
 * g0 builds one and runs its i with ll.o_2.a. i passes navController and the string "big_page" to
 * e4.k_2.l.
 */
package app.home.compose

@rl.e_2(c = "com.wy.gxyibaoapplication.compose_ui.page.dralatro.home.HomeKt\$mainTopView\$2\$4\$1", f = "Home.kt", l = [], m = "invokeSuspend")
class BigPageNavigationCoroutine(
    val navController: e4.w_2,
    completion: pl.d_2<in BigPageNavigationCoroutine>?
) : rl.i_2(2, completion as pl.d_2<Any?>?), xl.p {

    override fun a(value: Any?, completion: pl.d_2<*>): pl.d_2<ll.o_2> {
        return BigPageNavigationCoroutine(navController, completion as pl.d_2<in BigPageNavigationCoroutine>) as pl.d_2<ll.o_2>
    }

    override fun g0(o1: Any?, o2: Any?): Any? {
        // a() ignores the first argument, but the cast to hm.g0_2 still throws if it has another
        // type.
        return (a(o1 as hm.g0_2, o2 as pl.d_2<*>) as BigPageNavigationCoroutine).i(ll.o_2.a)
    }

    /**
     * Has no suspension point: the incoming result goes only to b0.g0_2.h, and the value returned
     * is always ll.o_2.a.
     */
    public override fun i(o1: Any?): Any? {
        b0.g0_2.h(o1)
        e4.k_2.l(navController, "big_page", null, 6)
        return ll.o_2.a
    }
}
