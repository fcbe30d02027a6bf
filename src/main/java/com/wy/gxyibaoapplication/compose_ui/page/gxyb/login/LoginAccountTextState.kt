/*
 * Builds the initial account text state from the last login user that the view model holds,
 * falling back to an empty string.
 */
package com.wy.gxyibaoapplication.compose_ui.page.gxyb.login

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

internal class LoginAccountTextState(private val loginVM : LoginViewModel) : () -> MutableState<String>{
    override fun invoke(): MutableState<String> {
        // Called before lastLoginUser is read, so the checks below see whatever this call leaves
        // there.
        loginVM.getLastLoginUser()
        // The result is blank when the user is null, the name is null or empty, or the name's text
        // is "null" or "NULL". For example, a stored name "NULL" gives "", while "abc" is kept.
        return mutableStateOf(
            if (loginVM.lastLoginUser == null
                || loginVM.lastLoginUser!!.inputLoginName.isNullOrEmpty()
                || loginVM.lastLoginUser?.inputLoginName.toString() == "null"
                || loginVM.lastLoginUser?.inputLoginName.toString() == "NULL"

            )
                ""
            else
                loginVM.lastLoginUser?.inputLoginName.toString()
        )
    }
}
