/*
 * Loads a page of recommended hospitals on the IO dispatcher, then acts on the response code.
 * Negative codes are logged, shown as a toast and passed to success. A 401 posts an expired-login
 * toast and a LOGIN_TIME_OUT event. Any other code except 200 posts its message as a toast. The
 * response is returned in every case.
 */
package app.hospital3

import app.http.BaseRepository
import com.beltadex.lib_common.bean.EventBusPostData
import com.beltadex.lib_common.util.EventBusEnum
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus

class RecommondHosRepository : BaseRepository() {

    var token: String = ""
    var cityCode: String = ""
    var keyword: String = ""
    suspend fun getRecommondHosList(
        token: String,
        sortType: String,
        cityCode: String,
        keyword: String,
        pageSize: String,
        pageNo: String,
        success: (RecommendHosResponse) -> Unit,
    ): RecommendHosResponse {
        val response = withContext(Dispatchers.IO) {
            FetchRecommendHosCoroutine(token, sortType, cityCode, pageSize, keyword, pageNo).invoke()
        }

        // 处理响应码
        if (response.code.toInt() < 0) {
            Logger.log("codet<0 | ${response.code}|${response.msg}")
            EventBus.getDefault().post(EventBusPostData(EventBusEnum.SEND_TOAST, response.msg.toString()))
            // success is called only on this negative-code path, and every other code returns
            // without calling it.
            success.invoke(response)
            return response // 直接返回错误响应
        }

        when (response.code.toInt()) {
            // 200 posts nothing, and the response is returned as is.
            200 -> {}
            401 -> {
                EventBus.getDefault().post(EventBusPostData(EventBusEnum.SEND_TOAST, "登录过期,请重新登录"))
                EventBus.getDefault().post(EventBusPostData(EventBusEnum.LOGIN_TIME_OUT, "code:${response.code}|${response.msg}"))
            }
            else -> {
                EventBus.getDefault().post(EventBusPostData(EventBusEnum.SEND_TOAST, response.msg.toString()))
            }
        }

        return response
    }
}
