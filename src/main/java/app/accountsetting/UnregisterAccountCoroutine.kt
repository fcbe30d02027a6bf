package app.accountsetting

import androidx.navigation.NavController
import com.beltadex.lib_common.bean.BaseHttpResponse
import com.beltadex.lib_common.bean.EventBusPostData
import com.beltadex.lib_common.util.EventBusEnum
import com.wy.gxyibaoapplication.compose_ui.page.gxyb.accountSetting.AccountSettingViewModel
import app.util2.AppUtilsKt
import app.http.BaseRepository
import app.viewmodel.BaseViewModel
import org.greenrobot.eventbus.EventBus

/**
 * Coroutine logic for unregistering an account.
 */
suspend fun unregisterAccountCoroutine(
    viewModel: AccountSettingViewModel,
    userId: String,
    password: String,
    verifyCode: String,
    navController: NavController
) {
    // This request has no signed JSON body; userId, password and code go straight into
    // UnregisterAccountRequest.
    EventBus.getDefault().post(EventBusPostData(EventBusEnum.COMPOSE_LOAD_STATE, true))
    val repository = viewModel.repository
    val response = BaseRepository.request(
        repository,
        UnregisterAccountRequest(userId, password, verifyCode),
        UnregisterAccountCallback
    ) as BaseHttpResponse
    // The loading indicator is hidden for every response code, before the success check.
    EventBus.getDefault().post(EventBusPostData(EventBusEnum.COMPOSE_LOAD_STATE, false))
    // The exit-account event and popBackStack run only for "200", both through launchUI.
    if (response.code == "200") {
        EventBus.getDefault().post(EventBusPostData(EventBusEnum.SEND_TOAST, "账号已注销"))
        BaseViewModel.Companion.launchUI(viewModel) {
            AppUtilsKt.postExitAccount()
            navController.popBackStack()
        }
    }
}
