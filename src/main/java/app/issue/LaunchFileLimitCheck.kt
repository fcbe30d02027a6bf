/*
 * A no-argument action that starts fileLimitCheck in a new coroutine on the given scope.
 */
package app.issue

import androidx.compose.runtime.State
import com.wy.gxyibaoapplication.bean.UserIssueFile
import k0.h3_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * 启动协程并执行文件限制检查
 */
class LaunchFileLimitCheck(
    private val scope: CoroutineScope,
    private val filesState: State<List<UserIssueFile>>,
    private val gate: h3_2
) : () -> Unit {
    /**
     * Returns at once while the check runs later, so the caller gets no result.
     */
    override fun invoke() {
        // 启动协程处理文件限制检查
        scope.launch {
            fileLimitCheck(filesState, gate)
        }
    }
}
