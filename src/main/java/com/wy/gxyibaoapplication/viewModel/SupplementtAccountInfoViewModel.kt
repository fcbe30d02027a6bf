/*
 * Runs a real-name identity check through the Alipay verification SDK and, once it passes, submits
 * the user's ID card and name to the backend. getZfbIdcardCertify asks the repository for a
 * certify URL and certifyId, then sendZfbIdcardCertify opens the SDK with them. The SDK callback
 * either reports a failure through resultTip and stepUI, or calls queryCertifyResult, which
 * confirms the result with the backend and then calls supplementInfoByZfb. Each network call is
 * registered with rxManager, shows the progress dialog through pDMessage and hides it on success.
 */
package com.wy.gxyibaoapplication.viewModel

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.alibaba.fastjson.JSONObject
import com.alipay.mobile.android.verify.sdk.ServiceFactory
import com.alipay.mobile.android.verify.sdk.interfaces.ICallback
import com.google.gson.Gson
import com.beltadex.lib_common.net.ObserverResult
import com.beltadex.lib_common.util.LogUtil
import com.beltadex.lib_common.viewModel.BaseViewModel
import com.wy.gxyibaoapplication.bean.ZfbCertifyResult
import com.wy.gxyibaoapplication.bean.ZfbIdcardCertify
import com.wy.gxyibaoapplication.repository.SupplementtAccountInfoRepository

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SupplementtAccountInfoViewModel(val repository: SupplementtAccountInfoRepository) :
    BaseViewModel() {
    /**
     * stepUI starts at STEP_EDIT_INFO. STEP_CERTIFY_FAIL is set only by the SDK callback and by
     * queryCertifyResult, and STEP_CERTIFY_SUCCESS only by supplementInfoByZfb.
     */
    enum class SupplementStep {
        STEP_EDIT_INFO,
        STEP_CERTIFY_FAIL,
        STEP_CERTIFY_SUCCESS
    }

    //字符串用户ID
    var loginUser_userId: String? = null

    //支付宝结果查询中
    var waitForResult: Boolean = false

    //在支付宝认证连接前请求实名验证
    var zfbIdcardCertify: ZfbIdcardCertify? = null

    //实名结果描述
    var resultTip: MutableLiveData<String> = MutableLiveData(null)

    //当前认证状态
    var stepUI: MutableLiveData<SupplementStep> = MutableLiveData(SupplementStep.STEP_EDIT_INFO)

    //补充账户信息
    var supplementResult: MutableLiveData<Boolean> = MutableLiveData(null)

    /**
     * Gets a bizCode from the SDK for this activity and sends it to the repository with the ID
     * card, the name and a fixed app URL. On success the returned URL and certifyId, with the same
     * bizCode, go to sendZfbIdcardCertify. The activity is held by the callbacks until they run,
     * because the SDK needs it to start.
     */
    fun getZfbIdcardCertify(idCard: String, realName: String, activity: AppCompatActivity) {
        //获取bizcode
        var bizCode = ServiceFactory.build().getBizCode(activity)
        // Cleared first so that a value from an earlier attempt does not remain if this request
        // fails. On success it is replaced by the response, even when that response is null.
        zfbIdcardCertify = null
        pDMessage.value = PDMessage(true, "请稍后...")
        this.rxManager?.addObserver(
            repository.zfbIdcardCertify(
                bizCode,
                "android-app://zfbcertify.supplment?queryResult=true",
                idCard,
                realName,
                object : ObserverResult<ZfbIdcardCertify>(this@SupplementtAccountInfoViewModel) {
                    override fun onSuccess(code: String, data: ZfbIdcardCertify?) {
                        pDMessage.value = PDMessage(false, "请稍后...")
                        zfbIdcardCertify = data
                        if (data != null) {
                            LogUtil.Logi(data.toString())
                            // The SDK needs both values to start. If either is missing, the flow
                            // stops here with a toast and stepUI keeps its current value.
                            if (data.url != null && data.certifyId != null) {
                                sendZfbIdcardCertify(
                                    idCard,
                                    realName,
                                    data.url!!,
                                    data.certifyId!!,
                                    bizCode,
                                    activity
                                )
                            } else {
                                toast.value = ToastMessage("服务器出错")
                            }
                        } else {
                            toast.value = ToastMessage("服务器出错:null")
                        }
                    }

                    // A business error only hides the dialog and shows the server message when
                    // there is one. stepUI is not changed.
                    override fun onBusinessError(code: String, msg: String?) {
                        pDMessage.value = PDMessage(false, "请稍后")
                        msg?.let { toast.value = ToastMessage(it) }
                    }
                })
        )
    }

    /*
    * 支付宝 实名认证
    *
    * */
    private fun sendZfbIdcardCertify(
        idCard: String,
        realName: String,
        certifyUrl: String,
        certifyId: String,
        bizCode: String,
        activity: AppCompatActivity
    ) {
        // The coroutine runs in viewModelScope on the IO dispatcher, so it is cancelled with this
        // ViewModel. The callback below runs later, when the SDK reports a result.
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                // The SDK gets the URL, the certifyId and the bizCode from the first request as
                // one JSON object.
                val params = JSONObject().apply {
                    put("url", certifyUrl)
                    put("certifyId", certifyId)
                    put("bizCode", bizCode)
                }
                //回调返回
                ServiceFactory.build().startService(activity, params, object : ICallback {
                    override fun onResponse(bundle: Map<String, String>?) {
                        // A null bundle, a missing resultStatus or any status not listed below is
                        // ignored, and stepUI stays as it is.
                        val status = bundle?.get("resultStatus")
                        LogUtil.Logi("支付宝回调:" + bundle.toString())
                        if (status != null) {
                            // Statuses 4000, 6001 and 6002 each set their own failure text and
                            // move to STEP_CERTIFY_FAIL. 9000 asks the backend for the result, and
                            // 9001 only sets waitForResult.
                            when (status) {
                                "4000" -> {
                                    resultTip.value = "验证失败-系统异常"
                                    stepUI.value = SupplementStep.STEP_CERTIFY_FAIL
                                }
                                "6001" -> {
                                    resultTip.value = "验证失败-用户取消"
                                    stepUI.value = SupplementStep.STEP_CERTIFY_FAIL
                                }
                                "6002" -> {
                                    resultTip.value = "验证失败-网络异常"
                                    stepUI.value = SupplementStep.STEP_CERTIFY_FAIL
                                }
                                "9000" -> {
                                    //向后台查询认证结果
                                    queryCertifyResult(idCard, realName, certifyId)
                                }
                                "9001" -> {
                                    // Only the flag changes here. No request is sent, and stepUI
                                    // keeps its value.
                                    waitForResult=true
                                }
                            }
                        }
                    }
                })
            }
        }
    }

    /**
     * Asks the backend for the outcome of certifyId. idCard and realName are not sent in this
     * request; they are carried through to supplementInfoByZfb for when the check passes.
     */
    fun queryCertifyResult(idCard: String, realName: String, certifyId: String) {
        pDMessage.value = PDMessage(true, "请稍后...")
        this.rxManager?.addObserver(
            repository.queryCertifyResult(
                certifyId,
                object : ObserverResult<Any>(this@SupplementtAccountInfoViewModel) {
                    override fun onSuccess(code: String, data: Any?) {
                        pDMessage.value = PDMessage(false, "请稍后...")
                        // Only code 200 is handled. Any other success code just hides the dialog
                        // and leaves stepUI unchanged.
                        when (code) {
                            "200" -> {
                                val gson = Gson()
                                // data arrives untyped, so it is turned back into JSON and parsed
                                // as ZfbCertifyResult. For example, a result whose passed is T
                                // goes on to supplementInfoByZfb, while passed F shows "验证失败:"
                                // followed by the result's code.
                                val jsonString = gson.toJson(data)
                                val result =
                                    gson.fromJson(jsonString, ZfbCertifyResult::class.java)
                                if (result != null) {
                                    // Only the exact string T counts as passed. Any other value,
                                    // null included, takes the failure branch.
                                    if (result.passed != null && result.passed == "T") {
                                        //认证通过，提交用户信息
                                        supplementInfoByZfb(idCard, realName)
                                    } else {
                                        resultTip.value = "验证失败:${result.code}"
                                        stepUI.value = SupplementStep.STEP_CERTIFY_FAIL
                                    }
                                } else {
                                    resultTip.value = "验证失败:null"
                                    stepUI.value = SupplementStep.STEP_CERTIFY_FAIL
                                }
                            }
                        }
                    }
                })
        )
    }

    /*
   * 提交用户信息
   *
   * */
    private fun supplementInfoByZfb(idCard: String, realName: String) {
        // loginUser_userId is read at this moment and sent as it stands, even when it is null.
        pDMessage.value = PDMessage(true, "请稍后...")
        this.rxManager?.addObserver(
            repository.supplementInfoByZfb(
                idCard,
                realName,
                loginUser_userId,
                object : ObserverResult<String>(this@SupplementtAccountInfoViewModel) {
                    override fun onSuccess(code: String, data: String?) {
                        pDMessage.value = PDMessage(false, "请稍后...")
                        // Only a successful response moves the screen to STEP_CERTIFY_SUCCESS, and
                        // the returned data is not used. No business-error handler is overridden
                        // in this call.
                        stepUI.value = SupplementStep.STEP_CERTIFY_SUCCESS
                    }
                })
        )
    }
}
