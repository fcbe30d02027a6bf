/*
 * Click handler for a bottom tab. It calls c0.b_2.a with the tab's route only when the current
 * route string differs, so tapping the tab already shown does nothing.
 */
package app.webview

import app.home2.BottomNavItem

internal class NavigateIfChangedAction(
    private val navCtrl: e4.w_2,
    private val tab: BottomNavItem
) : () -> Unit {
    override fun invoke() {
        val backStateRoute = navCtrl.f()?.i.toString()
        if (backStateRoute != tab.route) {
            c0.b_2.a(navCtrl, tab.route)
        }
    }
}
