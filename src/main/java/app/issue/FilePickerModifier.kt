/*
 * Makes an element clickable with no press indication. Each tap runs ShowUploadDialog, which
 * checks isDoubleClick and permissions before it launches the file-count check in the given scope.
 * The arguments are captured when the modifier is composed, so taps use that permission state,
 * scope, file state and gate.
 */
package app.issue

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.MultiplePermissionsState
import com.wy.gxyibaoapplication.bean.UserIssueFile
import k0.h3_2
import kotlinx.coroutines.CoroutineScope

/**
 * 文件选择点击事件 Modifier（带权限检查）
 */
@OptIn(ExperimentalPermissionsApi::class)
fun Modifier.filePicker(
    permissionState: MultiplePermissionsState,
    scope: CoroutineScope,
    filesState: State<List<UserIssueFile>>,
    gate: h3_2
): Modifier = composed {
    // Remembered inside composed, so the source survives recomposition at this call site.
    val interactionSource = remember { MutableInteractionSource() }

    clickable(
        interactionSource = interactionSource,
        indication = null,
        onClick = ShowUploadDialog(permissionState, scope, filesState, gate)
    )
}
