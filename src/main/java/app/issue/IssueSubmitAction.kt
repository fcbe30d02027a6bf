/*
 * Handles the submit tap of the issue form. It skips repeated taps and checks the description
 * length. It maps the chosen category label to a code, then starts CommitIssueCoroutine in an IO
 * coroutine of the view model.
 */
package app.issue

import androidx.activity.ComponentActivity
import androidx.compose.runtime.MutableState
import com.wy.gxyibaoapplication.compose_ui.page.gxyb.userIssue.UserIssueViewModel
import ext.launchIO
import util.CommonUtils

internal class IssueSubmitAction(
    private val viewModel: UserIssueViewModel,
    private val activity: ComponentActivity,
    private val editContent: MutableState<String>,
    private val errorVisible: MutableState<Boolean>,
    private val issueType: MutableState<String>,
    private val contact: MutableState<String>
) : () -> Unit {
    override fun invoke() {
        if (CommonUtils.isDoubleClick()) return
        val content = editContent.value
        // isNotEmpty is already implied by length >= 10; e.g. a 9-character description fails and
        // a 10-character one passes.
        val isValid = content.isNotEmpty() && content.length >= 10
        if (!isValid) {
            // Toggling instead of setting true changes the state on every failed tap, even on
            // repeated ones.
            errorVisible.value = !errorVisible.value
            CommonUtils.showToast("问题描述不低于10个字")
        }
        if (isValid) {
            // Any label outside the four listed, including an empty one, falls back to "0", the
            // same code as the first label.
            val typeStr = when (issueType.value) {
                "其它反馈"   -> "0"
                "性能体验"   -> "1"
                "功能异常"   -> "2"
                "产品建议"   -> "3"
                else       -> "0"
            }
            val reqContent = editContent.value
            var reqContact = contact.value.toString()
            // Clears the literal text "null" or "NULL" so that it is not sent as a contact.
            if (reqContact == "null" || reqContact == "NULL") reqContact = ""
            // The file list is taken at click time, not when the coroutine starts
            val files = viewModel.selectedImages.value
            viewModel.launchIO(timeoutMillis = 50000) {
                CommitIssueCoroutine(
                    context = activity,
                    files = files,
                    viewModel = viewModel,
                    type = typeStr,
                    content = reqContent,
                    contact = reqContact
                )()
            }
        }
    }
}
