package findpassword

import com.wy.gxyibaoapplication.compose_ui.page.gxyb.findPassword.FindPswViewModel

internal suspend fun dispatchActionCoroutine(
    viewModel: FindPswViewModel,
    action: FindPswViewModel.FindPswState
) {
    // Any FindPswState value is accepted and written as is.
    viewModel.stepState.value = action
}
