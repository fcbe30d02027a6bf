/*
 * Click handler that sends users to login, ignoring clicks that come too quickly.
 */
package app.privobex.main

import util.LoginClickUtil

internal class LoginCheckAction : (() -> Unit) {
    override fun invoke() {
        if (!LoginClickUtil.isFastClick() && LoginClickUtil.needLogin()) {
            LoginClickUtil.toLogin()
        }
    }
}
