/*
 * Runs an identity check through the Alipay verify SDK and, if it passes, registers a new account.
 * getZfbIdcardCertify fetches a certify URL and id from the repository, and sendZfbIdcardCertify
 * hands them to the SDK. The SDK callback then either shows a failure, sets waitForResult, or
 * calls queryCertifyResult, which calls registerByZfb when the server reports a pass. Progress
 * goes out through pDMessage and toast, failure text through resultTip, and the screen step
 * through stepUI. zfbShareUserId and zfbShareInfo are read only at registration, so they are sent
 * as they stand then.
 */
package com.wy.gxyibaoapplication.viewModel

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.alibaba.fastjson.JSONObject
import com.alipay.mobile.android.verify.sdk.ServiceFactory
import com.google.gson.Gson
import com.beltadex.lib_common.bean.EventBusPostData
import com.beltadex.lib_common.net.ObserverResult
import com.beltadex.lib_common.util.EventBusEnum
import com.beltadex.lib_common.util.LogUtil
import com.beltadex.lib_common.viewModel.BaseViewModel
import com.wy.gxyibaoapplication.bean.LoginUser
import com.wy.gxyibaoapplication.bean.ZfbCertifyResult
import com.wy.gxyibaoapplication.bean.ZfbIdcardCertify
import com.wy.gxyibaoapplication.bean.ZfbUserShareInfo
import com.wy.gxyibaoapplication.repository.ZfbCertifyRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus

class ZfbCertifyViewModel(val repository: ZfbCertifyRepository) : BaseViewModel() {

    /**
     * Screen steps shown through stepUI; here the code only moves it from STEP_EDIT_INFO to
     * STEP_CERTIFY_FAIL or STEP_REGISTER_RESULT, never back.
     */
    enum class CertifyResult {
        STEP_EDIT_INFO, STEP_CERTIFY_FAIL, STEP_REGISTER_RESULT
    }

    //是否等待服务器返回状态
    var waitForResult = false

    //支付宝验证结果提示
    var resultTip = MutableLiveData<String?>(null)

    var stepUI = MutableLiveData(CertifyResult.STEP_EDIT_INFO)

    /**
     * Cleared at the start of each request, then holds whatever the server returned, even null or
     * an incomplete object.
     */
    var zfbIdcardCertify: ZfbIdcardCertify? = null
    /**
     * Only nickName is read from this, as a registration argument.
     */
    var zfbShareInfo: ZfbUserShareInfo? = null
    var zfbShareUserId: String? = null


    fun getZfbIdcardCertify(
        idCard: String,
        realName: String,
        activity: AppCompatActivity,
    ) {
        // The same bizCode goes to the server request and later into the SDK's startService
        // parameters.
        val bizCode = ServiceFactory.build().getBizCode(activity)
        zfbIdcardCertify = null
        //调用接口，获取验证URL,CeritfyId等数据后启动支付宝验证SDK
        pDMessage.value = PDMessage(true, "请稍后...")
        // The return URL with queryResult=true is sent so the SDK can jump back into this app
        // after verification.
        rxManager?.addObserver(
            repository.zfbIdcardCertify(bizCode,
                "android-app://zfbcertify.register?queryResult=true",//跳回自己
                idCard,
                realName,
                object : ObserverResult<ZfbIdcardCertify>(this) {
                    // The progress dialog is hidden first, so every branch below closes it.
                    override fun onSuccess(code: String, data: ZfbIdcardCertify?) {
                        pDMessage.value = PDMessage(false, "请稍后...")
                        zfbIdcardCertify = data
                        if (data != null) {
                            // The SDK needs both url and certifyId; if either is missing only a
                            // server-error toast is shown and the SDK is not started.
                            if (data.url != null && data.certifyId != null) {
                                sendZfbIdcardCertify(idCard,
                                    realName,
                                    data.url!!,
                                    data.certifyId!!,
                                    bizCode,
                                    activity)
                            } else {
                                toast.value = ToastMessage("服务器出错")
                            }
                        } else {
                            toast.value = ToastMessage("服务器出错:null")
                        }
                    }

                    // Business errors close the dialog; a toast appears only when the server sent
                    // a message.
                    override fun onBusinessError(code: String, msg: String?) {
                        pDMessage.value = PDMessage(false, "请稍后")
                        msg?.let { toast.value = ToastMessage(it) }
                    }
                })
        )
    }

    /**
     * Packs url, certifyId and bizCode into a JSON map and starts the SDK, whose callback turns
     * resultStatus into the next step.
     */
    fun sendZfbIdcardCertify(
        idCard: String,
        realName: String,
        certifyUrl: String,
        certifyId: String,
        bizCode: String,
        activity: AppCompatActivity,
    ) {
        viewModelScope.launch {
            // startService is called from the IO dispatcher inside viewModelScope, so the launch
            // is tied to this ViewModel's lifetime.
            withContext(Dispatchers.IO) {
                val requestParams = JSONObject()
                requestParams["url"] = certifyUrl
                requestParams["certifyId"] = certifyId
                requestParams["bizCode"] = bizCode
                ServiceFactory.build()
                    .startService(activity, requestParams) {
                        // A null result map gives a null status, which matches no branch below, so
                        // nothing changes.
                        val resultStatus = it?.get("resultStatus")
                        LogUtil.Logi("支付宝验证回调：$resultStatus")
                        // 9000 goes on to the server query, 4000, 6001 and 6002 set a tip and the
                        // fail step (for example 6001 gives the user-cancelled tip), 9001 only
                        // sets waitForResult, and any other value is ignored.
                        when (resultStatus) {
                            "9000" -> {
                                //验证成功
                                queryCertifyResult(idCard, realName, certifyId)
                            }
                            "4000" -> {
                                //因系统原因验证失败
                                resultTip.value = "验证失败-系统异常"
                                stepUI.value = CertifyResult.STEP_CERTIFY_FAIL
                            }
                            "6001" -> {
                                //用户取消验证
                                resultTip.value = "验证失败-用户取消"
                                stepUI.value = CertifyResult.STEP_CERTIFY_FAIL
                            }
                            "6002" -> {
                                //网络异常
                                resultTip.value = "验证失败-网络异常"
                                stepUI.value = CertifyResult.STEP_CERTIFY_FAIL
                            }
                            "9001" -> {
                                //等待验证结果
                                waitForResult = true
                            }
                        }
                    }
                // Makes the withContext block yield Unit instead of the result of startService.
                Unit
            }
        }
    }

    /**
     * Asks the server for the verdict on certifyId; idCard and realName pass through untouched for
     * registration.
     */
    fun queryCertifyResult(
        idCard: String,
        realName: String,
        certifyId: String,
    ) {
        pDMessage.value = PDMessage(true, "请稍后...")
        rxManager?.addObserver(
            repository.queryCertifyResult(
                certifyId,
                object : ObserverResult<Any>(this) {
                    override fun onSuccess(code: String, data: Any?) {
                        pDMessage.value = PDMessage(false, "请稍后...")
                        // Only code 200 is handled; any other success code just closes the dialog.
                        when (code) {
                            "200" -> {
                                // The data is turned back into text with toString and parsed by
                                // Gson, which works only when that text is JSON for
                                // ZfbCertifyResult.
                                val result =
                                    Gson().fromJson(data.toString(), ZfbCertifyResult::class.java)
                                if (result != null) {
                                    // Only passed equal to exactly "T" counts as a pass; "F" or
                                    // null shows the fail step with result.code in the tip.
                                    if (result.passed != null && result.passed == "T") {
                                        //认证成功，继续注册逻辑
                                        registerByZfb(idCard, realName)
                                    } else {
                                        resultTip.value = "验证失败:${result.code}"
                                        stepUI.value = CertifyResult.STEP_CERTIFY_FAIL
                                    }
                                } else {
                                    resultTip.value = "验证失败:null"
                                    stepUI.value = CertifyResult.STEP_CERTIFY_FAIL
                                }
                            }
                        }
                    }

                    override fun onBusinessError(code: String, msg: String?) {
                        pDMessage.value = PDMessage(false, "请稍后")
                        msg?.let { toast.value = ToastMessage(it) }
                    }
                })
        )
    }

    /**
     * Sends id card, real name, two null arguments, the share user id and the share nickname to
     * the registration call.
     */
    private fun registerByZfb(idCard: String, realName: String) {
        pDMessage.value = PDMessage(true, "请稍后...")
        rxManager?.addObserver(repository.registerByZfb(
            idCard,
            realName,
            null,
            null,
            zfbShareUserId,
            zfbShareInfo?.nickName,
            object : ObserverResult<LoginUser>(this) {
                override fun onSuccess(code: String, data: LoginUser?) {
                    pDMessage.value = PDMessage(false, "请稍后...")
                    // Only code 200 leads on: a success toast, the result step, then the event.
                    when (code) {
                        "200" -> {
                            setToast("注册成功")
                            stepUI.value = CertifyResult.STEP_REGISTER_RESULT
                            //发布EventBus事件并传递注册用户数据
                            if (data != null) {
                                // Posts LOGIN_BY_ZFB with the returned LoginUser for EventBus
                                // subscribers; if data is null no event is posted, though the step
                                // has already changed.
                                EventBus.getDefault()
                                    .post(EventBusPostData(EventBusEnum.LOGIN_BY_ZFB, data))
                            }
                        }
                    }
                }

                // Same handling as the other business errors: close the dialog and toast any
                // message.
                override fun onBusinessError(code: String, msg: String?) {
                    pDMessage.value = PDMessage(false, "请稍后")
                    msg?.let { toast.value = ToastMessage(it) }
                }
            }
        ))
    }
}
