/*
 * Fetches the news list from a URL the caller supplies, passing the request and the listener to
 * RetrofitManager.doCommonRequest and returning its observer so the caller can dispose it.
 */
package com.wy.gxyibaoapplication.repository

import com.beltadex.lib_common.bean.BaseHttpResponse
import com.beltadex.lib_common.net.ObserverListener
import com.wy.gxyibaoapplication.bean.NewsBean
import com.wy.gxyibaoapplication.net.RetrofitManager
import io.reactivex.observers.DisposableObserver

open class NewsRepository {
    open fun getNewsInfo(
        url: String,
        listener: ObserverListener<ArrayList<NewsBean>>
    ): DisposableObserver<BaseHttpResponse<ArrayList<NewsBean>>> {
        return RetrofitManager.doCommonRequest(
            RetrofitManager.requestApiService.getNewsInfo(url),
            listener
        )
    }
}
