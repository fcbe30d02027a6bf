/*
 * On invoke, navigates to the "gxyb_fuwu" route with named arguments, skipping the tap when
 * isDoubleClick() returns true.
 */
package app.mine.ui

import app.util.NavHelper
import app.util2.isDoubleClick
import e4.v_2

private class ServiceClick(
    private val navController: v_2
) : () -> Unit{
    override fun invoke() {
        if (!isDoubleClick()) {
            // 点击跳转
            NavHelper.navigateTo(
                navController = navController,
                route = "gxyb_fuwu"
            )
        }
    }
}
