/*
 * Calls gate.k only while fewer than five files are held.
 */
package app.issue

import com.wy.gxyibaoapplication.bean.UserIssueFile
import androidx.compose.runtime.State
import k0.h3_2
import util.showToast

/**
 * 文件数量限制检查（协程）
 */
suspend fun fileLimitCheck(
    files: State<List<UserIssueFile>>,
    gate: h3_2
) {
    // 检查文件数量限制
    if (files.value.size < 5) {
        gate.k()
    } else {
        // At five files or more the gate is not called and a toast is shown instead.
        showToast("已达数量上限")
    }
}
