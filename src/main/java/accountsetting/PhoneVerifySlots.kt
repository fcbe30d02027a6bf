/*
 * Provides the labels of the phone verification form as slot lambdas for the phone number and the
 * verification code. Each label passes its text to showLabelText with the same 108dp minimum
 * width.
 */
package accountsetting

import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.widthIn
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object PhoneVerifySlots {

    /**
     * 源组件功能: 手机号标签文本
     */
    val phoneLabelSlot: @Composable () -> Unit = {
        PhoneLabelText()
    }

    /**
     * 源组件功能: 验证码标签文本
     */
    val verifyCodeLabelSlot: @Composable () -> Unit = {
        VerifyCodeLabelText()
    }

    object PhoneLabelText {
        @Composable
        operator fun invoke() {
            // The verification code label uses the same minimum width, so the two labels take
            // equal space when their text is shorter.
            showLabelText(
                text = "手机号:",
                modifier = Modifier.widthIn(min = 108.dp)
            )
        }
    }

    object VerifyCodeLabelText {
        @Composable
        operator fun invoke() {
            showLabelText(
                text = "验证码:",
                modifier = Modifier.widthIn(min = 108.dp)
            )
        }
    }
}
