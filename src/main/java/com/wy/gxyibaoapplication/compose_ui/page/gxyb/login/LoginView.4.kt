package com.wy.gxyibaoapplication.compose_ui.page.gxyb.login

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.wy.gxyibaoapplication.compose_ui.widgets.LoginWayGroup

/**
 * 登录方式
 */
@Composable
private fun loginWay(
    model: LoginViewModel,
    validTicks: Int,
    loginWay: Int,
    onloginWayChange: (Int) -> Unit,
    errAccountText: String,
    loginAccountText: String,
    onAccountChange: (String) -> Unit,
    errPswText: String,
    loginPswText: String,
    onPswChange: (String) -> Unit,
    errPhoneText: String,
    loginPhoneText: String,
    onPhoneChange: (String) -> Unit,
    errValidText: String,
    loginValidText: String,
    onValidChange: (String) -> Unit,
    onClickValid: (() -> Unit)? = null

) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {


        // 1: account and password, 2: SMS code
        LoginWayGroup(loginWay) {
            // The selector reports the tapped label text, not a number. Only the two known labels
            // map to 1 and 2; any other label falls back to 1, account login.
            when (it) {
                "账号登录" -> onloginWayChange(1)
                "短信快捷登录" -> onloginWayChange(2)
                else -> onloginWayChange(1)
            }
        }
        // Vertical padding on an empty Spacer gives a 20dp gap (10dp above plus 10dp below).
        Spacer(modifier = Modifier.padding(vertical = 10.dp))
        // A loginWay other than 1 or 2 shows only the selector, with no input fields.
        when (loginWay) {
            1 -> accountAndPswLoginEdit(
                errAccountText,
                errPswText,
                loginAccountText,
                onAccountChange,
                loginPswText,
                onPswChange
            )

            // validTicks and onClickValid are used only here, so they have no effect in account
            // mode.
            2 -> smsLoginEdit(
                validTicks,
                errPhoneText,
                errValidText,
                loginPhoneText,
                onPhoneChange,
                loginValidText,
                onValidChange,
                onClickValid
            )
        }

    }
}
