/*
 * Renders one SelectableTag per feedback type and passes it the currently selected text. Choosing
 * a tag writes its text and index into the two states.
 */
package app.issue

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import com.wy.gxyibaoapplication.compose_ui.page.gxyb.userIssue.UserIssueViewModel

@Composable
fun IssueTagListContent(textState: MutableState<String>, indexState: MutableState<Int>) {
    // The handler is remembered per index and state pair, so recomposition reuses it instead of
    // making a new one.
    UserIssueViewModel.feedbackTypes.forEachIndexed { i, it ->
        SelectableTag(
            it,
            textState.value,
            remember(textState, indexState, i) { SetTextAndIndexLambda(i, textState, indexState) }
        )
    }
}
