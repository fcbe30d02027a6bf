/*
 * Supplies home-screen data from the shared Retrofit service; three calls pass through the
 * inherited request wrapper, while one runs the service call directly on the IO dispatcher.
 */
package com.wy.gxyibaoapplication.compose_ui.page.gxyb.bottomView.home

import com.beltadex.lib_common.net.BaseRepository
import com.wy.gxyibaoapplication.net.RetrofitManager
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

open class HomeRepository @Inject constructor() : BaseRepository(){
    /**
     * Skips the request wrapper used by the other calls and only moves the service call onto the
     * IO dispatcher.
     */
    open suspend fun getVelneNixData(newsUrl: String) = withContext(Dispatchers.IO) {
        RetrofitManager.requestApiService.getVelneNixData(newsUrl)
    }

    open suspend fun getHomeBanner() = request({ RetrofitManager.requestApiService.getHomeBanner() })

    open suspend fun getHomeNoticeCount() = request({RetrofitManager.requestApiService.getHomeNoticeCount()})

    open suspend fun getHomeUserYE(idCard: String) = request({RetrofitManager.requestApiService.getHomeUserYE(idCard)})
}
