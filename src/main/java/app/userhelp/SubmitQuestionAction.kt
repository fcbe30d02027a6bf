/*
 * Starts a new search from the typed question by storing it in the repository and reloading the
 * paged list.
 */
package app.userhelp

import androidx.compose.runtime.MutableState
import androidx.paging.compose.LazyPagingItems
import com.wy.gxyibaoapplication.compose_ui.page.gxyb.userHelp.UserHelpViewModel

class SubmitQuestionAction(
    private val viewModel: UserHelpViewModel,
    private val pagingItems: LazyPagingItems<UserHelpData>,
    private val askState: MutableState<String>
) : () -> Unit {
    override fun invoke() {
        // Stored before refresh so the reload picks up the new question.
        viewModel.repository.ask = askState.value
        pagingItems.refresh()
    }
}
