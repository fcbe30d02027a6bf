/*
 * Holds the four label composables used beside the phone, verification code, new password and
 * confirm password inputs. The first two draw their text directly with a shared style, while the
 * password labels hand their text to MaskedPhoneLine.
 */
package app.findpassword

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

object FindPswComposables {
    /**
     * widthIn(min = 90.dp) keeps the label at least 90 dp wide however short its text is, and the
     * 12 dp start padding is applied inside that width.
     */
    val phoneLabel: @Composable () -> Unit = {
        Text(
            text = "手机号码:",
            modifier = Modifier.widthIn(min = 90.dp).padding(start = 12.dp),
            color = Color.Black,
            fontSize = 16.sp
        )
    }

    /**
     * Uses the same width, padding, color and size as phoneLabel so the two rows match.
     */
    val codeLabel: @Composable () -> Unit = {
        Text(
            text = "验证码:",
            modifier = Modifier.widthIn(min = 90.dp).padding(start = 12.dp),
            color = Color.Black,
            fontSize = 16.sp
        )
    }

    /**
     * Both password labels pass their text to MaskedPhoneLine instead of using the Text style
     * above.
     */
    val newPasswordLabel: @Composable () -> Unit = { MaskedPhoneLine("输入新密码:") }

    val confirmPasswordLabel: @Composable () -> Unit = { MaskedPhoneLine("确认新密码:") }
}
