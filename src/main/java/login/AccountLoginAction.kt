package login

import com.google.gson.Gson
import com.beltadex.lib_common.bean.EventBusPostData
import com.beltadex.lib_common.util.EventBusEnum
import com.wy.gxyibaoapplication.compose_ui.page.gxyb.login.LoginViewModel
import app.network.RepositoryProvider
import app.network2.RequestBodyUtils
import app.network2.executeRequest
import app.util2.AppConstants
import app.util2.AppUtils2
import log.AppLogger
import security.CryptoUtils
import security.SignUtils
import java.util.HashMap

/**
 * 用户登录
 */
suspend fun LoginViewModel.accountLoginAction(account: String, psw: String, mobile: String): Unit {
    // Load state is set true here and back to false once the request returns, before the result is
    // checked.
    zm.c_2.c().g(EventBusPostData(EventBusEnum.COMPOSE_LOAD_STATE, true))
    val encodePsw = CryptoUtils.encryptPassword(psw)
    val map = HashMap<String, String>()
    map["account"] = account
    map["password"] = encodePsw
    map["mobile"] = mobile
    map["source"] = "2"
    map["random"] = System.currentTimeMillis().toString()
    // Sign is computed after every other field is set, so it covers them all; "sign" itself is not
    // part of its own input.
    map["sign"] = SignUtils.sign(map)
    val requstStr = Gson().toJson(map)
    val requestBody = RequestBodyUtils.create(requstStr)
    val loginUserHttpData =
        loginRepository.executeRequest({ RepositoryProvider.apiService.login(requestBody) }) {
            // "-100" is handled by the view model, any other code is shown to the user
            if (it.code == "-100") {
                updateLockState(true)
            } else {
                AppUtils2.showToast("${it.code}|${it.msg}")
            }
        }
    val loginUser = loginUserHttpData.data

    zm.c_2.c().g(EventBusPostData(EventBusEnum.COMPOSE_LOAD_STATE, false))
    if (loginUser != null) {
        AppLogger.log("88899baseHttpData=${loginUser}")
        LoginViewModel.UserInfoNormalizer.normalizeLoginUser(loginUser)
        loginUser.inputLoginName = account
        val psnBasInfo = loginUser.psnBasInfo
        // A psnBasInfo code other than "0" only shows its message; the user is still stored and
        // login proceeds.
        if (psnBasInfo != null && psnBasInfo.code != null && psnBasInfo.code != "0") {
            AppUtils2.showToast("${psnBasInfo.message}")
        }
        AppConstants.loginUser = loginUser
        passwordVisibleState.value = true
    }
}
