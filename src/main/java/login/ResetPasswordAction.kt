/*
 * Resets a password from an idCard, a mobile and a verification code. It raises the loading state
 * and sends a signed JSON body with the encrypted new password through the unlock repository.
 * EventResultHelper.checkResponse then decides against code "200" whether to go on. On success it
 * finds the stored fingerprint record whose account equals the mobile and rewrites its saved
 * password on the IO dispatcher. Finally it dispatches OnResetPSWSuccess to the view model.
 */
package login

import com.google.gson.Gson
import com.beltadex.lib_common.bean.EventBusPostData
import com.beltadex.lib_common.util.EventBusEnum
import com.wy.gxyibaoapplication.compose_ui.page.gxyb.login.UnlockViewModel
import app.elromex.EventResultHelper
import com.beltadex.lib_common.util.LogUtil
import com.wy.gxyibaoapplication.net.RetrofitManager
import com.wy.gxyibaoapplication.utli.REAUtil
import com.wy.gxyibaoapplication.utli.SignUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus
import java.util.HashMap

/**
 * 重置密码
 */
suspend fun UnlockViewModel.resetPasswordAction(
    idCard: String,
    mobile: String,
    code: String,
    psw: String
): Unit {
    EventBus.getDefault().post(EventBusPostData(EventBusEnum.COMPOSE_LOAD_STATE, true))
    val encodePsw = REAUtil.encrypt(psw)
    val map = HashMap<String, String>()
    map["idCard"] = idCard
    map["mobile"] = mobile
    map["code"] = code
    map["password"] = encodePsw
    map["source"] = "2"
    map["random"] = System.currentTimeMillis().toString()
    map["sign"] = SignUtil.createSign(map)
    val requstStr = Gson().toJson(map)
    val requestBody = RetrofitManager.getJsonRequestBody(requstStr)
    val response =
        unlockRepository.request({ RetrofitManager.requestApiService.findPassWord2(requestBody) }, {})
    // checkResponse receives the EventBus, a loading-off event and the expected code; a false
    // result returns here, so neither the stored record nor the view state changes.
    if (!EventResultHelper.checkResponse(EventBus.getDefault(),
            EventBusPostData(
                EventBusEnum.COMPOSE_LOAD_STATE,
                false
            ), response, "200"
        )
    ) {
        return
    }
    // The database read and update run on Dispatchers.IO, and the success dispatch waits until
    // this block returns.
    withContext(Dispatchers.IO) {
        val userList = unlockRepository.queryAllfingerPrint()
        // 找到匹配的记录
        val targetFingerprint = userList.firstOrNull { it.account == mobile }
        if (targetFingerprint != null) {
            //保存用户账号和密码
            val key = REAUtil.getPublickCipher()
            // The stored copy is encrypted again with its own cipher, the same public key as the
            // form sent to the server.
            val encodePassword = REAUtil.encrypt(psw, key)
            LogUtil.Logi("更新数据库密码:account=${mobile}")
            targetFingerprint.password = encodePassword
            unlockRepository.updateUser(targetFingerprint)
        }
        // With no saved record the reset still counts as a success; only a log line notes it.
        if (targetFingerprint == null) {
            LogUtil.Logi("更新数据库密码:尚未保存该用户:${mobile}")
        }
    }
    dispatch(UnlockViewModel.UnlockLoginViewState.OnResetPSWSuccess)
}
