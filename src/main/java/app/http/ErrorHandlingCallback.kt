/*
 * Turns any request failure into a numeric code and a user-facing message, then reports both to
 * the owning BaseViewModel. Subclasses implement succeed and fail, but onError is final, so every
 * error follows the same path: classify the throwable, push a ToastMessage and a default
 * PDMessage, then log the code.
 */
package app.http

import android.net.ParseException
import android.util.Log
import app.viewmodel.BaseViewModel
import com.beltadex.lib_common.bean.EventBusPostData
import com.beltadex.lib_common.util.EventBusEnum
import java.net.SocketTimeoutException
import javax.net.ssl.SSLHandshakeException
import org.json.JSONException
import uh.c_2

abstract class ErrorHandlingCallback<T>(private val model: BaseViewModel) : ResultCallback<T> {

    // 定义错误码常量
    private val codeUnauthorized = 401
    private val codeForbidden = 403
    private val codeNotFound = 404
    private val codeRequestTimeout = 408
    private val codeServerError = 500
    private val codeBadGateway = 502
    private val codeServiceUnavailable = 503
    private val codeGatewayTimeout = 504
    /**
     * Codes from 1001 upward are not taken from wh.l_2's field a; they are assigned by exception
     * type in the branches below.
     */
    private val codeParseError = 1001
    private val codeNetworkError = 1002
    private val codeSslError = 1005
    private val codeOtherError = 2001

    final override fun onError(e: Throwable) {
        // Branches are tested in order, so RuntimeException gets only what the earlier checks
        // missed; SSLHandshakeException and SocketTimeoutException are IOExceptions and still
        // reach their own branches.
        val (code, msg) = when (e) {
            is wh.l_2 -> {
                // Field a picks the message: a = 502 gives 502 with the server-error text, and an
                // unlisted value such as 429 falls to the network-check text.
                val errorCode = e.a
                when (errorCode) {
                    codeUnauthorized -> {
                        // Only 401 does more than map a message: it hands a LOGIN_TIME_OUT
                        // EventBusPostData to c_2.c().g before the toast is pushed.
                        c_2.c().g(EventBusPostData(EventBusEnum.LOGIN_TIME_OUT, ""))
                        errorCode to "登录超时,请重新登录"
                    }
                    codeForbidden -> errorCode to "请检查权限"
                    codeNotFound -> errorCode to "404 Not Found"

                    codeGatewayTimeout, codeBadGateway, codeServerError, codeServiceUnavailable ->
                        errorCode to "服务器错误"

                    codeRequestTimeout -> errorCode to "服务器响应超时"

                    else -> {
                        errorCode to "请检查你的网络连接"
                    }
                }
            }

            is com.google.gson.k_2, is JSONException, is ParseException -> {
                codeParseError to "数据解析错误"
            }
            is RuntimeException -> {
                // A null message becomes the text "null" through toString.
                codeOtherError to e.message.toString()
            }


            is gh.h_2 -> {
                codeNetworkError to "网络连接失败"
            }
            is SSLHandshakeException -> {
                codeSslError to "证书验证失败"
            }
            is SocketTimeoutException -> {
                codeNetworkError to "连接超时"
            }
            else -> {
                codeNetworkError to "无法连接服务器"
            }
        }
        // 处理发生错误后的逻辑, 例如0弹出错误提示
        model.toastEvents.h(BaseViewModel.ToastMessage(msg, code, 2))
        model.pdMessageEvents.h(BaseViewModel.PDMessage())
        Log.i("myerror","code=$code |${e.message}")
    }

}
