/*
 * Wraps four network calls for the home screen on top of BaseRepository. requestMenu and
 * requestArea hand a fetcher and a response handler to the inherited request. requestAndHandle and
 * requestAndHandleHospital run their own fetcher on the IO dispatcher and then react to the result
 * code by posting EventBus messages. Both of those return the fetched response whatever its code,
 * so callers must still check it.
 */
package app.dralatro.home

import app.hospital3.RecommendHosResponse
import app.hospital3.RecommendPharmacy
import app.http.BaseRepository
import app.util.Logger
import com.beltadex.lib_common.bean.BaseHttpResponse
import com.beltadex.lib_common.bean.EventBusPostData
import com.beltadex.lib_common.util.EventBusEnum
import com.wy.gxyibaoapplication.bean.HZAreaBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus

class HttpRequester: BaseRepository() {

    /**
     * Fetches a page of notifications, passing startRow and pageSize through to
     * HzNotificationFetcher as strings.
     */
    suspend fun requestMenu(
        baseUrl: String,
        zt: String,
        userId: String,
        startRow: String,
        pageSize: String
    ): BaseHttpResponse<HZNotificationResponse> {
        return request(
            HzNotificationFetcher(baseUrl, zt, userId, startRow, pageSize),
            IgnoreResponseLambda
        )
    }

    /**
     * Fetches the menu data used by loadMenu and loadBigPageMenu, and unlike requestMenu it passes
     * BaseResponseConsumer as the handler.
     */
    suspend fun requestArea(
        baseUrl: String,
        applyCode: String,
        userId: String
    ): BaseHttpResponse<HZAreaBean> {
        return request(
            MenuDataFetcher(baseUrl, applyCode, userId),
            BaseResponseConsumer
        )
    }

    suspend fun requestAndHandle(
        baseUrl: String, parameter: String,
        onData: (RecommendHosResponse) -> Unit
    ): RecommendHosResponse {
        // Only the fetch moves to the IO dispatcher, so the EventBus posts and onData run back on
        // the caller's dispatcher.
        val result = withContext(Dispatchers.IO) {
            RecommendHosDataFetcher(baseUrl, parameter).fetch()
        }

        // 处理结果
        when (result.code.toInt()) {
            in 0..Int.MAX_VALUE -> {
                // For non-negative codes, 200 is silent. 401 posts a fixed toast and then a
                // LOGIN_TIME_OUT event carrying text such as "code:401|<msg>". Any other code
                // toasts the server message.
                when (result.code.toInt()) {
                    200 -> {}
                    401 -> {

                        EventBus.getDefault().post(
                            EventBusPostData(
                                EventBusEnum.SEND_TOAST, "登录过期,请重新登录"
                            )
                        )
                        EventBus.getDefault()
                            .post(
                                EventBusPostData(
                                    EventBusEnum.LOGIN_TIME_OUT,
                                    "code:${result.code}|${result.msg}"
                                )
                            )
                    }

                    else -> {
                        EventBus.getDefault()
                            .post(EventBusPostData(EventBusEnum.SEND_TOAST, result.msg.toString()))
                    }

                }
            }


            else -> {
                // Negative codes are logged and toasted, and this is the only branch that calls
                // onData.
                Logger.log("codet<0 | ${result.code}|${result.msg}")
                EventBus.getDefault()
                    .post(EventBusPostData(EventBusEnum.SEND_TOAST, result.msg.toString()))
                onData(result)

            }
        }

        return result
    }

    /**
     * Applies the same code handling as requestAndHandle to the pharmacy fetcher and its
     * RecommendPharmacy result.
     */
    suspend fun requestAndHandleHospital(
        baseUrl: String, parameter: String,
        onData: (RecommendPharmacy) -> Unit
    ): RecommendPharmacy {
        val result = withContext(Dispatchers.IO) {
            RecommendPharmacyDataFetcher(baseUrl, parameter).fetch()
        }

        // 处理结果
        when (result.code.toInt()) {
            in 0..Int.MAX_VALUE -> {
                when (result.code.toInt()) {
                    200 -> {}
                    401 -> {

                        EventBus.getDefault().post(
                            EventBusPostData(
                                EventBusEnum.SEND_TOAST, "登录过期,请重新登录"
                            )
                        )
                        EventBus.getDefault()
                            .post(
                                EventBusPostData(
                                    EventBusEnum.LOGIN_TIME_OUT,
                                    "code:${result.code}|${result.msg}"
                                )
                            )
                    }

                    else -> {
                        EventBus.getDefault()
                            .post(EventBusPostData(EventBusEnum.SEND_TOAST, result.msg.toString()))
                    }

                }
            }


            else -> {
                Logger.log("codet<0 | ${result.code}|${result.msg}")
                EventBus.getDefault()
                    .post(EventBusPostData(EventBusEnum.SEND_TOAST, result.msg.toString()))
                onData(result)

            }
        }

        return result
    }
}
