package findpassword

import com.wy.gxyibaoapplication.compose_ui.page.gxyb.findPassword.FindPswViewModel

internal suspend fun dispatchActionCoroutine(
    viewModel: FindPswViewModel,
    action: FindPswViewModel.FindPswViewState
) {
    // Any FindPswViewState value is accepted and written as is.
    viewModel.viewState.value = action
}
