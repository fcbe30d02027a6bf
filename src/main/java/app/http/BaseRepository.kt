/*
 * Runs a suspending call on the IO dispatcher. For envelope responses it then turns the business
 * code into toast and login-timeout events posted on the default EventBus. Negative codes go to
 * the caller's errorHandler. 401 always posts a toast and LOGIN_TIME_OUT, and other non-200 codes
 * toast unless suppressed or equal to expectedCode. The response is returned unchanged, so callers
 * still inspect its code and data.
 */
package app.http

import app.log.Logger
import com.beltadex.lib_common.bean.BaseHttpResponse
import com.beltadex.lib_common.bean.EventBusPostData
import com.beltadex.lib_common.util.EventBusEnum.LOGIN_TIME_OUT
import com.beltadex.lib_common.util.EventBusEnum.SEND_TOAST
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus

open class BaseRepository {

    /**
     * 网络请求： 统一处理 [BaseHttpResponse.code] 和 "error" 状态码业务。
     * 1.[BaseHttpResponse.code] 业务状态码小于0时当成错误处理，由 [errorHandler] 处理。
     * 2.发生登录时间过期时将会发出 [SEND_TOAST] 和 [LOGIN_TIME_OUT] 事件。
     *
     * @param block              实际请求的  suspend 方法。
     * @param errorHandler       错误业务处理。
     * @param expectedCode       期望的状态代码
     * @param showToastCode      是否提示错误信息
     * @param logError           业务状态码小于0时是否提示错误信息（需同时开启 [showToastCode]）
     */

    suspend fun <T> request(
        block: suspend () -> BaseHttpResponse<T?>,
        errorHandler: (BaseHttpResponse<T?>) -> Unit = EmptyResponseHandler,
        expectedCode: Int?=null,
        showToastCode: Boolean=true,
        logError: Boolean = true
    ): BaseHttpResponse<T?> {
        // Only the block runs on IO; the code checks and event posts below run back on the
        // caller's dispatcher.
        val response = withContext(Dispatchers.IO) {
            block()
        }
        val code = response.code.toInt()
        //出错时
        if (code < 0){
            Logger.log("codet<0 | ${response.code}|${response.msg}")
            // A negative code toasts only when both showToastCode and logError are true, but
            // errorHandler is invoked either way.
            if (showToastCode){
                if (logError){
                    val data=EventBusPostData(SEND_TOAST, "${response.msg}")
                    EventBus.getDefault().post(data)
                }
            }
            //返回异常
            errorHandler.invoke(response)
        }else{
            //返回正常 处理错误
            when(code) {
                200 -> {

                }
                401->{
                    val data=EventBusPostData(SEND_TOAST, "登录过期,请重新登录")
                    EventBus.getDefault().post(data)
                    //通知时间过期
                    val data2=EventBusPostData(LOGIN_TIME_OUT, "code:${response.code}|${response.msg}")
                    EventBus.getDefault().post(data2)
                }
                else -> {
                    // Example: code 404 with expectedCode 404 posts nothing. With expectedCode 500
                    // it toasts even if showToastCode is false, because that flag is only
                    // consulted when expectedCode is null.
                    if (expectedCode==null){
                        if (showToastCode){
                            val data=EventBusPostData(SEND_TOAST, "${response.msg}")
                            EventBus.getDefault().post(data)
                        }
                    }else{
                        if (code != expectedCode){
                            val data=EventBusPostData(SEND_TOAST, "${response.msg}")
                            EventBus.getDefault().post(data)
                        }
                    }
                }
            }
        }
        return response
    }


    /**
     * 在 IO 线程执行 [block] 并直接返回其结果。
     */

    suspend fun  requestDao(
        block: suspend () -> Any?
    ): Any? {
        val response = withContext(Dispatchers.IO) {
            block()
        }
        return response
    }

}
