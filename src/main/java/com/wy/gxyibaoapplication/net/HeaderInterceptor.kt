/*
 * Adds a fixed set of HTTP headers to each outgoing OkHttp request and reads the user-specific
 * values from ConstantManager.loginUser every time a request passes through, so the headers follow
 * the current login without rebuilding the client.
 */
package com.wy.gxyibaoapplication.net

import com.wy.gxyibaoapplication.utli.ConstantManager
import okhttp3.Interceptor
import okhttp3.Response

class HeaderInterceptor : Interceptor {

    private val HEADER_CONNECTION = "close"
    var userAgent: String =
        "Mozilla/5.0 (Windows NT 6.2; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/54.0.2840.87 Safari/537.36"

    override fun intercept(chain: Interceptor.Chain): Response {
        val request =  chain.request()

        // With no logged-in user or no token, these fall back to the literal text "null", so
        // Authorization is sent as "Bearer null". The baseIndex and yab139 values fall back to an
        // empty string instead.
        val token = ConstantManager.loginUser?.token?:"null"
        val accessToken = ConstantManager.loginUser?.drResult?.data?.accessToken?:"null"
        val baseIndex = ConstantManager.loginUser?.baseIndex?:""
        val yab139 = ConstantManager.loginUser?.yab139?:""
        // addHeader appends rather than replaces, so a header of the same name already on the
        // request is kept alongside this one. The method and body are copied over unchanged.
        val newRequest = request.newBuilder()
            .addHeader("Connection", HEADER_CONNECTION)
            .addHeader("User-Agent", userAgent)
            .addHeader("Authorization", "Bearer $token")
            .addHeader("baseIndex",baseIndex.toString())
            .addHeader("yab139",yab139.toString())
            .addHeader("source","2")
            .addHeader("accessToken",accessToken.toString())
            .method(request.method,request.body)
            .build()

        return chain.proceed(newRequest)
    }
}
