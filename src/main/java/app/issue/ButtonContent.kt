/*
 * Draws a full-width, 40dp-high row with one button labelled 上传 whose clicks run the caller's
 * onClick through an ActionRelayTwo wrapper. The wrapper is remembered with onClick as its key, so
 * a new one is built only when the caller passes a different lambda.
 */
package app.issue

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * 按钮内容
 */
@Composable
fun ButtonContent(
    onClick: () -> Unit
) {
    // The button is the only child and has weight 1f, so it fills the row's width minus the 6dp
    // padding on each side.
    Row(
        modifier = Modifier.fillMaxWidth().height(40.dp).padding(horizontal = 6.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // 上传按钮文本
        Button(
            onClick = remember(onClick) { ActionRelayTwo(onClick) },
            modifier = Modifier.weight(1f)
        ) {
            Text("上传")
        }
    }
}
