/*
 * Deletes the account. It shows loading, calls the repository's unregisterAccount with account,
 * aac002 and userName, and then hides loading. On a "200" reply it posts a toast, signs out and
 * leaves the screen.
 */
package app.accountsetting

import androidx.navigation.NavController
import com.beltadex.lib_common.bean.BaseHttpResponse
import com.beltadex.lib_common.bean.EventBusPostData
import com.beltadex.lib_common.util.EventBusEnum
import com.wy.gxyibaoapplication.compose_ui.page.gxyb.accountSetting.AccountSettingViewModel
import com.wy.gxyibaoapplication.utli.CommonUtils
import org.greenrobot.eventbus.EventBus

/**
 * Coroutine logic for unregistering an account.
 */
suspend fun unregisterAccountCoroutine(
    viewModel: AccountSettingViewModel,
    account: String,
    aac002: String,
    userName: String,
    navController: NavController
) {
    // This request has no signed JSON body; account, ID card and name go into the query.
    EventBus.getDefault().post(EventBusPostData(EventBusEnum.COMPOSE_LOAD_STATE, true))
    val repository = viewModel.repository
    // The reply is read as a BaseHttpResponse of String, and only its code is checked below.
    val response: BaseHttpResponse<String> = repository.unregisterAccount(account, aac002, userName)
    EventBus.getDefault().post(EventBusPostData(EventBusEnum.COMPOSE_LOAD_STATE, false))
    // With any other code the function ends here. The loader is hidden and exitAccount is not
    // called.
    if (response.code == "200") {
        EventBus.getDefault().post(EventBusPostData(EventBusEnum.SEND_TOAST, "账号已注销"))
        // exitAccount runs before popBackStack, both inside the view model's launchUI.
        viewModel.launchUI {
            CommonUtils.exitAccount()
            navController.popBackStack()
        }
    }
}
