/*
 * Fetches home-page data from the remote API exposed by RetrofitManager's request service: menus,
 * account balance, fuzzy menu search, recommended hospitals and paged notifications. Most suspend
 * methods hand a call lambda and their businessError callback to the inherited request helper. The
 * search call instead returns an RxJava DisposableObserver through doCommonRequest. The hospital
 * call handles its response here: it fetches on the IO dispatcher, fills in each hospital's
 * download URL, then posts EventBus toast or login-timeout events based on the response code.
 */
package com.wy.gxyibaoapplication.compose_ui.page.dralatro.home

import com.beltadex.lib_common.bean.BaseHttpResponse
import com.beltadex.lib_common.bean.EventBusPostData
import com.beltadex.lib_common.net.BaseRepository
import com.beltadex.lib_common.net.ObserverListener
import com.beltadex.lib_common.util.EventBusEnum
import com.beltadex.lib_common.util.LogUtil
import com.wy.gxyibaoapplication.bean.HZAreaBean
import com.wy.gxyibaoapplication.bean.HZSearchBean
import com.wy.gxyibaoapplication.bean.HZUserYEBean
import com.wy.gxyibaoapplication.compose_ui.page.dralatro.news.HZNotificationData
import com.wy.gxyibaoapplication.compose_ui.page.dralatro.recommendHospital.RecommendHospital
import com.wy.gxyibaoapplication.net.RetrofitManager
import io.reactivex.observers.DisposableObserver
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus

class HomeRepository @Inject constructor() : BaseRepository() {

    /**
     * 获取首页菜单数据
     *
     */
    suspend fun getMenuData(
        baseUrl: String,
        prefix: String,
        areaId: String,
        businessError: (BaseHttpResponse<HZAreaBean>) -> Unit = {},
    ): BaseHttpResponse<HZAreaBean> {
        // The API call is passed as a lambda, so the inherited request helper runs it, and
        // businessError goes with it.
        return request({
            RetrofitManager.getRequestApiService().getMenuData2(
                baseUrl, prefix = prefix, areaId = areaId
            )
        }, businessError)
    }

    /**
     * 获取首页账户余额信息
     *
     */
    suspend fun getZHYE(
        baseUrl: String,
        prefix: String,
        psnNo: String,
        idCard: String,
        mobile: String,
        businessError: (BaseHttpResponse<HZUserYEBean>) -> Unit = {},
    ): BaseHttpResponse<HZUserYEBean> {
        return request({
            RetrofitManager.getRequestApiService().getZHYE2(
                baseUrl, prefix = prefix, psnNo = psnNo, idCard = idCard, mobile = mobile
            )
        }, businessError)
    }

    /**
     * 获取模糊搜索菜单
     *
     */
    fun getSearchMeuData(
        baseUrl: String,
        prefix: String,
        areaId: String,
        menuName: String,
        serviceType: String,
        listener: ObserverListener<HZSearchBean>,
    ): DisposableObserver<BaseHttpResponse<HZSearchBean>> {
        // This method is not suspend. It returns the observer, which the caller keeps so it can
        // dispose the in-flight search.
        return RetrofitManager.doCommonRequest(
            RetrofitManager.getRequestApiService().getSearchMenuData(
                baseUrl,
                prefix = prefix,
                areaId = areaId,
                menuName = menuName,
                serviceType = serviceType
            ), listener
        )
    }

    /**
     * 获取推荐医院
     *
     */
    suspend fun getRecommendHosData(
        baseUrl: String,
        prefix: String,
        areaId: String,
        businessError: (RecommendHospital) -> Unit = {},
    ): RecommendHospital {
        // The network call and the URL patching both run on Dispatchers.IO. The code dispatch
        // below runs back on the caller's context.
        var response: RecommendHospital = withContext(Dispatchers.IO) {
            val data: RecommendHospital =
                RetrofitManager.getRequestApiService()
                    .getRecommendHosData(baseUrl, recommendStatus = "1", areaId = areaId)
            // Each hospital gets the one hosParams.baseUrl. If hosParams is null, every item gets
            // null; if hosList is null, nothing is set.
            data.hosList?.forEach { item ->
                item.downloadBaseUrl =
                    data.hosParams?.baseUrl
            }
            data
        }

        // Code -2 takes the first branch, 401 the login-expired branch, and 200 returns silently.
        // Any other value, such as 500, only toasts its message. businessError is called only for
        // negative codes.
        when (response.code.toInt()) {
            in Int.MIN_VALUE..-1 -> {
                // code 小于 0, 执行失败回调
                LogUtil.Logi("codet<0 | " + response.code + "|" + response.msg)
                // A toast is posted only when msg is non-null.
                response.msg?.let {
                    EventBus.getDefault().post(EventBusPostData(EventBusEnum.SEND_TOAST, it))
                }
                businessError(response)
                return response
            }
            401 -> {
                // 登录过期需要重新登录
                EventBus.getDefault().post(
                    EventBusPostData(
                        EventBusEnum.SEND_TOAST,
                        "登录过期,请重新登录"
                    )
                )
                // After the fixed toast, a LOGIN_TIME_OUT event is posted with the code and msg
                // joined into text.
                EventBus.getDefault().post(
                    EventBusPostData(
                        EventBusEnum.LOGIN_TIME_OUT,
                        "code:" + response.code + "|" + response.msg
                    )
                )
                return response
            }
            200 -> return response
            else -> {
                // For unexpected codes the message is shown, but the response is returned without
                // invoking businessError.
                response.msg?.let {
                    EventBus.getDefault().post(EventBusPostData(EventBusEnum.SEND_TOAST, it))
                }
                return response
            }
        }

    }

    /**
     * 获取消息通知
     *
     */
    suspend fun getHZNotification(
        baseUrl: String,
        prefix: String,
        page: String,
        pageSize: String,
        deptId: String,
        businessError: (BaseHttpResponse<ArrayList<HZNotificationData>>) -> Unit = {},
    ): BaseHttpResponse<ArrayList<HZNotificationData>> {
        // The page argument is sent as the API's pageNum parameter.
        return request({
            RetrofitManager.getRequestApiService().getHZNotification(
                baseUrl,
                prefix = prefix,
                pageNum = page,
                pageSize = pageSize,
                deptId = deptId
            )
        }, businessError)
    }

}
