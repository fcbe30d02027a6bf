package login

import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Fixed form labels. The first three share a 90 dp minimum width plus 12 dp start padding so their
 * fields align. The password labels pass no modifier.
 */
internal object VerifyLabels {
    val IdNumberLabel: @Composable () -> Unit = {
        MaskedText("身份证号:", Modifier.defaultMinSize(minWidth = 90.dp).padding(start = 12.dp))
    }

    val PhoneLabel: @Composable () -> Unit = {
        MaskedText("手机号码:", Modifier.defaultMinSize(minWidth = 90.dp).padding(start = 12.dp))
    }

    val CodeLabel: @Composable () -> Unit = {
        MaskedText("验证码:", Modifier.defaultMinSize(minWidth = 90.dp).padding(start = 12.dp))
    }

    val NewPasswordLabel: @Composable () -> Unit = {
        MaskedText("输入新密码:")
    }

    val ConfirmPasswordLabel: @Composable () -> Unit = {
        MaskedText("确认新密码:")
    }
}
