/*
 * Turns the Throwable from a failed request into a Chinese message for the user. onError also
 * picks a numeric code and acts through EventBus: a LOGIN_TIME_OUT event for HTTP 401 and a
 * SEND_TOAST event with the message, both driven by its flags. onErrorParse runs the same type
 * checks with no side effects and only returns the message. In both methods the order of the
 * checks matters, because several later types are subclasses of RuntimeException, which is caught
 * last.
 */
package com.beltadex.lib_common.net

import android.net.ParseException
import com.google.gson.JsonParseException
import com.beltadex.lib_common.bean.EventBusPostData
import com.beltadex.lib_common.util.EventBusEnum
import com.beltadex.lib_common.util.LogUtil
import java.net.SocketTimeoutException
import java.util.concurrent.CancellationException
import javax.net.ssl.SSLHandshakeException
import kotlinx.coroutines.TimeoutCancellationException
import okhttp3.Connection
import org.greenrobot.eventbus.EventBus
import org.json.JSONException
import retrofit2.HttpException

object BaseNetworkException {
    private val UNAUTHORIZED = 401// 登录超时
    private val FORBIDDEN = 403
    private val NOT_FOUND = 404

    private val REQUEST_TIMEOUT = 408
    private val INTERNAL_SERVER_ERROR = 500
    private val BAD_GATEWAY = 502
    private val SERVICE_UNAVAILABLE = 503
    private val GATEWAY_TIMEOUT = 504

    /**
     * These codes mark failures that have no HTTP status; in onError the chosen errCode is only
     * logged and decides the toast, never returned.
     */
    val UNKNOWN = 1000
    val PARSE_ERROR = 1001
    val NETWORD_ERROR = 1002
    val HTTP_ERROR = 1003
    val SSL_ERROR = 1005
    val COROUTINES_CANCEL = 1006//协程取消


    /**
     * Returns nothing, so a caller sees the outcome only as a toast and a log line; a throwable
     * that matches no branch keeps errCode NETWORD_ERROR.
     */
    fun onError(e: Throwable, showErrToast:Boolean=true) {
        LogUtil.Logi("message---" + e.message)
        var errCode = NETWORD_ERROR
        var errMsg = "网络连接失败"
        // Set only for timeouts, so that they toast even when the caller passed
        // showErrToast=false.
        var isShowToast=false
        if (e is HttpException) {//判断是不是Retrofit2请求错误
            errCode = e.code()
            //http请求错误
            errMsg = when (e.code()) {
                UNAUTHORIZED -> {
                    // The 401 case also posts LOGIN_TIME_OUT so that a subscriber can handle the
                    // expired login; the toast still depends on the check at the end.
                    EventBus.getDefault().post(EventBusPostData(EventBusEnum.LOGIN_TIME_OUT, ""))
                    "登录超时,请重新登录"
                }
                FORBIDDEN -> {
                    "请检查权限"
                }
                NOT_FOUND -> {
                    "HTTP 404 Not Found"
                }
                GATEWAY_TIMEOUT, BAD_GATEWAY, INTERNAL_SERVER_ERROR, SERVICE_UNAVAILABLE -> {
                    "服务器错误"
                }
                REQUEST_TIMEOUT -> {
                    "服务器响应超时"
                }
                else -> {
                    "请检查你的网络连接"
                }
            }
        } else if (e is JsonParseException || e is JSONException || e is ParseException) {
            // Gson's JsonParseException and android ParseException are RuntimeExceptions, so this
            // check must come before the generic RuntimeException branch.
            errMsg = "数据解析错误"
            errCode = PARSE_ERROR
            //均视为解析错误
        } else if (e is java.net.ConnectException || e is java.net.UnknownHostException) {
            errMsg = "网络连接失败"
            errCode = NETWORD_ERROR
            //均视为网络错误
        } else if (e is SSLHandshakeException) {
            errMsg = "证书验证失败"
            errCode = SSL_ERROR
        } else if (e is java.net.SocketTimeoutException) {
            errMsg = "连接超时"
            isShowToast = true
            errCode = NETWORD_ERROR
        } else if (e is TimeoutCancellationException) {
            // TimeoutCancellationException is a CancellationException, so it must be tested first,
            // or a timeout would be taken as a coroutine cancel and show no toast.
            errMsg = "连接超时"
            isShowToast = true
            errCode = 2002
        } else if (e is CancellationException) {
            // CancellationException is an IllegalStateException and so a RuntimeException; testing
            // it here keeps cancels out of the generic branch.
            errMsg = "协程取消"
            errCode = COROUTINES_CANCEL
        } else if (e is RuntimeException) {
            // Since message is nullable, a RuntimeException without a message gives the text
            // "null".
            errMsg = "${e.message.toString()}"
            errCode = 2001
        } else {
            // Any other exception ends here with errCode still NETWORD_ERROR.
            errMsg = "无法连接服务器"
        }
        // && binds tighter than ||, so the toast shows when (not a cancel and showErrToast) or a
        // timeout forced it. E.g. SocketTimeoutException with showErrToast=false still toasts;
        // CancellationException with showErrToast=true does not.
        if ((errCode!= COROUTINES_CANCEL&&showErrToast|| isShowToast)) {
            EventBus.getDefault().post(EventBusPostData(EventBusEnum.SEND_TOAST, errMsg.toString()))
        }
        LogUtil.Logi("showToast=${showErrToast} errCode=${errCode} |" + e.message)

    }

    /**
     * Uses the same mapping as onError but posts no events and picks no code, and returns the
     * message for the caller to show.
     */
    fun onErrorParse(e: Throwable): String {
        // This value is always overwritten or skipped by an early return.
        var errMsg = "连接超时"
        if (e is HttpException) {//判断是不是Retrofit2请求错误
            val code = e.code()
            // Only 401, 403 and unmatched codes assign errMsg and reach the final return; 404 has
            // no case here and gets the generic network-check message.
            errMsg = when (e.code()) {
                UNAUTHORIZED -> {
                    "登录超时,请重新登录"
                }
                FORBIDDEN -> {
                    "请检查权限"
                }
                GATEWAY_TIMEOUT, BAD_GATEWAY, INTERNAL_SERVER_ERROR, SERVICE_UNAVAILABLE -> {
                    return "服务器错误"
                }
                REQUEST_TIMEOUT -> {
                    return "服务器响应超时"
                }
                else -> {
                    "请检查你的网络连接"
                }
            }

        } else if (e is JsonParseException || e is JSONException || e is ParseException) {
            return "数据解析错误"
        } else if (e is java.net.ConnectException || e is java.net.UnknownHostException) {
            return "网络连接失败"
        } else if (e is SSLHandshakeException) {
            return "证书验证失败"
        } else if (e is java.net.SocketTimeoutException) {
            return "连接超时"
        } else if (e is TimeoutCancellationException) {
            return "连接超时"
        } else if (e is CancellationException) {
            return "协程取消"
        } else if (e is RuntimeException) {
            return "${e.message.toString()}"
        } else {
            return "无法连接服务器"
        }
        return errMsg
    }
}
