/*
 * Renders one TagChip for each issue type in the view model's list. Tapping a chip stores its text
 * and its position in two shared states.
 */
package app.feedback

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import com.wy.gxyibaoapplication.compose_ui.page.gxyb.userIssue.UserIssueViewModel

internal class IssueTagList(private val textState: MutableState<String>, private val indexState: MutableState<Int>) {
    @Composable
    operator fun invoke() {
        UserIssueViewModel.issueTypes.forEachIndexed { index, text ->
            TagChip(text = text, selectedType = textState.value, onClick = {
                textState.value = it
                indexState.value = index
            })
        }
    }
}
