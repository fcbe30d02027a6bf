/*
 * Holds the composable slot contents for the privacy dialog: the labels for the exit and agree
 * buttons and the dialog title. These are passed to TextButton and AlertDialog. Each is exposed
 * through a getter that returns a lambda with fixed text, color and font size.
 */
package app.privacy

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp

object PrivacyLambdas {
    val ExitButtonContent: @Composable RowScope.() -> Unit
        get() = {
            Text(text = "退出应用", color = Color(0xFF1B65B9), fontSize = 16.sp)
        }

    val AgreeButtonContent: @Composable RowScope.() -> Unit
        get() = {
            Text(text = "同意并继续", color = Color.Black, fontSize = 16.sp)
        }

    /**
     * The title is bold and centered across the full width, unlike the two button labels.
     */
    val PolicyTitleContent: @Composable () -> Unit
        get() = {
            Text(
                text = "用户协议和隐私政策",
                modifier = Modifier.fillMaxWidth(),
                color = Color.Black,
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center
            )
        }
}
