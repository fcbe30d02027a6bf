/*
 * Wraps the home screen's network calls behind BaseRepository. fetchNotifications and fetchMenu
 * pass a request object and a response callback to the inherited request and return its untyped
 * result, which callers cast. fetchRegionList and fetchHospitalPage instead run their request
 * objects on Dispatchers.IO, cast the result and turn the response code into EventBus posts. A 200
 * posts nothing, a 401 posts a toast plus a LOGIN_TIME_OUT event, and any other non-negative code
 * posts a toast of the server message. Only negative codes are logged and passed to the caller's
 * callback.
 */
package app.home.compose

import com.beltadex.lib_common.bean.EventBusPostData
import com.beltadex.lib_common.util.EventBusEnum
import hospital.HospitalPageResponse
import hospital.RegionListResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import logging.AppLogger
import app.network2.BaseRepository
import org.greenrobot.eventbus.EventBus

class HomeRemoteApi : BaseRepository() {
    suspend fun fetchNotifications(
        token: String,
        loginName: String,
        areaId: String,
        homePage: String,
        pageSize: String
    ): Any {
        val response = request(
            block = NotificationFetchCoroutine(
                token = token,
                loginName = loginName,
                areaId = areaId,
                homePage = homePage,
                pageSize = pageSize
            ),
            callback = IgnoreResponseCallback
        )
        return response
    }

    /**
     * Arguments map by name onto MenuRequestCoroutine: baseUrl to url, regionCode to areaId and
     * businessType to menuType.
     */
    suspend fun fetchMenu(baseUrl: String, regionCode: String, businessType: String): Any {
        return request(
            block = MenuRequestCoroutine(url = baseUrl, areaId = regionCode, menuType = businessType),
            callback = MenuResponseCallback
        )
    }

    suspend fun fetchRegionList(
        userToken: String,
        areaId: String,
        visitStatus: (RegionListResponse) -> Unit
    ): RegionListResponse? {
        val response = withContext(Dispatchers.IO, RegionListCoroutine(userToken = userToken, areaId = areaId))
        // This cast is unchecked, so any other result type throws ClassCastException here rather
        // than returning null.
        response as RegionListResponse
        val code = response.getCode().toInt()
        if (code >= 0) {
            when (code) {
                200 -> {
                    // Success needs no message
                }
                401 -> {
                    EventBus.getDefault().post(
                        EventBusPostData(
                            EventBusEnum.SEND_TOAST,
                            "登录过期,请重新登录"
                        )
                    )
                    // Posted after the toast, this message carries the code and the server
                    // message, so a 401 with message "expired" gives "code:401|expired".
                    EventBus.getDefault().post(
                        EventBusPostData(
                            EventBusEnum.LOGIN_TIME_OUT,
                            "code:${response.getCode()}|${response.getMessage()}"
                        )
                    )
                }
                else -> {
                    EventBus.getDefault().post(
                        EventBusPostData(EventBusEnum.SEND_TOAST, "${response.getMessage()}")
                    )
                }
            }
        } else {
            // For example, code -1 with message "busy" logs "codet<0 | -1|busy", toasts "busy" and
            // then hands the response to visitStatus; no other branch calls that callback.
            AppLogger.log("codet<0 | ${response.getCode()}|${response.getMessage()}")
            EventBus.getDefault().post(
                EventBusPostData(
                    EventBusEnum.SEND_TOAST,
                    "${response.getMessage()}"
                )
            )
            visitStatus(response)
        }
        // Returned for every code, so callers still get the response after an error toast.
        return response
    }

    suspend fun fetchHospitalPage(
        token: String,
        keyword: String,
        pageSize: (HospitalPageResponse) -> Unit
    ): HospitalPageResponse? {
        // Same code handling as fetchRegionList, with pageSize as the callback called for negative
        // codes only.
        val response = withContext(Dispatchers.IO, HospitalPageCoroutine(token = token, keyword = keyword))
        response as HospitalPageResponse
        val code = response.getCode().toInt()
        if (code >= 0) {
            when (code) {
                200 -> {
                    // Success needs no message
                }
                401 -> {
                    EventBus.getDefault().post(
                        EventBusPostData(
                            EventBusEnum.SEND_TOAST,
                            "登录过期,请重新登录"
                        )
                    )
                    EventBus.getDefault().post(
                        EventBusPostData(
                            EventBusEnum.LOGIN_TIME_OUT,
                            "code:${response.getCode()}|${response.getMessage()}"
                        )
                    )
                }
                else -> {
                    EventBus.getDefault().post(
                        EventBusPostData(EventBusEnum.SEND_TOAST, "${response.getMessage()}")
                    )
                }
            }
        } else {
            AppLogger.log("codet<0 | ${response.getCode()}|${response.getMessage()}")
            EventBus.getDefault().post(
                EventBusPostData(
                    EventBusEnum.SEND_TOAST,
                    "${response.getMessage()}"
                )
            )
            pageSize(response)
        }
        return response
    }

}
