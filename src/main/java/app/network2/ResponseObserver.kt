/*
 * Adapts a HomeViewModel.HomeCallback into a subscriber for BaseHttpResponse results, routing each
 * result by its numeric code. Codes of 0 and above other than 401 count as success. A code of 401
 * or below 0 counts as failure. Stream errors pass straight to onError.
 */
package app.network2

import com.beltadex.lib_common.bean.BaseHttpResponse
import com.beltadex.lib_common.bean.EventBusPostData
import com.beltadex.lib_common.util.EventBusEnum
import com.wy.gxyibaoapplication.compose_ui.page.dralatro.home.HomeViewModel
import hl.a_2
import zm.c_2

class ResponseObserver(homeCallback: HomeViewModel.HomeCallback) :
    a_2<BaseHttpResponse<Any>>() {
    /**
     * Construction throws ClassCastException if homeCallback is not a ResultCallback.
     */
    private val callback: ResultCallback<Any> = homeCallback as ResultCallback<Any>


    override fun b() {

    }

    override fun e(result: BaseHttpResponse<Any>) {
        // For example, "200" and "0" reach onSuccess and "-1" reaches onFailure. A non-numeric
        // code throws NumberFormatException.
        var code = Integer.parseInt(result.code)
        if (code >= 0) {
            if (code == 401) {
                callback.onFailure(result.code,result.msg)
                // After onFailure, a toast event is posted, then LOGIN_TIME_OUT.
                c_2.c().g(
                    EventBusPostData(
                        EventBusEnum.SEND_TOAST,
                        "登录超时,请重新登录"
                    )
                )
                c_2.c()
                    .g(
                        EventBusPostData(
                            EventBusEnum.LOGIN_TIME_OUT,
                            ""
                        )
                    )
            } else {
                callback.onSuccess(
                    result.data,code.toString())
            }
        } else {
            callback.onFailure(result.code,result.msg)
        }

    }

    override fun onError(e: Throwable) {
        callback.onError(e)

    }
}
