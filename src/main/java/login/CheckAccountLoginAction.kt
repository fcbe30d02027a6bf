package login

import com.google.gson.Gson
import com.beltadex.lib_common.bean.EventBusPostData
import com.beltadex.lib_common.util.EventBusEnum
import com.wy.gxyibaoapplication.bean.checkLoginData
import com.wy.gxyibaoapplication.compose_ui.page.gxyb.login.LoginViewModel
import app.navigation.navigate
import app.network.RepositoryProvider
import app.network2.RequestBodyUtils
import app.network2.executeRequest
import app.util2.AddressUtils
import app.util2.AppUtils2
import app.viewmodel.launchTask
import log.AppLogger
import security.CryptoUtils
import security.SignUtils
import java.util.HashMap

/**
 * 校验用户登录
 */
suspend fun LoginViewModel.checkAccountLoginAction(account: String, psw: String, ip: String?, navController: e4.w_2): Unit {
    zm.c_2.c().g(EventBusPostData(EventBusEnum.COMPOSE_LOAD_STATE, true))

    //请求后台获取用户信息
    val encodePsw = CryptoUtils.encryptPassword(psw)
    val map = HashMap<String, String>()
    map["account"] = account
    map["password"] = encodePsw
    map["source"] = "2"
    // ip is sent only when non-empty; otherwise the field is left out of both the body and the
    // signature.
    if (!ip.isNullOrEmpty()) {
        map["ip"] = ip
    }
    map["random"] = System.currentTimeMillis().toString()
    // Signed last, so the signature covers account, password, source, the optional ip and random.
    map["sign"] = SignUtils.sign(map)
    val requstStr = Gson().toJson(map)
    val requestBody = RequestBodyUtils.create(requstStr)
    val busineBaseHttpData =
        loginRepository.executeRequest({ RepositoryProvider.apiService.checkLogin(requestBody) }) {
            // "-100" is handled by the view model, any other code is shown to the user
            if (it.code == "-100") {
                updateLockState(true)
            } else {
                AppUtils2.showToast("${it.code}|${it.msg}")
            }
        }
    val loginUser = busineBaseHttpData.data
    zm.c_2.c().g(EventBusPostData(EventBusEnum.COMPOSE_LOAD_STATE, false))
    if (loginUser != null) {
        AppLogger.log("baseHttpData=${loginUser}")
        // The plain-text password is kept on the result because the direct login below sends it.
        loginUser?.psw = psw
        val loginData: checkLoginData
        // This one mobile number skips phone verification and logs in directly with the returned
        // idCard, password and mobile. Every other account goes to gxyb_vert_phone carrying
        // checkLoginData.
        if (loginUser.mobile == "19100000000") {
            login(
                AddressUtils.nullToEmpty(loginUser.idCard),
                AddressUtils.nullToEmpty(loginUser.psw),
                AddressUtils.nullToEmpty(loginUser.mobile)
            )
        } else {
            loginData = checkLoginData(
                loginUser.idCard, loginUser.mobile, psw,
                loginUser.realName
            )
            launchTask {
                navController.navigate("gxyb_vert_phone", loginData)
            }
        }
        zm.c_2.c().g(EventBusPostData(EventBusEnum.COMPOSE_LOAD_STATE, false))
    }
}
