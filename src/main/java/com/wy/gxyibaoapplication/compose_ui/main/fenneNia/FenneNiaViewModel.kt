/*
 * Coordinates SMS code sending, Alipay face certification, face-based login, registration and
 * password reset. Each network method runs in launchIO and posts COMPOSE_LOAD_STATE true before
 * its request and false after it through EventBus. Results reach the UI only through the public
 * MutableStateFlow and MutableSharedFlow fields. Multi-step flows are handed to step objects that
 * receive this view model. The certify paths need a certifyId from an earlier face check: the
 * result is queried, passed == "T" launches the register or reset step, and anything else sets
 * viewState to onCertifyFail.
 */
package com.wy.gxyibaoapplication.compose_ui.main.fenneNia

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewModelScope
import com.alipay.mobile.android.verify.sdk.ServiceFactory
import com.google.gson.Gson
import com.beltadex.lib_common.bean.BaseHttpResponse
import com.beltadex.lib_common.bean.EventBusPostData
import com.beltadex.lib_common.util.EventBusEnum
import com.beltadex.lib_common.util.LogUtil
import com.beltadex.lib_common.util.XToastUtils
import com.beltadex.lib_common.viewModel.BaseViewModel
import app.elromex.EventResultHelper
import com.wy.gxyibaoapplication.bean.LoginUser
import com.wy.gxyibaoapplication.bean.ZfbCertifyResult
import com.wy.gxyibaoapplication.bean.ZfbIdcardCertify
import com.wy.gxyibaoapplication.bean.ZfbUserShareInfo
import com.wy.gxyibaoapplication.compose_ui.page.gxyb.login.LoginRepository
import com.wy.gxyibaoapplication.compose_ui.page.gxyb.login.LoginViewModel
import com.wy.gxyibaoapplication.net.RetrofitManager
import com.wy.gxyibaoapplication.utli.ConstantManager
import com.wy.gxyibaoapplication.utli.REAUtil
import com.wy.gxyibaoapplication.utli.SignUtil
import app.fennenia.FenneNiaCoroutine
import app.fennenia.ResetPswCoroutine
import app.fennenia.ZfbLoginCertifyCoroutine
import app.login.saveAccountPasswordLambda
import fennenia.CommitValidCordViewModelStep
import fennenia.GetZfbIdcardCertifyResetPswCoroutine
import javax.inject.Inject
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

/**
 * repository serves sendPhoneCode, queryCertifyResult and the generic request wrapper that
 * accountLogin and registerWithSMS go through.
 */
class FenneNiaViewModel @Inject constructor(val repository: FenneNiaRepository) : BaseViewModel() {
    /**
     * Starts false; no method in this file changes it.
     */
    val pswVisible = MutableStateFlow(false)

    // 加载中 (COMPOSE_LOAD_STATE)
    val isBusy = MutableStateFlow(false)

    // 修改密码成功后返回 (isNavigateUp; ResetPswCoroutine sets it)
    val agreed = MutableStateFlow(false)

    /**
     * Starts as the shared onEditInfo object and changes only through dispatch.
     */
    val viewState = MutableStateFlow<FenneNiaState>(FenneNiaState.onEditInfo)

    // Each successful code send starts the 60 s countdown once.
    val sendValidCodeSuccess = MutableSharedFlow<Boolean>(extraBufferCapacity = 1)

    /**
     * Set true by sendPhoneCode after a "200" response; setCountDownTimer can switch it either
     * way.
     */
    val showCountDownTimer = MutableStateFlow(false)

    /**
     * Set true only when accountLogin returns non-null data, and never reset here, so a collector
     * sees at most one false-to-true change per instance.
     */
    val loginSuccess = MutableStateFlow(false)

    /**
     * Set true only when registerWithSMS answers with code "200"; like loginSuccess, it is never
     * reset.
     */
    val registerSuccess = MutableStateFlow(false)

    /**
     * None of these five fields is assigned by any method in this file; the nullable ones stay
     * null until something outside sets them.
     */
    var userShareInfo: ZfbUserShareInfo? = null
    var certifyInfo: ZFBfaceBundleData? = null
    var verifyToken: String = ""
    var pendingCertify: Boolean = false
    var idcardCertify: ZfbIdcardCertify? = null


    /**
     * The value is set inside a coroutine on viewModelScope, so it lands after this call returns.
     * StateFlow skips a value equal to the current one, but onCertifyFail has no equals
     * override, so each new instance is emitted even with the same text.
     */
    fun dispatch(action: FenneNiaState) {
        viewModelScope.launch {
            viewState.value = action
        }
    }

    /**
     * Returns the flow itself, not its current value, so callers collect agreed to learn when to
     * navigate back.
     */
    fun isNavigateUp() = agreed

    fun setCountDownTimer(running: Boolean) {
        showCountDownTimer.value = running
    }

    /**
     * Only forwards to sendPhoneCode with the same phone.
     */
    fun getValidCode(phone: String) = sendPhoneCode(phone)

    /**
     * 发送验证码 (type 5); a "200" starts the countdown.
     */
    fun sendPhoneCode(phone: String) {
        launchIO {
            EventBus.getDefault().post(EventBusPostData(EventBusEnum.COMPOSE_LOAD_STATE, true))
            val response = repository.sendPhoneCode(phone)
            if (EventResultHelper.checkResponse(EventBus.getDefault(),
                    EventBusPostData(EventBusEnum.COMPOSE_LOAD_STATE, false), response, "200")) {
                showCountDownTimer.value = true
                // The extra buffer slot lets this emit finish without waiting when no collector is
                // active.
                sendValidCodeSuccess.emit(true)
            }
        }
    }

    /**
     * Uppercases idCard before forwarding, so "…x" becomes "…X". The activity moves to the last
     * argument to match commitValidCord.
     */
    fun certifyOrRegister(activity: ComponentActivity, phone: String, code: String, idCard: String, realName: String) =
        commitValidCord(phone, code, idCard.uppercase(), realName, activity)

    /**
     * 提交短信验证码, then the Alipay real-name face check that returns to gxyb://fennenia.register.
     */
    fun commitValidCord(mobile: String, code: String, idCard: String, realName: String, activity: ComponentActivity) {
        // The step object is built and invoked inside the launched block, so all of its work runs
        // off the calling thread.
        launchIO(block = { CommitValidCordViewModelStep(this@FenneNiaViewModel, mobile, code, idCard, realName, activity)() })
    }

    /**
     * 账户密码修改: the face check returns to gxyb://zfbface.resetpsw, then the new password is set.
     */
    fun getZfbIdcardCertify_resetPsw(aac002: String, aac003: String, idCard: String, newPsw: String, mainActivity: ComponentActivity) {
        // getBizCode runs on the caller's thread before the launch, using mainActivity. The
        // bizCode and the fixed return scheme are wrapped in Ref.ObjectRef holders for the step
        // object.
        launchIO(block = GetZfbIdcardCertifyResetPswCoroutine(this,
            Ref.ObjectRef<String>().apply { element = ServiceFactory.build().getBizCode(mainActivity) },
            Ref.ObjectRef<String>().apply { element = "gxyb://zfbface.resetpsw" }, aac002, aac003, idCard, newPsw, mainActivity))
    }

    /**
     * 人脸核验 of the login check's account (the face page, FaceRegPage): the face check's callback
     * logs in with faceLogin.
     */
    suspend fun alipayFaceCertify(bizCode: String, scheme: String, idCard: String, realName: String, mobile: String,
                                  code: String, psw: String, ip: String, activity: ComponentActivity) =
        ZfbLoginCertifyCoroutine(this, Ref.ObjectRef<String>().apply { element = bizCode },
            Ref.ObjectRef<String>().apply { element = scheme }, idCard, realName, mobile, code, psw, ip, activity)()

    /**
     * Builds a signed JSON body and calls accountLogin. On data, it normalises and stores the
     * user, saves the credentials and raises loginSuccess.
     */
    fun faceLogin(
        account: String?,
        password: String?,
        ip: String?,
        certifyId: String?,
        code: String?,
        mobile: String?
    ) {
        launchIO {
            EventBus.getDefault()
                .post(EventBusPostData(EventBusEnum.COMPOSE_LOAD_STATE, true))
            val encryptedPassword = REAUtil.encrypt(password.toString())
            val params = HashMap<String, String?>()
            params["account"] = account
            params["password"] = encryptedPassword
            params["mobile"] = mobile
            params["code"] = code
            params["appId"] = "ALIPAY_APP_ID_PLACEHOLDER"
            params["certifyId"] = certifyId
            params["source"] = "2"
            // ip is added only when non-empty, so the set of signed fields differs between the two
            // cases.
            if (!ip.isNullOrEmpty()) {
                params["ip"] = ip
            }
            // The current time in milliseconds makes each signed body differ from the previous
            // one.
            params["random"] = "${System.currentTimeMillis()}"
            // sign is put last, after random and the optional ip, so it covers every other field.
            params["sign"] = SignUtil.createSign(params)

            // Gson's default setup skips null map values, so a null account, mobile, code or
            // certifyId is missing from the JSON, even though the sign was computed with it in the
            // map.
            val requstStr = Gson().toJson(params)
            val requestBody = RetrofitManager.getJsonRequestBody(requstStr)

            // The second lambda receives an error response; its code and msg are toasted as
            // "code|msg" unless the code is "-100".
            val response = repository.request({ RetrofitManager.requestApiService.accountLogin(requestBody) }, { apiResponse: BaseHttpResponse<*> ->
                if (apiResponse.code != "-100") {
                    XToastUtils.toast(apiResponse.code+"|"+apiResponse.msg)
                }
            })

            EventBus.getDefault()
                .post(EventBusPostData(EventBusEnum.COMPOSE_LOAD_STATE, false))

            // Null data leaves loginSuccess false and ConstantManager.loginUser unchanged.
            val baseHttpData = response.data as LoginUser?
            if (baseHttpData != null) {
                LogUtil.Logi("baseHttpData=${baseHttpData}")
                // Normalising happens before inputLoginName is set and before the user is
                // published to ConstantManager.
                LoginViewModel.UserInfoNormalizer.normalizeLoginUser(baseHttpData)
                baseHttpData.inputLoginName = account ?: ""
                val psnBasInfo = baseHttpData.psnBasInfo
                if (psnBasInfo != null) {
                    // A psnBasInfo code other than "0" only shows its message; the login still
                    // completes.
                    if (psnBasInfo.code != null && psnBasInfo.code != "0") {
                        XToastUtils.toast(psnBasInfo.message.toString())
                    }
                }
                LogUtil.Logi("登录成功=${baseHttpData}")
                ConstantManager.loginUser = baseHttpData
                // 保存账号和加密后的密码,供指纹登录使用
                saveAccountPasswordLambda(LoginViewModel(LoginRepository()), password.toString(), account ?: "")
                // Set last, so observers reacting to it already find ConstantManager.loginUser
                // filled in.
                loginSuccess.value = true
            }
        }
    }

    /**
     * Same signing pattern as faceLogin, with realName and idCard in place of account. No error
     * callback is passed, so failures show no toast from here.
     */
    fun faceRegisterAccount(
        realName: String?,
        idCard: String?,
        mobile: String?,
        code: String?,
        password: String?,
        certifyId: String?,
        ip: String?
    ) {
        launchIO {
            EventBus.getDefault()
                .post(EventBusPostData(EventBusEnum.COMPOSE_LOAD_STATE, true))

            val encryptedPassword = REAUtil.encrypt(password.toString())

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
            params["sign"] = SignUtil.createSign(params)

            val requestMapStr = Gson().toJson(params)

            val response = repository.request({ RetrofitManager.requestApiService.registerWithSMS(RetrofitManager.getJsonRequestBody(requestMapStr)) })


            EventBus.getDefault().post(EventBusPostData(EventBusEnum.COMPOSE_LOAD_STATE, false))
            // Any code other than "200", including a failed request, only closes the loader and
            // leaves registerSuccess false.
            if (response.code == "200") {
                registerSuccess.value = true
            }
        }
    }

    /**
     * 查询实名认证结果, then registers the Alipay account.
     */
    fun fenneNia(
        idCard: String?,
        realName: String?,
        mobile: String?,
        code: String?,
        certifyId: String?
    ) {
        launchIO {
            EventBus.getDefault()
                .post(EventBusPostData(EventBusEnum.COMPOSE_LOAD_STATE, true))

            // certifyId.toString() is sent as the query key.
            val response = repository.queryCertifyResult(certifyId.toString())

            EventBus.getDefault()
                .post(EventBusPostData(EventBusEnum.COMPOSE_LOAD_STATE, false))

            val data = response.data
            // With null data, nothing but the loader event happens; viewState keeps its previous
            // value.
            if (data != null) {
                // The untyped data is serialised and parsed again to turn whatever shape it has
                // into ZfbCertifyResult.
                val zfbCertifyResult = Gson().fromJson(Gson().toJson(data), ZfbCertifyResult::class.java)
                if (zfbCertifyResult != null) {
                    // Only the exact string "T" counts as passed; for example, passed "F" with
                    // code "X" dispatches onCertifyFail("验证失败:X").
                    if (zfbCertifyResult.passed != null && zfbCertifyResult.passed == "T") {
                        // A nested launchIO, so registration runs as a separate job after the
                        // loader has already been hidden.
                        launchIO(block = { FenneNiaCoroutine(this@FenneNiaViewModel, idCard, realName, mobile, code)() })
                    } else {
                        dispatch(FenneNiaState.onCertifyFail("验证失败:${zfbCertifyResult.code}"))
                    }
                } else {
                    dispatch(FenneNiaState.onCertifyFail("验证失败:null"))
                }
            }
        }
    }


    /**
     * Same certify check as fenneNia, but a pass resets the password instead of registering.
     */
    fun faceResetPassword(
        loginName: String?,
        code: String?,
        password: String?,
        certifyId: String?
    ) {
        launchIO {
            EventBus.getDefault()
                .post(EventBusPostData(EventBusEnum.COMPOSE_LOAD_STATE, true))

            val response = repository.queryCertifyResult(certifyId.toString())

            EventBus.getDefault()
                .post(EventBusPostData(EventBusEnum.COMPOSE_LOAD_STATE, false))

            val data = response.data
            if (data != null) {
                val zfbCertifyResult = Gson().fromJson(Gson().toJson(data), ZfbCertifyResult::class.java)
                if (zfbCertifyResult != null) {
                    if (zfbCertifyResult.passed != null && zfbCertifyResult.passed == "T") {
                        // Null arguments reach ResetPswCoroutine as their toString() form.
                        launchIO { ResetPswCoroutine(this@FenneNiaViewModel, loginName.toString(), code.toString(), password.toString())() }
                    } else {
                        dispatch(FenneNiaState.onCertifyFail("验证失败:${zfbCertifyResult.code}"))
                    }
                } else {
                    dispatch(FenneNiaState.onCertifyFail("验证失败:null"))
                }
            }
        }
    }

    /**
     * Arguments are passed by position: idCard becomes loginName, mobile becomes code and psw
     * becomes password.
     */
    fun queryCertifyResultResetPsw(idCard: String?, mobile: String?, psw: String?, certifyId: String?) =
        faceResetPassword(idCard, mobile, psw, certifyId)

    /**
     * The UI branches on the concrete type in viewState.
     */
    sealed class FenneNiaState {
        // Carries the failure text built in fenneNia and faceResetPassword, such as "验证失败:null"
        // when parsing yields null.
        class onCertifyFail(val tip: String) : FenneNiaState()

        /**
         * A single shared instance, used as the initial viewState value.
         */
        object onEditInfo : FenneNiaState()

        // Carries a tip string; no method in this file creates this state.
        class onRegisterResult(val tip: String) : FenneNiaState()
    }
}
