/*
 * Draws the decoration around a search text field: a rounded grey bar with a leading clickable
 * icon, a text area with a placeholder, and a clear icon shown only when there is text. The caller
 * supplies innerTextField, which goes inside the weighted Box so it takes the width left between
 * the icons.
 */
package hospital.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * 搜索框的装饰：左侧按钮 + 输入区（[keyword] 为空时显示占位文字）+ [keyword] 非空时显示的清空按钮。
 */
class SearchBarContent(
    val keyword: String,
    val onBack: () -> Unit,
    val onClear: () -> Unit,
) {
    @Composable
    fun Content(innerTextField: @Composable () -> Unit) {
        // The border has the same colour as the background, and clipping before background keeps
        // the fill inside the 18 dp rounded corners.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(35.dp)
                .border(0.5.dp, Color(0xFFF6F6F6), RoundedCornerShape(18.dp))
                .clip(RoundedCornerShape(18.dp))
                .background(Color(0xFFF6F6F6)),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Padding on an empty Spacer adds 6 dp on each side, so it takes 12 dp of width.
            Spacer(modifier = Modifier.padding(horizontal = 6.dp))
            // remember keyed on onBack reuses the invoker across recompositions and creates a new
            // one only when onBack changes.
            Icon(
                imageVector = j0.f_2.a(),
                contentDescription = null,
                modifier = Modifier.clickable(onClick = remember(onBack) { BackActionInvoker(onBack) }),
                tint = Color(0xFF999999),
            )
            Box(
                modifier = Modifier
                    .padding(start = 10.dp)
                    .weight(1f)
                    .fillMaxHeight(),
                contentAlignment = Alignment.CenterStart,
            ) {
                // The placeholder is drawn before innerTextField in the same Box, so the field is
                // layered on top of it.
                if (keyword == "") {
                    Text(
                        text = "搜索药店",
                        color = Color(0xFF999999),
                        fontSize = 14.sp,
                    )
                }
                innerTextField()
            }
            Row(
                modifier = Modifier.fillMaxHeight(),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // This is the opposite of the placeholder condition, so the placeholder and the
                // clear icon never appear together.
                if (keyword.length > 0) {
                    Icon(
                        imageVector = j0.c_2.a(),
                        contentDescription = null,
                        modifier = Modifier.clickable(onClick = remember(onClear) { ActionInvoker(onClear) }),
                        tint = Color.Black,
                    )
                }
                Spacer(modifier = Modifier.padding(horizontal = 3.dp))
            }
            Spacer(modifier = Modifier.padding(horizontal = 6.dp))
        }
    }
}
