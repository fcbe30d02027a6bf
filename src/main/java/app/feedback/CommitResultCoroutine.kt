/*
 * Writes the Boolean given at construction into the view model's commit result state when invoked.
 */
package app.feedback

import com.wy.gxyibaoapplication.compose_ui.page.gxyb.userIssue.UserIssueViewModel

internal class CommitResultCoroutine(
    private val model: UserIssueViewModel,
    private val value: Boolean,
) {
    suspend operator fun invoke() {
        val commitResult = model.commitResult
        commitResult.value = value
    }
}
