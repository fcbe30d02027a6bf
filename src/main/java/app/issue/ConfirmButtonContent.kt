/*
 * Draws the confirm label "确定" (OK) in blue at 16sp, as button content inside a RowScope.
 */
package app.issue

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.sp

@Composable
internal fun ConfirmButtonContent() {
    Text("确定", color = Color(0xFF1B65B9), fontSize = 16.sp)
}
