/*
 * Runs a suspending network call on the IO dispatcher, then reacts to the response code by posting
 * toast and login-expiry events on the default EventBus, and returns the response unchanged. Codes
 * other than 200 and 401 that are not negative show the message as a toast, depending on
 * expectedCode and showToast. Negative codes are logged, may be toasted, and are handed to
 * onError. requestDao only switches dispatchers and handles no codes.
 */
package app.network2

import com.beltadex.lib_common.bean.BaseHttpResponse
import com.beltadex.lib_common.bean.EventBusPostData
import com.beltadex.lib_common.util.EventBusEnum
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import logging.AppLogger
import org.greenrobot.eventbus.EventBus

open class BaseRepository {
    suspend fun <T> request(
        block: suspend () -> BaseHttpResponse<T>,
        onError: (BaseHttpResponse<T>) -> Unit = {},
        expectedCode: Int? = null,
        showToast: Boolean = true,
        showNegativeToast:Boolean = true,// 只在code<0的时候才用到

        ): BaseHttpResponse<T> {
        val response = withContext(Dispatchers.IO) {
            block()
        }

        // A null code is treated as 0. It takes the non-negative branch and toasts the message
        // unless expectedCode is 0, or showToast is false with no expectedCode.
        val code = when (response.code) {
            null -> 0
            else -> response.code!!.toInt()
        }

        when {
            code >= 0 -> {
                when (code) {
                    200 -> {
                        // 请求成功，无需处理
                    }

                    // A 401 always posts two events: a toast and a login-timeout event carrying
                    // the raw code and message. showToast and onError are not consulted here.
                    401 -> {
                        EventBus.getDefault()
                            .post(EventBusPostData(EventBusEnum.SEND_TOAST, "登录过期,请重新登录"))
                        EventBus.getDefault().post(
                            EventBusPostData(
                                EventBusEnum.LOGIN_TIME_OUT,
                                "code:${response.code}|${response.msg}"
                            )
                        )                    }

                    else -> {
                        // When expectedCode is given it overrides showToast, and the message is
                        // toasted only if the code differs. For example, expectedCode 201 with
                        // code 201 stays silent, while code 500 toasts even with showToast false.
                        if (expectedCode != null) {
                            if (code != expectedCode) {
                                EventBus.getDefault()
                                    .post(
                                        EventBusPostData(
                                            EventBusEnum.SEND_TOAST,
                                            response.msg.toString()
                                        )
                                    )
                            }
                        }else{
                            if (showToast) {
                                EventBus.getDefault()
                                    .post(
                                        EventBusPostData(
                                            EventBusEnum.SEND_TOAST,
                                            response.msg.toString()
                                        )
                                    )
                            }
                        }
                    }
                }
            }
            // Only this branch calls onError, so a 401 or other positive failure returns without
            // it.
            code < 0 -> {
                AppLogger.log("codet<0 | ${response.code}|${response.msg}")
                // Both flags must be true. This lets showNegativeToast silence negative-code
                // toasts while positive-code toasts still follow showToast alone.
                if(showToast && showNegativeToast){
                    EventBus.getDefault().post(
                        EventBusPostData(
                            EventBusEnum.SEND_TOAST,
                            response.msg.toString()
                        )
                    )
                }
                onError(response)
            }
        }

        return response
    }

    /**
     * Moves block onto the IO dispatcher and returns its result untyped, with no code checks and
     * no events posted.
     */
    suspend fun requestDao(block: suspend () -> Any?): Any? {
        val response = withContext(Dispatchers.IO) {
            block()
        }
        return response
    }
}
