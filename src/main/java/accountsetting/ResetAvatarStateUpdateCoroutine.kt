package accountsetting

import com.beltadex.lib_common.bean.BaseHttpResponse
import com.wy.gxyibaoapplication.compose_ui.page.gxyb.accountSetting.AccountSettingViewModel

class ResetAvatarStateUpdateCoroutine(
    private val viewModel: AccountSettingViewModel,
    private val response: BaseHttpResponse<String>
) {
    /**
     * This method runs inside a coroutine scope.
     */
    suspend fun invokeSuspend() {
        // Publishes response.data as the new avatar to everything observing headImageStr.
        viewModel.headImageStr.value = response.data
    }
}
