package com.wy.gxyibaoapplication.compose_ui.page.gxyb.login

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.wy.gxyibaoapplication.R
import com.wy.gxyibaoapplication.compose_ui.widgets.LoginEdit

@Composable
private fun smsLoginEdit(
    validTicks: Int, errPhoneText: String, errValidText: String,
    loginPhoneText: String, onPhoneChange: (String) -> Unit,
    loginValidText: String, onValidChange: (String) -> Unit,
    onClickValid: (() -> Unit)? = null
) {
    LoginEdit(
        modifier = Modifier
            .padding(horizontal = 24.dp)
            .fillMaxWidth(),
        hint = stringResource(id = R.string.login_sms_hint),
        text = loginPhoneText,
        errText = errPhoneText,
        onValueChange = onPhoneChange,
        keyboardType = KeyboardType.Number,
        trailingIcon = {
            // Clears the phone number
            Icon(
                Icons.Default.Close, null,
                Modifier.clickable { onPhoneChange("") },
                tint = Color.Black
            )
        }
    )
    // A validTicks of zero or less shows the request label; a positive value shows the countdown.
    // A null onClickValid makes the button do nothing.
    LoginEdit(
        modifier = Modifier
            .padding(horizontal = 24.dp)
            .fillMaxWidth(),
        hint = stringResource(id = R.string.login_sms_valid_hint),
        text = loginValidText,
        errText = errValidText,
        smsState = true,
        onValueChange = onValidChange,
        keyboardType = KeyboardType.Number,
        trailingIcon = {
            val validBtnText = if (validTicks <= 0) "获取验证码" else "重新获取: ${validTicks}秒"
            Text(
                text = validBtnText, modifier = Modifier
                    .clip(RoundedCornerShape(15.dp))
                    .background(Color(0xFF2F79F8))
                    .clickable { onClickValid?.invoke() }
                    .padding(horizontal = 12.dp, vertical = 8.dp),
                color = Color.White, fontSize = 12.sp
            )
        },
    )
}

/**
 * 个人隐私政策{是否勾选}
 */
private fun checkYSZC(isChoose: Boolean, notChooseYSZC: () -> Unit) = if (isChoose) true
else notChooseYSZC().run { false }

/**
 * 账号提交时，账号检测{账号错误提示，密码错误提示}
 */
private fun checkAccountCommit(
    account: String,
    onAccountErrChange: (String) -> Unit,
    psw: String,
    onPswErrChange: (String) -> Unit
) = when {
    // apply runs the callback and still yields false; the password error is left as it was until
    // the account is non-empty.
    account.isEmpty() -> false.apply { onAccountErrChange("账号不能为空") }
    else -> {
        onAccountErrChange("")
        when {
            psw.isEmpty() -> false.apply { onPswErrChange("密码不能为空") }
            else -> true.apply { onPswErrChange("") }
        }
    }
}

/**
 * 短信码提交时，短信提交检测{手机编辑框错误文本提示，验证码编辑框错误文本提示}
 */
private fun checkSmsCommit(
    phoneText: String,
    onPhoneErrChange: (String) -> Unit,
    validText: String,
    onValidErrChange: (String) -> Unit
) = when {
    // Emptiness is tested before the format, so an empty field gets its own message rather than
    // the format one.
    phoneText.isEmpty() -> false.apply { onPhoneErrChange("手机号不能为空") }
    // Accepts exactly 11 digits: a leading 1, a second digit from 3 to 9, then 8 more, so
    // "13812345678" passes and "12812345678" or a 10-digit number fails.
    !phoneText.matches(Regex("^((13[0-9])|(14[0-9])|(15[0-9])|(16[0-9])|(17[0-9])|(18[0-9])|(19[0-9]))\\d{8}$")) ->
        false.apply { onPhoneErrChange("请输入正确的手机号") }
    else -> {
        // The phone error is cleared only after the number passes both checks, before the code is
        // checked.
        onPhoneErrChange("")
        when {
            validText.isEmpty() -> false.apply { onValidErrChange("验证码不能为空") }
            else -> true.apply { onValidErrChange("") }
        }
    }
}
