/*
 * Removes a file from the view model's fileListData by building a changed copy of the list and
 * assigning it back.
 */
package app.issue

import com.wy.gxyibaoapplication.bean.UserIssueFile
import com.wy.gxyibaoapplication.compose_ui.page.gxyb.userIssue.UserIssueViewModel
import com.beltadex.lib_common.util.LogUtil

internal class RemoveFileDataCoroutine(
    private val index: Int,
    private val file: UserIssueFile,
    private val viewModel: UserIssueViewModel
) {
    suspend operator fun invoke() {
        LogUtil.Logi("index=$index  uri=${file.uri?.path}")
        val flow = viewModel.fileListData
        val newList = flow.value.toMutableList()
        // Drops only the first equal entry; index is used only in the log line.
        newList.remove(file)
        flow.value = newList
    }
}
