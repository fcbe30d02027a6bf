/*
 * Fetches news and the home banner by passing the app's API calls to
 * RetrofitManager.doCommonRequest. That call reports to the listener and returns the observer for
 * disposal.
 */
package com.wy.gxyibaoapplication.repository

import com.beltadex.lib_common.bean.BaseHttpResponse
import com.beltadex.lib_common.net.ObserverListener
import com.wy.gxyibaoapplication.bean.BannerBean
import com.wy.gxyibaoapplication.bean.NewsBean
import com.wy.gxyibaoapplication.net.RetrofitManager
import io.reactivex.observers.DisposableObserver

open class HomeRepository {

    /**
     * 获取新闻资讯
     */
    open fun getNews(url: String, listener: ObserverListener<ArrayList<NewsBean>>): DisposableObserver<BaseHttpResponse<ArrayList<NewsBean>>> {
        // The URL goes straight to the API service, so the caller decides which news list is
        // loaded.
        return RetrofitManager.doCommonRequest(
            RetrofitManager.getRequestApiService().getNewsInfo(url),
            listener
        )
    }

    /**
     * 获取首页banner
     */
    open fun getBanner(
        listener: ObserverListener<BannerBean>,
    ): DisposableObserver<BaseHttpResponse<BannerBean>> {

        // Sends no parameters. The listener is typed to BannerBean, while the returned observer
        // carries BaseHttpResponse<BannerBean>.
        return RetrofitManager.doCommonRequest(
            RetrofitManager.getRequestApiService().getMainBanner(),
            listener
        )
    }

}
