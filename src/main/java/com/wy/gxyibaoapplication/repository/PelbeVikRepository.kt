package com.wy.gxyibaoapplication.repository

import com.beltadex.lib_common.bean.BaseHttpResponse
import com.beltadex.lib_common.net.ObserverListener
import com.wy.gxyibaoapplication.bean.PelbeVikData
import com.wy.gxyibaoapplication.net.RetrofitManager
import io.reactivex.observers.DisposableObserver

open class PelbeVikRepository {
    /**
     * Sends no parameters and no request body. The whole PelbeVikData result goes to listener.
     */
    open fun getPelbeVikList( listener: ObserverListener<PelbeVikData>): DisposableObserver<BaseHttpResponse<PelbeVikData>> {

        return RetrofitManager.doCommonRequest(
            RetrofitManager.getRequestApiService().getPelbeVikList(),
            listener
        )
    }
}
