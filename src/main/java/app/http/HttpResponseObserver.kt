/*
 * Casts each received value to BaseHttpResponse and routes it to a ResultCallback by its numeric
 * code, and passes errors on to the callback's onError unchanged.
 */
package app.http

import com.beltadex.lib_common.bean.BaseHttpResponse
import com.beltadex.lib_common.bean.EventBusPostData
import com.beltadex.lib_common.util.EventBusEnum
import uh.c_2

class HttpResponseObserver(private val callback: ResultCallback<Any>) : bg.a_2<Any>() {
    override fun b() {

    }

    override fun e(value: Any) {
        value as BaseHttpResponse<Any>
        // A non-numeric code throws NumberFormatException. Any code of 0 or more other than 401
        // counts as success: "200" calls succeed("200", data), while "-1" calls fail with the
        // original code and msg.
        val responseCode = Integer.parseInt(value.code)
        if (responseCode >= 0) {
            when (responseCode) {
                // 401 counts as failure and also hands SEND_TOAST and LOGIN_TIME_OUT events to
                // c_2.c().g.
                401 -> {
                    callback?.fail(value.code, value.msg)
                    c_2.c().g(
                        EventBusPostData(
                            EventBusEnum.SEND_TOAST,"登录超时,请重新登录"))
                    c_2.c()
                        .g(EventBusPostData(EventBusEnum.LOGIN_TIME_OUT,""))
                }
                else -> {
                    callback?.succeed(responseCode.toString(), value.data)
                }
            }

        } else {
            callback?.fail(value.code, value.msg)
        }
    }

    override fun onError(e: Throwable) {
        callback?.onError(e)
    }
}
