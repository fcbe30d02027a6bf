/*
 * Used as a no-argument action, it clears the view model's commitResult flag in a coroutine on
 * viewModelScope, then calls the callback.
 */
package app.issue

import androidx.lifecycle.viewModelScope
import com.wy.gxyibaoapplication.compose_ui.page.gxyb.userIssue.UserIssueViewModel
import kotlinx.coroutines.launch

internal class DismissIssueAction(
    private val viewModel: UserIssueViewModel,
    private val dismissCallback: e4.v_2
) : () -> Unit {
    override fun invoke() {
        viewModel.viewModelScope.launch { viewModel.commitResult.value = false }
        dismissCallback.m()
    }
}
