/*
 * Sets the find-password view model's UI state directly to the given action, with no request.
 */
package app.findpassword

import com.wy.gxyibaoapplication.compose_ui.page.gxyb.findPassword.FindPswViewModel

/**
 * 更新界面状态
 */
class DispatchCoroutine(
    private val viewModel: FindPswViewModel,
    private val action: FindPswViewModel.UiState,
) {
    suspend fun run() {
        viewModel.uiState.value = action
    }
}
