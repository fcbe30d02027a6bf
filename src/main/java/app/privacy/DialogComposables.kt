/*
 * Holds reusable composable text slots for a consent dialog: two button labels and a centered
 * title, each a lambda that can be passed directly as content.
 */
package app.privacy

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import c0.h
import displayutil.f0_2
import e2.o_2

// 对话框相关的Composable函数
object DialogComposables {
    /**
     * This label reads "Exit app" and uses a fixed ARGB color instead of the shared color value
     * used by the other two texts.
     */
    val exitAppButton: @Composable RowScope.() -> Unit = {
        Text("退出应用", color = Color(0xFF1B65B9), fontSize = 16.sp)
    }

    /**
     * This label reads "Agree and continue", and its RowScope receiver lets it fill a button's
     * content slot.
     */
    val agreeButton: @Composable RowScope.() -> Unit = {
        Text("同意并继续", color = f0_2.b, fontSize = 16.sp)
    }

    /**
     * This title reads "User agreement and privacy policy". It is centered and has no RowScope
     * receiver, so it fits plain content slots rather than button rows.
     */
    val privacyText: @Composable () -> Unit = {
        Text(
            text = "用户协议和隐私政策",
            modifier = Modifier.h(),
            color = f0_2.b,
            fontSize = 16.sp,
            fontWeight = o_2.g,
            textAlign = TextAlign.Center
        )
    }
}
