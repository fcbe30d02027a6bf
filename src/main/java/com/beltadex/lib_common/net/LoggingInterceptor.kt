package com.beltadex.lib_common.net

import com.beltadex.lib_common.util.LogUtil
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Logs each request (method, URL) and its answer (code, body) through LogUtil; the body is peeked,
 * so the converters still read it whole.
 */
class LoggingInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        LogUtil.Logi("request: ${request.method} ${request.url}")
        val response = chain.proceed(request)
        LogUtil.Logi("response: ${response.code} ${request.url}\n${response.peekBody(1024 * 1024).string()}")
        return response
    }
}
