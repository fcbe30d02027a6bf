/*
 * A click action that calls requestPermissions with the permission state, unless isDoubleClick
 * reports a repeated tap. A LaunchFileLimitCheck is passed as the onGranted action.
 */
package app.issue

import androidx.compose.runtime.State
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.MultiplePermissionsState
import com.wy.gxyibaoapplication.bean.UserIssueFile
import k0.h3_2
import kotlinx.coroutines.CoroutineScope
import permission.requestPermissions
import util.isDoubleClick

/**
 * 添加文件点击动作（带权限检查）
 */
@OptIn(ExperimentalPermissionsApi::class)
class ShowUploadDialog(
    private val permissionState: MultiplePermissionsState,
    private val scope: CoroutineScope,
    private val filesState: State<List<UserIssueFile>>,
    private val gate: h3_2
) : () -> Unit {
    /**
     * Each accepted tap makes a new LaunchFileLimitCheck, but all of them share the captured
     * scope, file state and gate.
     */
    override fun invoke() {
        // 点击间隔检查与权限请求
        if (!isDoubleClick()) requestPermissions(
            permissionState,
            onGranted = LaunchFileLimitCheck(scope, filesState, gate)
        )
    }
}
