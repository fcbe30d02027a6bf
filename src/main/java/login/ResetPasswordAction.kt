package login

import com.google.gson.Gson
import com.beltadex.lib_common.bean.EventBusPostData
import com.beltadex.lib_common.util.EventBusEnum
import com.wy.gxyibaoapplication.compose_ui.page.gxyb.login.UnlockViewModel
import app.ext.logAndToastIfNullPayloadOrNotCode
import app.network.RepositoryProvider
import app.network2.RequestBodyUtils
import app.network2.executeRequest
import kotlinx.coroutines.withContext
import log.AppLogger
import security.CryptoUtils
import security.SignUtils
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
    // Load state is set true here; the false state is passed to the response check below.
    zm.c_2.c().g(EventBusPostData(EventBusEnum.COMPOSE_LOAD_STATE, true))
    val encodePsw = CryptoUtils.encryptPassword(psw)
    val map = HashMap<String, String>()
    map["idCard"] = idCard
    map["mobile"] = mobile
    map["code"] = code
    map["password"] = encodePsw
    map["source"] = "2"
    map["random"] = System.currentTimeMillis().toString()
    // Signed after all fields are set, so idCard, mobile, code, password, source and random are
    // all covered.
    map["sign"] = SignUtils.sign(map)
    val requstStr = Gson().toJson(map)
    val requestBody = RequestBodyUtils.create(requstStr)
    val baseResponReponse =
        unlockRepository.executeRequest({ RepositoryProvider.apiService.resetPassword(requestBody) }, {})
    // Stops here unless the response passes the check against code "200", so the locally stored
    // password is changed only after a successful server reset.
    if (!zm.c_2.c().logAndToastIfNullPayloadOrNotCode(
            EventBusPostData(
                EventBusEnum.COMPOSE_LOAD_STATE,
                false
            ), baseResponReponse, "200"
        )
    ) {
        return
    }
    withContext(hm.r0_2.a) {
        val userList = unlockRepository.dbCall(
            QueryAllCall(unlockRepository, null)
        )
        // 找到匹配的记录
        val targetFingerprint = userList.firstOrNull { it.account == mobile }
        if (targetFingerprint != null) {
            //保存用户账号和密码
            val key = CryptoUtils.getCipher()
            // The stored copy is encrypted with the getCipher key, not with the encryptPassword
            // form sent to the server.
            val encodePassword = CryptoUtils.encryptWithCipher(psw, key)
            AppLogger.log("更新数据库密码:account=${mobile}")
            targetFingerprint.setPassword(encodePassword)
            unlockRepository.dbCall(
                UpdateUserCall(
                    unlockRepository,
                    targetFingerprint,
                    null
                )
            )
        }
        if (targetFingerprint == null) {
            AppLogger.log("更新数据库密码:尚未保存该用户:${mobile}")
        }
    }
    // Dispatched whether or not a local record was found and updated.
    dispatch(UnlockViewModel.UnlockAction.CancelAction)
}
