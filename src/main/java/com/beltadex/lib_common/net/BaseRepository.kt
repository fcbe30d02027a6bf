/*
 * Wraps suspend calls so that they run on the IO dispatcher and resume in the caller's context.
 * request reads the response code and reports problems through EventBus SEND_TOAST and
 * LOGIN_TIME_OUT events, then always returns the response, so callers must still check the code.
 * Exceptions thrown by call are not caught here.
 */
package com.beltadex.lib_common.net

import com.beltadex.lib_common.bean.BaseHttpResponse
import com.beltadex.lib_common.bean.EventBusPostData
import com.beltadex.lib_common.util.EventBusEnum
import com.beltadex.lib_common.util.LogUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus

/**
 * 网络请求基础仓库，实现网络请求调用
 *
 **/
open class BaseRepository  {
    /**
     * Non-negative codes: 200 is silent, 401 always toasts and posts LOGIN_TIME_OUT, and other
     * codes toast the server message. A set filiterMsg replaces showToast: code 500 with
     * filiterMsg=500 stays silent, while with filiterMsg=403 it toasts even if showToast is false.
     */
    suspend fun <T : Any> request(call: suspend () -> BaseHttpResponse<T>, businessError: (BaseHttpResponse<T>) -> Unit = {}, filiterMsg: Int? = null, showToast: Boolean = true, showBusunessToast: Boolean = true): BaseHttpResponse<T> {
        val it = withContext(Dispatchers.IO) { call() }
        val code = it.code.toInt()
        if (code >= 0) {
            when (code) {
                200 -> {
                }
                401 -> {
                    EventBus.getDefault().post(EventBusPostData(EventBusEnum.SEND_TOAST, "登录过期,请重新登录"))
                    EventBus.getDefault().post(EventBusPostData(EventBusEnum.LOGIN_TIME_OUT, "code:${it.code}|${it.msg}"))
                }
                else -> {
                    if (filiterMsg != null) {
                        if (code != filiterMsg) {
                            // A null msg posts nothing, here and in the other toast branches.
                            it.msg?.let { m -> EventBus.getDefault().post(EventBusPostData(EventBusEnum.SEND_TOAST, m)) }//发生Toast显示
                        }
                    } else {
                        //非指定code则Toast显示
                        if (showToast)
                            it.msg?.let { m -> EventBus.getDefault().post(EventBusPostData(EventBusEnum.SEND_TOAST, m)) }//发生Toast显示
                    }
                }
            }
        } else {
            // Negative codes are business errors: the toast needs both showToast and
            // showBusunessToast, and businessError runs only on this path, after the toast.
            LogUtil.Logi("codet<0 | ${it.code}|${it.msg}")
            if (showToast && showBusunessToast)
                it.msg?.let { m -> EventBus.getDefault().post(EventBusPostData(EventBusEnum.SEND_TOAST, m)) }//发生Toast显示
            businessError(it)
        }
        return it
    }


    /**
     * The same with the defaults, for the trailing-lambda form request { ... }.
     */
    suspend fun <T : Any> request(call: suspend () -> BaseHttpResponse<T>): BaseHttpResponse<T> = request(call, {})

    /**
     * Runs call on the IO dispatcher and returns its result as it is, with no code checks or
     * events.
     */
    suspend fun <T : Any> requestDao(call: suspend () -> T, businessError: (T) -> Unit = {}): T {
        return withContext(Dispatchers.IO) { call() }
    }


}
