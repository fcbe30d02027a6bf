/*
 * On invoke, navigates to the "gxyb_login" route unless isDoubleClick() returns true.
 */
package app.mine.ui

import app.util.NavHelper
import app.util2.isDoubleClick
import e4.v_2

private class LoginClick(
    private val navController: v_2
) : () -> Unit {
    override fun invoke() {
        if (!isDoubleClick()) {
            // 跳转登录页面
            NavHelper.navigateTo(navController, "gxyb_login")
        }
    }
}
