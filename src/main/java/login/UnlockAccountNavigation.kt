/*
 * A no-argument callback that navigates to the "gxyb_login_unlock_account" route when invoked.
 */
package login

import navigation.navigateTo

class UnlockAccountNavigation(private val navController: e4.w_2) : Function0<Unit> {
    override fun invoke() {
        navigateTo(navController, "gxyb_login_unlock_account")
    }
}
