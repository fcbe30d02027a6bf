/*
 * Fetches recommended hospital types and paged hospital lists through the shared Retrofit API
 * service. The type call goes through the inherited request helper. The list call does its own
 * work: it fetches on the IO dispatcher and stamps each hospital with the response's base URL. It
 * then reads the response code, posts toast or login-timeout events on the default EventBus, and
 * returns the response to the caller.
 */
package com.wy.gxyibaoapplication.compose_ui.page.dralatro.recommendHospital

import com.beltadex.lib_common.bean.BaseHttpResponse
import com.beltadex.lib_common.bean.EventBusPostData
import com.beltadex.lib_common.net.BaseRepository
import com.beltadex.lib_common.util.EventBusEnum
import com.beltadex.lib_common.util.LogUtil
import com.wy.gxyibaoapplication.net.RetrofitManager
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus

open class RecommondHosRepository @Inject constructor() :
    BaseRepository() {


    //保存当前最新搜索的字段

    //最新的查询文本
    var searchText = ""

    //最新的地区id
    var areId = ""

    //最新的等级
    var level = ""
    /**
     * Hands the API call and the error callback to the inherited request helper, so the code
     * handling for this call happens there.
     */
    open suspend fun getRecommendHospitalType(
        baseUrl: String,
        businessError: (BaseHttpResponse<ArrayList<RecommendHosType>>) -> Unit = {}
    ): BaseHttpResponse<ArrayList<RecommendHosType>> {
        return request(
            call = {
                RetrofitManager.requestApiService.getRecommendHospitalType(baseUrl)
            },
            businessError = businessError,
        )
    }

    open suspend fun getRecommondHosList(
        baseUrl: String,
        prefix: String,
        pageNo: String,
        pageSize: String,
        searchText: String,
        areaId: String,
        type: String,
        businessError: (RecommendHospital) -> Unit = {}
    ): RecommendHospital {
        // The network call and the base URL copy run on the IO dispatcher; the code checks below
        // run back on the caller's context.
        val recommendHospital: RecommendHospital = withContext(Dispatchers.IO) {
            val res = RetrofitManager.requestApiService.getRecommendHosList(
                baseUrl,
                pageNo = pageNo,
                pageSize = pageSize,
                areaId = areaId,
                searchText = searchText,
                type = type
            )
            // Each hospital gets hosParams.baseUrl as its download base, which is null when
            // hosParams is absent; a null hosList skips the loop.
            res.hosList?.forEach {
                it.downloadBaseUrl = res.hosParams?.baseUrl
            }


            res
        }
        this@RecommondHosRepository.also {
            // A negative code such as -1 logs and calls businessError. 200 does nothing, 401 posts
            // a fixed toast plus a timeout event, and other codes toast the message if present.
            when (recommendHospital.code.toInt()) {
                in Int.MIN_VALUE..-1 -> {
                    LogUtil.Logi("codet<0 | ${recommendHospital.code}|${recommendHospital.msg}")

                    recommendHospital.msg?.let {
                        EventBus.getDefault().post(EventBusPostData(EventBusEnum.SEND_TOAST, it))
                    }
                    businessError(recommendHospital)
                }

                200 -> {

                }

                401 -> {
                    EventBus.getDefault().post(
                        EventBusPostData(EventBusEnum.SEND_TOAST,"登录过期,请重新登录"))
                    EventBus.getDefault().post(
                        EventBusPostData(
                            EventBusEnum.LOGIN_TIME_OUT,
                            "code:${recommendHospital.code}|${recommendHospital.msg}"
                        )
                    )
                }

                else -> {
                    recommendHospital.msg?.let {
                        EventBus.getDefault().post(EventBusPostData(EventBusEnum.SEND_TOAST, it))
                    }
                }
            }
        }
        // The response is returned whatever its code, so callers still see error responses.
        return recommendHospital
    }
}
