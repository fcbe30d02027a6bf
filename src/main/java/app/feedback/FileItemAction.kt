/*
 * Click handler for one file entry that launches a coroutine in the view model's scope to remove
 * that file by index and value.
 */
package app.feedback

import androidx.lifecycle.viewModelScope
import com.wy.gxyibaoapplication.bean.UserIssueFile
import com.wy.gxyibaoapplication.compose_ui.page.gxyb.userIssue.UserIssueViewModel
import kotlinx.coroutines.launch

internal class FileItemAction(
    private val model: UserIssueViewModel,
    private val index: Int,
    private val file: UserIssueFile,
) : () -> Unit {
    override fun invoke() {
        model.viewModelScope.launch {
            RemoveFileDataCoroutine(index, file, model)()
        }
    }
}
