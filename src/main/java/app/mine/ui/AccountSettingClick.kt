/*
 * On invoke, navigates to the "gxyb_account_setting" route only when isDoubleClick() returns false
 * and isAccountBound() returns true; otherwise it does nothing.
 */
package app.mine.ui

import app.util.NavHelper
import app.util2.isAccountBound
import app.util2.isDoubleClick
import e4.v_2

private class AccountSettingClick(
    private val navController: v_2
) : () -> Unit{
    override fun invoke() {
        if (!isDoubleClick()) {
            if (isAccountBound()) {
                NavHelper.navigateTo(navController, "gxyb_account_setting")
            }
        }
    }
}
