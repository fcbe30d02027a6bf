/*
 * Shows a centred grey thank-you note in a column padded 12dp from the top, then a spacer and a
 * divider. The text thanks the user for feedback and says it will be addressed soon.
 */
package app.issue

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

@Composable
internal fun FeedbackFormContent() {
    Column(modifier = Modifier.padding(top = 12.dp)) {
        Text(
            "感谢您的反馈,我们将尽快完善解决!",
            modifier = Modifier.fillMaxWidth().padding(start = 6.dp, top = 0.dp, end = 6.dp, bottom = 0.dp),
            color = Color(0xFF999999),
            fontSize = 16.sp,
            textAlign = TextAlign.Center
        )
        // An empty spacer with 6dp of vertical padding leaves 12dp of gap in total before the
        // divider.
        Spacer(modifier = Modifier.padding(vertical = 6.dp))
        Divider()
    }
}
