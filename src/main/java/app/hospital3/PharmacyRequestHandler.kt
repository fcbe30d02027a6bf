/*
 * Fetches one page of recommended pharmacies through RecommendPharmacyListCall on the IO
 * dispatcher, reacts to the response code, and returns the response in every case. Code 200 adds
 * nothing. Code 401 posts a toast and a login-timeout event on the EventBus. Other codes post msg
 * as a toast, and negative ones also log it and pass the response to callback.
 */
package app.hospital3

import a2.Logger
import com.beltadex.lib_common.bean.EventBusPostData
import com.beltadex.lib_common.util.EventBusEnum
import app.http.BaseRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus

internal class PharmacyRequestHandler : BaseRepository() {
    var province: String = ""
    var city: String = ""
    var pharmacyType: String = ""
    var hospitalName: String = ""
    var keyword: String = ""
    suspend fun requestPharmacyList(
        token: String,
        province: String,
        city: String,
        pharmacyType: String,
        hospitalName: String,
        keyword: String,
        pageNo: String,
        pageSize: String,
        callback: (RecommendPharmacy) -> Unit
    ): RecommendPharmacy {
        // withContext runs the network call on IO and resumes here with its result.
        var loadedPage = withContext(Dispatchers.IO) {
            RecommendPharmacyListCall(
                token = token,
                province = province,
                city = city,
                hospitalName = hospitalName,
                pharmacyType = pharmacyType,
                keyword = keyword,
                pageNo = pageNo,
                pageSize = pageSize
            ).load()
        }

        // A code that is not a number makes parseInt throw, and the exception reaches the caller.
        when (Integer.parseInt(loadedPage.code)) {
            200 -> {
            }

            401 -> {
                EventBus.getDefault().post(
                    EventBusPostData(
                        EventBusEnum.SEND_TOAST,
                        "登录过期,请重新登录"
                    )
                )
                // This event is posted after the toast and carries text such as "code:401|"
                // followed by msg.
                EventBus.getDefault().post(
                    EventBusPostData(
                        EventBusEnum.LOGIN_TIME_OUT,
                        "code:${loadedPage.code}|${loadedPage.msg}"
                    )
                )
            }

            else -> {
                when {
                    // For example, "-3" logs, toasts and calls callback, while "500" only toasts.
                    // The callback never runs for 200 or 401.
                    Integer.parseInt(loadedPage.code) < 0 -> {
                        Logger.log("codet<0 | ${loadedPage.code}|${loadedPage.msg}")
                        EventBus.getDefault().post(EventBusPostData(EventBusEnum.SEND_TOAST, loadedPage.msg.toString()))
                        callback(loadedPage)
                    }

                    else -> {
                        EventBus.getDefault().post(EventBusPostData(EventBusEnum.SEND_TOAST, loadedPage.msg.toString()))
                    }
                }
            }
        }

        return loadedPage
    }
}
