/*
 * Logs a user in with account, password and mobile number. It raises the shared loading state over
 * EventBus, sends a signed JSON body through the view model's login repository, then lowers the
 * loading state. Error code "-100" opens the lock dialog, and any other error is shown as a toast.
 * A returned user is normalized and tagged with the typed account. It is then stored in
 * ConstantManager as the current login user, its credentials are saved, and successLogin is set to
 * true.
 */
package login

import com.google.gson.Gson
import com.beltadex.lib_common.bean.EventBusPostData
import com.beltadex.lib_common.util.EventBusEnum
import com.beltadex.lib_common.util.LogUtil
import com.wy.gxyibaoapplication.compose_ui.page.gxyb.login.LoginViewModel
import com.wy.gxyibaoapplication.net.RetrofitManager
import com.wy.gxyibaoapplication.utli.CommonUtils
import com.wy.gxyibaoapplication.utli.ConstantManager
import com.wy.gxyibaoapplication.utli.REAUtil
import com.wy.gxyibaoapplication.utli.SignUtil
import app.login.saveAccountPasswordLambda
import org.greenrobot.eventbus.EventBus
import java.util.HashMap

/**
 * 用户登录
 */
suspend fun LoginViewModel.accountLoginAction(account: String, psw: String, mobile: String): Unit {
    EventBus.getDefault().post(EventBusPostData(EventBusEnum.COMPOSE_LOAD_STATE, true))
    val encodePsw = REAUtil.encrypt(psw)
    val map = HashMap<String, String>()
    map["account"] = account
    map["password"] = encodePsw
    map["mobile"] = mobile
    map["source"] = "2"
    map["random"] = System.currentTimeMillis().toString()
    // The sign is computed from every other field, including random, and only then added, so it
    // covers the full body except itself.
    map["sign"] = SignUtil.createSign(map)
    val requstStr = Gson().toJson(map)
    val requestBody = RetrofitManager.getJsonRequestBody(requstStr)
    val loginUserHttpData =
        loginRepository.request({ RetrofitManager.requestApiService.accountLogin(requestBody) }, {
            // "-100" is handled by the view model, any other code is shown to the user
            if (it.code == "-100") {
                setLoginLockDialog(true)
            } else {
                CommonUtils.sendToast("${it.code}|${it.msg}")
            }
        }, showBusunessToast = false)
    val loginUser = loginUserHttpData.data

    // The loading state is lowered whether or not data came back, so a failed request does not
    // leave it raised.
    EventBus.getDefault().post(EventBusPostData(EventBusEnum.COMPOSE_LOAD_STATE, false))
    if (loginUser != null) {
        LogUtil.Logi("88899baseHttpData=${loginUser}")
        LoginViewModel.UserInfoNormalizer.normalizeLoginUser(loginUser)
        loginUser.inputLoginName = account
        val psnBasInfo = loginUser.psnBasInfo
        // A nonzero psnBasInfo code only shows its message as a toast; the login still completes
        // below.
        if (psnBasInfo != null && psnBasInfo.code != null && psnBasInfo.code != "0") {
            CommonUtils.sendToast("${psnBasInfo.message}")
        }
        ConstantManager.loginUser = loginUser
        // 保存账号和加密后的密码,供指纹登录使用
        saveAccountPasswordLambda(this, psw, account)
        successLogin.value = true
    }
}
