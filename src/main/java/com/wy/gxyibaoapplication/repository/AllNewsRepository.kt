/*
 * Loads the news list for a caller-given URL by handing the API call to the app's net
 * RetrofitManager.doCommonRequest. The listener gets the list, while the returned observer carries
 * the whole response.
 */
package com.wy.gxyibaoapplication.repository

import com.beltadex.lib_common.bean.BaseHttpResponse
import com.beltadex.lib_common.net.ObserverListener
import com.wy.gxyibaoapplication.bean.NewsBean
import com.wy.gxyibaoapplication.net.RetrofitManager
import io.reactivex.observers.DisposableObserver

open class AllNewsRepository {
    /**
     * 获取新闻资讯
     */
    open fun getNewsInfo(url: String, listener: ObserverListener<ArrayList<NewsBean>>): DisposableObserver<BaseHttpResponse<ArrayList<NewsBean>>> {
        return RetrofitManager.doCommonRequest(
            RetrofitManager.getRequestApiService().getNewsInfo(url),
            listener
        )
    }
}
