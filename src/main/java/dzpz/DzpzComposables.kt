/*
 * Holds this feature's snackbar composables. scaffoldContent hosts snackbars drawn by
 * settingsContent, which is an error snackbar whose action opens system settings through
 * OpenSystemSettingAction.
 */
package dzpz

import androidx.compose.material.SnackbarData
import androidx.compose.material.SnackbarHost
import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.Composable
import app.webview.ErrorSnackbarHost

internal object DzpzComposables {
    // 提示条，操作为打开系统设置
    val settingsContent: @Composable (SnackbarData) -> Unit = { data ->
        ErrorSnackbarHost(data, OpenSystemSettingAction)
    }

    // 脚手架的提示条宿主
    val scaffoldContent: @Composable (SnackbarHostState) -> Unit = {
        SnackbarHost(it, snackbar = settingsContent)
    }
}
