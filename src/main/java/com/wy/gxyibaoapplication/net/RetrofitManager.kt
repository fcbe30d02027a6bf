/*
 * Holds the app's Retrofit ApiService instances, all built through the common library's
 * RetrofitManager, and hands request execution over to that library. requestApiService is created
 * when this object is first touched, while the upload and HTTPS services are built lazily on first
 * use. The first two attach a fresh HeaderInterceptor and target ConstantManager.baseURL; the
 * HTTPS one targets baseHttpsURL and is given no interceptor.
 */
package com.wy.gxyibaoapplication.net

import com.beltadex.lib_common.bean.BaseHttpResponse
import com.beltadex.lib_common.net.ObserverListener
import com.beltadex.lib_common.util.LogUtil
import com.wy.gxyibaoapplication.utli.ConstantManager
import io.reactivex.Observable
import io.reactivex.observers.DisposableObserver
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.ResponseBody

object RetrofitManager {

    /**
     * 需要baseurl的提交
     */
    @get:JvmName("requestApiService")
    val requestApiService : ApiService =
        com.beltadex.lib_common.net.RetrofitManager.getRetrofit(ConstantManager.baseURL, HeaderInterceptor())
            .create(ApiService::class.java)

    /**
     * 需要baseurl的提交
     */
    @get:JvmName("uploadRequestApiService")
    val uploadRequestApiService : ApiService by lazy {
        // Runs once, on first access, so the baseURL read here stays fixed for this instance from
        // then on.
        com.beltadex.lib_common.net.RetrofitManager.getUploadRetrofit(ConstantManager.baseURL, HeaderInterceptor())
            .create(ApiService::class.java)
    }

    fun getRequestApiService() = requestApiService
    fun getUploadRequestApiService() = uploadRequestApiService

    /**
     * Unlike the two services above, this one is built without a HeaderInterceptor, so the login
     * headers are not added by this call.
     */
    val requestHttpsApiService : ApiService by lazy {
        com.beltadex.lib_common.net.RetrofitManager.getHttpsRetrofit(ConstantManager.baseHttpsURL)
            .create(ApiService::class.java)
    }
    /**
     * 实体返回解析
     */
    fun <T : Any> doCommonRequest(
        observable: Observable<BaseHttpResponse<T>>,
        listener: ObserverListener<T>): DisposableObserver<BaseHttpResponse<T>>{
        return com.beltadex.lib_common.net.RetrofitManager.doCommonRequest(observable,listener)
    }

    /**
     * 原始字符串解析
     */
    fun doRequest(
        observable: Observable<ResponseBody>,
        listener: ObserverListener<String>): DisposableObserver<String>{
        return com.beltadex.lib_common.net.RetrofitManager.doRequest(observable,listener)
    }
    /**
     * Logs the raw request text first, then wraps it as a body with the media type
     * application/json;charset=UTF-8.
     */
    fun getJsonRequestBody(requestStr: String): RequestBody{
        LogUtil.Logi(requestStr)
        return requestStr.toRequestBody("application/json;charset=UTF-8".toMediaTypeOrNull())
    }
}
