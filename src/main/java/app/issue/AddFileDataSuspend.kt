package app.issue

import android.net.Uri
import com.wy.gxyibaoapplication.bean.UserIssueFile
import com.wy.gxyibaoapplication.compose_ui.page.gxyb.userIssue.UserIssueViewModel

/**
 * 添加文件数据（协程）
 */
suspend fun addFileData(
    model: UserIssueViewModel,
    uri: Uri,
    name: String
) {
    // 从当前列表创建新列表
    val updatedList = model.selectedImages.value.toMutableList()
    // 添加新文件
    updatedList.add(UserIssueFile(uri, name))
    // 更新StateFlow
    model.selectedImages.value = updatedList
}
