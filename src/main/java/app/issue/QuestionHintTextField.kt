/*
 * Draws the grey rounded box, 160 dp tall, that wraps the question text field, with a placeholder
 * taken from a string resource. It is passed as a decoration box: the caller's innerTextField is
 * always drawn inside the box after the placeholder, so typed text sits on top of the hint.
 */
package app.issue

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.beltadex.gxyibaoapplication.R

// Decoration box of the question field; the placeholder shows while the text is empty
internal class QuestionHintTextField(private val hint: String) {
    @Composable
    operator fun invoke(innerTextField: @Composable () -> Unit) {
        Box(
            modifier = Modifier
                .background(Color(0xFFF0F0F0), RoundedCornerShape(10))
                .fillMaxWidth()
                .height(160.dp)
                .padding(horizontal = 12.dp, vertical = 12.dp)
        ) {
            // The check reads the hint string given at construction, not what the inner field
            // currently holds.
            if (hint == "") {
                Text(
                    text = stringResource(R.string.fragment_user_issue_question_hint),
                    color = Color(0xFF999999),
                    fontSize = 14.sp
                )
            }
            innerTextField()
        }
    }
}
