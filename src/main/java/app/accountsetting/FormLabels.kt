package app.accountsetting

import androidx.compose.foundation.layout.widthIn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Provides the labels for the phone and verification-code form rows.
 */
object FormLabels {

    /**
     * Both labels use the same 108.dp minimum width, so the fields that follow them start at the
     * same offset.
     */
    val phoneLabel: @Composable () -> Unit = {
        PhoneNumberText(
            "手机号:",
            modifier = Modifier.widthIn(min = 108.dp),
        )
    }

    val codeLabel: @Composable () -> Unit = {
        PhoneNumberText(
            "验证码:",
            modifier = Modifier.widthIn(min = 108.dp),

            )
    }

}
