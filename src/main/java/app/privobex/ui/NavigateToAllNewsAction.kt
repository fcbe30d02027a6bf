/*
 * Unless AppUtils2 reports preview mode, hands the stored controller and a fixed route string to
 * e4.k_2.l, and otherwise does nothing.
 */
package app.privobex.ui

import app.util2.AppUtils2

class NavigateToAllNewsAction(
    val navController: e4.w_2
) : () -> Unit {
    override fun invoke() {
        if (!AppUtils2.isPreviewMode()) {
            e4.k_2.l(navController, "gxyb_yb_main_all_news", null, 6)
        }
    }
}
