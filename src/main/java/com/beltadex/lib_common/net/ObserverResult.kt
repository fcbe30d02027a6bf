/*
 * Base observer bound to a BaseViewModel that turns request failures into UI state. onError maps
 * HTTP status codes and exception types to a message and numeric code. It then sets an error toast
 * on the view model and hides the progress dialog. A 401 also posts a login-timeout event on
 * EventBus. onBusinessError only hides the dialog, and onSuccess is left to subclasses.
 */
package com.beltadex.lib_common.net

import android.net.ParseException
import com.google.gson.JsonParseException
import com.beltadex.lib_common.bean.EventBusPostData
import com.beltadex.lib_common.util.EventBusEnum
import com.beltadex.lib_common.util.LogUtil
import com.beltadex.lib_common.viewModel.BaseViewModel
import com.beltadex.lib_common.viewModel.BaseViewModel.PDMessage
import com.beltadex.lib_common.viewModel.BaseViewModel.ToastMessage
import com.beltadex.lib_common.viewModel.BaseViewModel.ToastType
import java.net.ConnectException
import java.net.SocketTimeoutException
import javax.net.ssl.SSLHandshakeException
import org.greenrobot.eventbus.EventBus
import org.json.JSONException
import retrofit2.HttpException

abstract  class ObserverResult<T>(model: BaseViewModel) : ObserverListener<T> {

    private var model: BaseViewModel

    init {
        this.model = model
    }

    private val UNAUTHORIZED = 401//未认证
    private val FORBIDDEN = 403 //权限不足
    private val NOT_FOUND = 404
    private val REQUEST_TIMEOUT = 408//请求超时
    private val INTERNAL_SERVER_ERROR = 500//服务器内部错误
    private val BAD_GATEWAY = 502//服务器错误的网关
    private val SERVICE_UNAVAILABLE = 503//服务器暂不可用
    private val GATEWAY_TIMEOUT = 504//网关超时未及时请求

    //未知错误
    val UNKNOWN = 1000
    //解析错误
    val PARSE_ERROR = 1001
    //网络错误
    val NETWORD_ERROR = 1002
    //协议出错
    val HTTP_ERROR = 1003
    //证书出错
    val SSL_ERROR = 1005

    /**
     * Every branch assigns ex and code exactly once before the toast and dialog updates below.
     */
    override fun onError(e: Throwable) {
        val ex: String
        var code: Int
        // The HTTP status itself becomes the code; unlisted statuses such as 400 keep their code
        // but show the network-check message.
        if(e is HttpException){
            code = e.code()

            when (e.code()) {
                UNAUTHORIZED ->{
                    EventBus.getDefault()
                            .post(EventBusPostData(EventBusEnum.LOGIN_TIME_OUT, ""))


                    ex = "登录超时,请重新登录"
                }
                FORBIDDEN ->{
                    ex =  "请检查权限"
                }
                NOT_FOUND ->{
                    ex =  "404 Not Found"
                }
                REQUEST_TIMEOUT ->{
                    ex =  "服务器响应超时"
                }
                GATEWAY_TIMEOUT ->{
                    ex =  "服务器错误"
                }
                INTERNAL_SERVER_ERROR ->{
                    ex =  "服务器错误"
                }
                BAD_GATEWAY ->{
                    ex =  "服务器错误"
                }
                SERVICE_UNAVAILABLE ->{
                    ex =  "服务器错误"
                }else -> {
                    ex = "请检查你的网络连接"
                }
            }
        } else if (e is JsonParseException
                || e is JSONException
                || e is ParseException){
            ex = "数据解析错误"
            code = PARSE_ERROR
        } else if(e is RuntimeException){
            ex = e.message.toString()
            code = 2001
        } else if (e is ConnectException) {
            ex = "网络连接失败"
            code = NETWORD_ERROR
        } else if (e is javax.net.ssl.SSLHandshakeException) {
            ex = "证书验证失败"
            code = SSL_ERROR
        } else if (e is java.net.SocketTimeoutException) {
            ex = "连接超时"
            code = NETWORD_ERROR
        } else {
            ex = "无法连接服务器"
            code = NETWORD_ERROR
        }
        // The toast carries the chosen message and code, and PDMessage(false, …) then dismisses
        // any progress dialog.
        val toastMessage = ToastMessage(ex, code, ToastType.TOAST_ERR)
        model.toast.value = toastMessage
        model.pdMessage.value = PDMessage(false, "error")
        LogUtil.Logi("code=${code} |${e.message}", "myerror")
    }

    override fun onBusinessError(code: String, msg: String?) {
        // Leaves showing the business message to subclasses and only stops the progress indicator.
        model.pdMessage.value = PDMessage(false, "onBusinessError")
    }
}
