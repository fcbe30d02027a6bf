/*
 * Shows the message "提交成功" (submitted successfully) in bold black text at 16sp, centred across the
 * full width. submitSuccessLambda in IssueComposables uses it.
 */
package app.issue

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp

@Composable
internal fun SubmitSuccessContent() {
    Text(
        "提交成功",
        modifier = Modifier.fillMaxWidth(),
        color = Color.Black,
        fontSize = 16.sp,
        fontWeight = FontWeight.Bold,
        textAlign = TextAlign.Center
    )
}
