/*
 * Stores the given boolean in the view model's isUploading state, without suspending.
 */
package app.issue

import com.wy.gxyibaoapplication.compose_ui.page.gxyb.userIssue.UserIssueViewModel

/**
 * 修改提交结果状态（协程）
 */
suspend fun changeCommitResult(
    model: UserIssueViewModel,
    result: Boolean
) {
    model.isUploading.value = result  // 更新上传状态
}
