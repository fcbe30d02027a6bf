/*
 * Navigates to the "gxyb_find_psw" route on click, skipping navigation whenever isDoubleClick
 * returns true.
 */
package app.login

import androidx.navigation.NavController
import app.util.NavHelper
import app.util2.isDoubleClick

internal class FindPasswordAction(
    private val navigator: NavController
) : () -> Unit {
    override fun invoke() {
        if (!isDoubleClick()) {
            NavHelper.navigateTo(navigator, "gxyb_find_psw")
        }
    }
}
