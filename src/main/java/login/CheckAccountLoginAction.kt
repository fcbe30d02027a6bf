/*
 * Checks an account and password before the full login. It raises the loading state and sends a
 * signed JSON body, with an optional ip, through the login repository. "-100" opens the lock
 * dialog and other errors become a toast. When a user comes back, its mobile decides the next
 * step: one fixed number logs in directly with the returned idCard, password and mobile. Any other
 * number goes to the "gxyb_vert_phone" route with a checkLoginData holding idCard, mobile,
 * password and real name. The loading state is lowered after the response and again after a user
 * is handled.
 */
package login

import androidx.navigation.NavHostController
import com.google.gson.Gson
import com.beltadex.lib_common.bean.EventBusPostData
import com.beltadex.lib_common.util.EventBusEnum
import com.beltadex.lib_common.util.LogUtil
import com.wy.gxyibaoapplication.bean.checkLoginData
import com.wy.gxyibaoapplication.compose_ui.page.gxyb.login.LoginViewModel
import com.wy.gxyibaoapplication.compose_ui.util.RouteUtils
import com.wy.gxyibaoapplication.net.RetrofitManager
import com.wy.gxyibaoapplication.utli.CommonUtils
import com.wy.gxyibaoapplication.utli.REAUtil
import com.wy.gxyibaoapplication.utli.SignUtil
import okhttp3.RequestBody
import org.greenrobot.eventbus.EventBus
import java.util.HashMap
import kotlin.jvm.internal.Ref

/**
 * 校验用户登录
 */
suspend fun LoginViewModel.checkAccountLoginAction(account: String, psw: String, ip: String?, navController: NavHostController): Unit {
    EventBus.getDefault().post(EventBusPostData(EventBusEnum.COMPOSE_LOAD_STATE, true))

    //请求后台获取用户信息
    val encodePsw = REAUtil.encrypt(psw)
    val map = HashMap<String, String>()
    map["account"] = account
    map["password"] = encodePsw
    map["source"] = "2"
    // The ip entry is added only when non-empty, so a null or empty ip is left out of both the
    // body and the sign.
    if (!ip.isNullOrEmpty()) {
        map["ip"] = ip
    }
    map["random"] = System.currentTimeMillis().toString()
    map["sign"] = SignUtil.createSign(map)
    val requstStr = Gson().toJson(map)
    val requestBody = RetrofitManager.getJsonRequestBody(requstStr)
    val response =
        loginRepository.request(CheckAccountLoginContinuation(Ref.ObjectRef<RequestBody>().apply { element = requestBody })::invoke, {
            // "-100" is handled by the view model, any other code is shown to the user
            if (it.code == "-100") {
                setLoginLockDialog(true)
            } else {
                CommonUtils.sendToast("${it.code}|${it.msg}")
            }
        }, showBusunessToast = false)
    val loginUser = response.data
    EventBus.getDefault().post(EventBusPostData(EventBusEnum.COMPOSE_LOAD_STATE, false))
    if (loginUser != null) {
        LogUtil.Logi("baseHttpData=${loginUser}")
        // The plain password typed here is put on the returned user, so the direct-login branch
        // below can pass it on.
        loginUser.psw = psw
        val loginData: checkLoginData
        // Only this one mobile skips the phone check; missing idCard, password or mobile are sent
        // to login as empty strings.
        if (loginUser.mobile == "19100000000") {
            login(
                loginUser.idCard ?: "",
                loginUser.psw ?: "",
                loginUser.mobile ?: ""
            )
        } else {
            loginData = checkLoginData(
                loginUser.idCard, loginUser.mobile, psw,
                loginUser.realName
            )
            launchUI {
                RouteUtils.navTo(navController, "gxyb_vert_phone", loginData)
            }
        }
        EventBus.getDefault().post(EventBusPostData(EventBusEnum.COMPOSE_LOAD_STATE, false))
    }
}
