/*
 * Changes the account's mobile number. It shows a loading state, sends a signed JSON body with the
 * new number and code, and then hides the loading state. On a "200" reply it posts a toast,
 * updates the logged-in user's account and leaves the screen.
 */
package app.accountsetting

import androidx.navigation.NavController
import com.google.gson.Gson
import com.beltadex.lib_common.bean.BaseHttpResponse
import com.beltadex.lib_common.bean.EventBusPostData
import com.beltadex.lib_common.util.EventBusEnum
import com.wy.gxyibaoapplication.compose_ui.page.gxyb.accountSetting.AccountSettingViewModel
import app.util2.RequestSigner
import app.util2.UserSession
import app.http.BaseRepository
import app.http.FileDownloader
import app.viewmodel.BaseViewModel
import org.greenrobot.eventbus.EventBus

/**
 * Top-level coroutine logic for resetting the mobile number.
 */
suspend fun resetMobileCoroutine(
    viewModel: AccountSettingViewModel,
    oldMobile: String,
    newMobile: String,
    verifyCode: String,
    navController: NavController
) {
    // Loading is signalled over EventBus. This true post is paired with the false post after the
    // request.
    EventBus.getDefault().post(EventBusPostData(EventBusEnum.COMPOSE_LOAD_STATE, true))
    val repository = viewModel.repository
    val map = HashMap<String, String>()
    map["mobile"] = newMobile
    map["code"] = verifyCode
    map["source"] = "2"
    map["random"] = System.currentTimeMillis().toString()
    // The sign is computed over mobile, code, source and random before it is added itself, so it
    // never covers its own value.
    map["sign"] = RequestSigner.sign(map)
    val requstStr = Gson().toJson(map)
    val requestBody = FileDownloader.buildJsonRequestBody(requstStr)
    // oldMobile goes to ResetMobileRequest beside the body, outside the signed fields.
    val response = BaseRepository.request(
        repository,
        ResetMobileRequest(oldMobile, requestBody),
        ResetMobileCallback
    ) as BaseHttpResponse<*>
    EventBus.getDefault().post(EventBusPostData(EventBusEnum.COMPOSE_LOAD_STATE, false))

    // Any other code only hides the loader, with no toast, no session change and no navigation.
    if (response.code == "200") {
        EventBus.getDefault().post(EventBusPostData(EventBusEnum.SEND_TOAST, "手机号修改成功"))
        // The session update runs before popBackStack inside launchUI. A null loginUser skips the
        // update, but the screen still pops.
        BaseViewModel.Companion.launchUI(viewModel) {
            UserSession.loginUser?.account = newMobile
            navController.popBackStack()
        }
    }
}
