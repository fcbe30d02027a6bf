package com.wy.gxyibaoapplication.compose_ui.main.fenneNia

import androidx.lifecycle.viewModelScope
import app.network.RepositoryProvider
import com.google.gson.Gson
import com.beltadex.lib_common.bean.BaseHttpResponse
import com.beltadex.lib_common.bean.EventBusPostData
import com.beltadex.lib_common.util.EventBusEnum
import com.wy.gxyibaoapplication.bean.LoginUser
import com.wy.gxyibaoapplication.bean.ZfbCertifyResult
import com.wy.gxyibaoapplication.bean.ZfbIdcardCertify
import com.wy.gxyibaoapplication.bean.ZfbUserShareInfo
import com.wy.gxyibaoapplication.compose_ui.page.gxyb.login.LoginViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.internal.b_2
import kotlinx.coroutines.internal.e_2
import kotlinx.coroutines.launch
import logging.AppLogger
import app.network2.HttpUtils
import app.util2.AppConstants
import util.ToastUtils
import app.viewmodel.BaseViewModel
import fennenia.AccountLoginCoroutine
import app.fennenia.IgnoreBaseHttpResponseAlt
import app.fennenia.RegisterWithSmsAction
import app.fennenia.ResetPswCoroutine
import app.fennenia.ZfbFaceBundleData
import app.fennenia.FenneNiaCoroutine
import app.fennenia.FenneNiaRepository
import zm.c_2

class FenneNiaViewModel(val repository: FenneNiaRepository) : BaseViewModel() {
    val pswVisible = MutableStateFlow(false)

    val agreed = MutableStateFlow(false)

    val viewAction = MutableStateFlow<ViewAction>(ViewAction.NoneAction.instance)

    val smsSent = MutableStateFlow(false)

    val loginSuccess = MutableStateFlow(false)

    val registerSuccess = MutableStateFlow(false)

    var userShareInfo: ZfbUserShareInfo? = null
    var certifyInfo: ZfbFaceBundleData? = null
    var verifyToken: String = ""
    var pendingCertify: Boolean = false
    var idcardCertify: ZfbIdcardCertify? = null


    /**
     * The value is set inside a coroutine on viewModelScope, so it lands after this call returns.
     * StateFlow skips a value equal to the current one, but ShowMessageAction has no equals
     * override, so each new instance is emitted even with the same text.
     */
    fun dispatch(action: ViewAction) {
        viewModelScope.launch {
            viewAction.value = action
        }
    }

    fun accountLogin(
        account: String?,
        password: String?,
        ip: String?,
        certifyId: String?,
        code: String?,
        mobile: String?
    ) {
        launchIO {
            c_2.c()
                .g(EventBusPostData(EventBusEnum.COMPOSE_LOAD_STATE, true))
            val encryptedPassword = b_2.a(password)
            val params = HashMap<String, String?>()
            params["account"] = account
            params["password"] = encryptedPassword
            params["mobile"] = mobile
            params["code"] = code
            params["appId"] = "ALIPAY_APP_ID_PLACEHOLDER"
            params["certifyId"] = certifyId
            params["source"] = "2"
            // A missing or empty ip leaves the key out entirely rather than sending null.
            if (!ip.isNullOrEmpty()) {
                params["ip"] = ip
            }
            // Millisecond timestamp, so two calls made more than a millisecond apart send
            // different params and a different sign.
            params["random"] = "${System.currentTimeMillis()}"
            // sign is put last, after random and the optional ip, so e_2.d receives the map with
            // every other field already set.
            params["sign"] = e_2.d(params)

            val requstStr = Gson().h(params)
            val requestBody = HttpUtils.createJsonBody(requstStr)

            val response = repository.request(AccountLoginCoroutine(requestBody)) { apiResponse: BaseHttpResponse<*> ->
                if (apiResponse.code != "-100") {
                    ToastUtils.showToast(apiResponse.code+"|"+apiResponse.msg)
                }
            }

            // The loading indicator is cleared once the request returns, whether or not data came
            // back.
            c_2.c()
                .g(EventBusPostData(EventBusEnum.COMPOSE_LOAD_STATE, false))

            // Null data leaves loginSuccess false and AppConstants.loginUser unchanged.
            val baseHttpData = response.data as LoginUser?
            if (baseHttpData != null) {
                AppLogger.log("baseHttpData=${baseHttpData}")
                LoginViewModel.UserInfoNormalizer.normalizeLoginUser(baseHttpData)
                baseHttpData.inputLoginName = account
                val psnBasInfo = baseHttpData.psnBasInfo
                if (psnBasInfo != null) {
                    // A non-"0" psnBasInfo code only shows a toast. The login still completes
                    // below.
                    if (psnBasInfo.code != null && psnBasInfo.code != "0") {
                        ToastUtils.showToast(psnBasInfo.message.toString())
                    }
                }
                AppLogger.log("登录成功=${baseHttpData}")
                // The user is stored before loginSuccess flips, so observers reacting to the flag
                // already see it.
                AppConstants.loginUser = baseHttpData
                loginSuccess.value = true
            }
        }
    }

    fun registerWithSMS(
        realName: String?,
        idCard: String?,
        mobile: String?,
        code: String?,
        password: String?,
        certifyId: String?,
        ip: String?
    ) {
        launchIO {
            c_2.c()
                .g(EventBusPostData(EventBusEnum.COMPOSE_LOAD_STATE, true))

            val encryptedPassword = b_2.a(password)

            val params = HashMap<String, String?>()
            params["realName"] = realName
            params["idCard"] = idCard
            params["mobile"] = mobile
            params["code"] = code
            params["password"] = encryptedPassword
            params["source"] = "2"
            params["certifyId"] = certifyId
            params["appId"] = "ALIPAY_APP_ID_PLACEHOLDER"
            if (!ip.isNullOrEmpty()) {
                params["ip"] = ip
            }
            params["random"] = "${System.currentTimeMillis()}"
            params["sign"] = e_2.d(params)

            val requestMapStr = Gson().h(params)

            val response = repository.request(RegisterWithSmsAction(RepositoryProvider.buildRequestBody(requestMapStr)), IgnoreBaseHttpResponseAlt)


            c_2.c().g(EventBusPostData(EventBusEnum.COMPOSE_LOAD_STATE, false))
            // Only code "200" counts as success. Any other code leaves registerSuccess false with
            // no message here.
            if (response.code == "200") {
                registerSuccess.value = true
            }
        }
    }

    fun queryCertifyResult(
        idCard: String?,
        realName: String?,
        mobile: String?,
        code: String?,
        certifyId: String?
    ) {
        launchIO {
            c_2.c()
                .g(EventBusPostData(EventBusEnum.COMPOSE_LOAD_STATE, true))

            val response = repository.requestCertifyQuery(certifyId)

            c_2.c()
                .g(EventBusPostData(EventBusEnum.COMPOSE_LOAD_STATE, false))

            val data = response.data
            // Null data ends the flow with no message dispatched.
            if (data != null) {
                val zfbCertifyResult = Gson().c(ZfbCertifyResult::class.java, data.toString())
                if (zfbCertifyResult != null) {
                    // Only the exact string "T" counts as passed. Null or any other value shows
                    // the failure code.
                    if (zfbCertifyResult.passed != null && zfbCertifyResult.passed == "T") {
                        // Registration runs in its own coroutine, started after the loading
                        // indicator has already been cleared.
                        launchIO(
                            block = FenneNiaCoroutine(
                                this@FenneNiaViewModel,
                                idCard,
                                realName,
                                mobile,
                                code
                            )
                        )
                    } else {
                        dispatch(ViewAction.ShowMessageAction("验证失败:${zfbCertifyResult.code}"))
                    }
                } else {
                    dispatch(ViewAction.ShowMessageAction("验证失败:null"))
                }
            }
        }
    }


    /**
     * Same certify check as queryCertifyResult, but a pass starts ResetPswCoroutine instead of
     * registration.
     */
    fun queryCertifyResult_resetpsw(
        loginName: String?,
        code: String?,
        password: String?,
        certifyId: String?
    ) {
        launchIO {
            c_2.c()
                .g(EventBusPostData(EventBusEnum.COMPOSE_LOAD_STATE, true))

            val response = repository.requestCertifyQuery(certifyId)

            c_2.c()
                .g(EventBusPostData(EventBusEnum.COMPOSE_LOAD_STATE, false))

            val data = response.data
            if (data != null) {
                val zfbCertifyResult = Gson().c(ZfbCertifyResult::class.java, data.toString())
                if (zfbCertifyResult != null) {
                    if (zfbCertifyResult.passed != null && zfbCertifyResult.passed == "T") {
                        launchIO(
                            block = ResetPswCoroutine(
                                this@FenneNiaViewModel,
                                loginName,
                                code,
                                password
                            )
                        )
                    } else {
                        dispatch(ViewAction.ShowMessageAction("验证失败:${zfbCertifyResult.code}"))
                    }
                } else {
                    dispatch(ViewAction.ShowMessageAction("验证失败:null"))
                }
            }
        }
    }

    abstract class ViewAction {
        class ShowMessageAction(val tip: String) : ViewAction()

        /**
         * A single shared instance, used as the initial viewAction value.
         */
        class NoneAction private constructor() : ViewAction() {
            companion object {
                val instance = NoneAction()
            }
        }

        class RegisterSuccessAction() : ViewAction() {
            val message = "注册成功"
        }
    }
}
