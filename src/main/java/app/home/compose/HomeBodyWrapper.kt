/*
 * Calls HomeScreen with navController and hospital, passing changed with its lowest bit set, so 72
 * becomes 73.
 */
package app.home.compose

import data.HospitalItem

class HomeBodyWrapper(
    val changed: Int,
    val navController: e4.w_2,
    val hospital: HospitalItem
) : yl.n_2(2), xl.p {

    override fun g0(o1: Any?, o2: Any?): Any? {
        val composer = o1 as l0.g_2
        HomeScreen(changed or 1, composer, navController, hospital)
        return ll.o_2.a
    }
}
