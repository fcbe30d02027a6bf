/*
 * Makes an element clickable so that each tap runs a RemoveFileAction for the given view model,
 * index and file, with no ripple or other press indication.
 */
package app.issue

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import com.wy.gxyibaoapplication.bean.UserIssueFile
import com.wy.gxyibaoapplication.compose_ui.page.gxyb.userIssue.UserIssueViewModel

/**
 * 文件删除点击事件 Modifier
 */
fun Modifier.fileDelete(
    model: UserIssueViewModel,
    index: Int,
    file: UserIssueFile
): Modifier = composed {
    // Inside composed, remember keeps one interaction source for each call site across
    // recompositions.
    val interactionSource = remember { MutableInteractionSource() }

    clickable(
        interactionSource = interactionSource,
        indication = null,
        onClick = RemoveFileAction(model, index, file)  // 调用文件删除动作
    )
}
