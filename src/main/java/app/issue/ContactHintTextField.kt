/*
 * Draws the grey rounded box that wraps the contact text field, with a fixed placeholder under the
 * field's own text. A caller passes it as a decoration box and supplies innerTextField, which the
 * box always draws last, so typed text sits on top of the hint.
 */
package app.issue

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

// Decoration box of the contact field; the placeholder shows while the text is empty
internal class ContactHintTextField(private val hint: String) {
    @Composable
    operator fun invoke(innerTextField: @Composable () -> Unit) {
        Box(
            modifier = Modifier
                .background(Color(0xFFF0F0F0), RoundedCornerShape(10))
                .fillMaxWidth()
                .padding(horizontal = 12.dp, vertical = 12.dp)
        ) {
            // The check reads the string given at construction, not what innerTextField currently
            // holds, so the placeholder follows that value.
            if (hint == "") {
                Text(
                    text = "请输入您的邮箱或手机号，便于我们与您联系",
                    color = Color(0xFF999999),
                    fontSize = 14.sp
                )
            }
            innerTextField()
        }
    }
}
