/*
 * Calls the held action unless AppUtils.isDoubleClick returns true.
 */
package app.home

import app.util2.AppUtils

class LoginGuardAction(
    private val action: () -> Unit
) : () -> Unit {
    override fun invoke() {
        if (!AppUtils.isDoubleClick()) {
            action()
        }
    }
}
