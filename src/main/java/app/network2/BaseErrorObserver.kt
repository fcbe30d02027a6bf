/*
 * Turns a failed request's Throwable into a numeric code and a user-facing message, then hands
 * both to the owning BaseViewModel. Subclasses supply the rest of ResultCallback, and onError does
 * the classification. The when in onError tests the error's type in order and the first matching
 * branch wins. An n_2 error is then mapped by its status field a. Every branch sets both code and
 * msg. The result is posted as a ToastMessage, followed by a fresh PDMessage, and logged.
 */
package app.network2

import android.net.ParseException
import android.util.Log
import app.viewmodel.BaseViewModel
import cn.n_2
import com.google.gson.k_2
import com.beltadex.lib_common.bean.EventBusPostData
import com.beltadex.lib_common.util.EventBusEnum
import java.net.SocketTimeoutException
import javax.net.ssl.SSLHandshakeException
import lm.i_2
import org.json.JSONException
import zm.c_2

abstract class BaseErrorObserver<T>(val model: BaseViewModel) :
    ResultCallback<T> {

    /**
     * These HTTP statuses are matched against field a of an n_2 error. The three codes below are
     * used only for errors that carry no status.
     */
    val unauthorizedCode: Int = 401
    val forbiddenCode: Int = 403
    val notFoundCode: Int = 404
    val requestTimeoutCode: Int = 408
    val serverErrorCode: Int = 500
    val badGatewayCode: Int = 502
    val serviceUnavailableCode: Int = 503
    val gatewayTimeoutCode: Int = 504

    val parseErrorCode: Int = 1001
    val networkErrorCode: Int = 1002
    val sslErrorCode: Int = 1005

    override fun onError(e: Throwable) {

        /**
         * 拆分异常
         */
        var code: Int = 0
        var msg: String? = null

        when (e) {
            is n_2 -> {
                // For example, a status of 502 keeps code 502 and gets the server-error text. An
                // unlisted status such as 400 keeps 400 as the code and falls to the network-check
                // text.
                code = e.a
                when (code) {
                    unauthorizedCode -> {
                        //没有效验
                        c_2.c().g(EventBusPostData(EventBusEnum.LOGIN_TIME_OUT, ""))
                        msg = "登录超时,请重新登录"
                    }

                    forbiddenCode -> {
                        msg = "请检查权限"
                    }

                    notFoundCode -> {
                        msg = "404 Not Found"
                    }

                    gatewayTimeoutCode -> {
                        msg = "服务器错误"
                    }
                    badGatewayCode -> {
                        msg = "服务器错误"
                    }
                    serverErrorCode -> {
                        msg = "服务器错误"
                    }
                    requestTimeoutCode -> {
                        msg = "服务器响应超时"
                    }
                    serviceUnavailableCode -> {
                        msg = "服务器错误"
                    }
                    else -> {
                        msg = "请检查你的网络连接"
                    }
                }

            }
            is RuntimeException -> {
                code = 2001
                // If the message is null, toString yields the text "null", so msg is never null
                // here.
                msg = e.message.toString()
            }

            is k_2,
            is JSONException,
            is ParseException,
                -> {
                // JSONException, k_2 and ParseException all share code 1001 and one parse-error
                // text.
                code = parseErrorCode
                msg = "数据解析错误"
            }

            is i_2,
            -> {
                code = networkErrorCode
                msg = "网络连接失败"
            }

            is SSLHandshakeException -> {
                code = sslErrorCode
                msg = "证书验证失败"
            }

            is SocketTimeoutException -> {
                // A socket timeout shares networkErrorCode with i_2 and the fallback branch and
                // differs from them only in its text.
                code = networkErrorCode
                msg = "连接超时"
            }

            else -> {
                code = networkErrorCode
                msg = "无法连接服务器"
            }

        }

        val toastMessage: BaseViewModel.ToastMessage =
            BaseViewModel.ToastMessage(msg, code)
        // The toast carries both msg and code, and is posted through h before the PDMessage.
        model.toastMessages.h(toastMessage)

        val pdMessages = BaseViewModel.PDMessage()
        model.pdMessages.h(pdMessages)

        // For example, this logs "code=1002 |timeout" under the tag myerror.
        Log.i("myerror", "code=" + code + " |" + e.message)
    }


}
