/*
 * Holds five reusable composable labels for the login forms, each drawn through
 * AccountScreens.showMaskedPhone: ID number, phone number, verification code, new password and
 * confirm new password.
 */
package app.login

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import c0.e
import h.w

object LoginComposables {
    val idNumberLabel: @Composable () -> Unit = {
        AccountScreens.showMaskedPhone(
            "身份证号:", modifier = Modifier.e(90.dp).w(12.dp)
        )
    }
    val phoneLabel: @Composable () -> Unit = {
        AccountScreens.showMaskedPhone(
            "手机号码:", modifier = Modifier.e(90.dp).w(12.dp)
        )
    }
    val codeLabel: @Composable () -> Unit = {
        AccountScreens.showMaskedPhone(
            "验证码:", modifier = Modifier.e(90.dp).w(12.dp)
        )
    }
    /**
     * Unlike the three labels above, the two password labels pass no modifier, so the callee's
     * default applies.
     */
    val newPasswordLabel: @Composable () -> Unit = {
        AccountScreens.showMaskedPhone(
            "输入新密码:"
        )
    }
    val confirmPasswordLabel: @Composable () -> Unit = {
        AccountScreens.showMaskedPhone(
            "确认新密码:"
        )
    }
}
