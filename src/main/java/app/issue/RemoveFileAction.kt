/*
 * A click action that removes a file in a coroutine on the view model's scope, so the work is tied
 * to the view model's lifetime rather than to the composition.
 */
package app.issue

import androidx.lifecycle.viewModelScope
import com.wy.gxyibaoapplication.bean.UserIssueFile
import com.wy.gxyibaoapplication.compose_ui.page.gxyb.userIssue.UserIssueViewModel
import kotlinx.coroutines.launch

/**
 * 文件移除动作
 * 确保：文件删除操作被异步执行
 */
class RemoveFileAction(
    private val model: UserIssueViewModel,  // ViewModel
    private val index: Int,                 // 文件索引
    private val file: UserIssueFile         // 要删除的文件
) : () -> Unit {
    override fun invoke() {
        // 启动协程删除文件数据
        model.viewModelScope.launch {
            // Builds a new RemoveFileDataCoroutine on each tap, with the index and file captured
            // when the action was created.
            RemoveFileDataCoroutine(index, file, model).invoke()
        }
    }
}
