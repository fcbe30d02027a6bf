/*
 * Requests share data with no arguments through RetrofitManager.doCommonRequest, passing it the
 * listener and returning its DisposableObserver so the caller can cancel the call.
 */
package com.wy.gxyibaoapplication.repository

import com.beltadex.lib_common.bean.BaseHttpResponse
import com.beltadex.lib_common.net.ObserverListener
import com.wy.gxyibaoapplication.net.RetrofitManager
import io.reactivex.observers.DisposableObserver

open class QRShareRepository {
    open fun getShareData(listener: ObserverListener<String>): DisposableObserver<BaseHttpResponse<String>> {
        return RetrofitManager.doCommonRequest(
            RetrofitManager.requestApiService.getShareData(),
            listener
        )
    }
}
