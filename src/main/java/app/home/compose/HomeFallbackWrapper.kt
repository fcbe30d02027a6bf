/*
 * Calls PharmacyContent with navController and viewModel, passing changed with its lowest bit set,
 * so 72 becomes 73.
 */
package app.home.compose

import com.wy.gxyibaoapplication.compose_ui.page.dralatro.home.HomeViewModel

class HomeFallbackWrapper(
    val changed: Int,
    val navController: e4.w_2,
    val viewModel: HomeViewModel
) : yl.n_2(2), xl.p {

    override fun g0(o1: Any?, o2: Any?): Any? {
        val composer = o1 as l0.g_2
        PharmacyContent(changed or 1, composer, navController, viewModel)
        return ll.o_2.a
    }
}
