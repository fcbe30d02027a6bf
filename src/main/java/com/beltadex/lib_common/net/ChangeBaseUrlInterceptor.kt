/*
 * Rewrites each outgoing request's scheme, host and port from control headers, keeping its path
 * and query. Headers named in any deleteHeader value are stripped first. Then a domain header, if
 * present, picks either the fixed location host or the configured baseUrl. Otherwise a
 * changeBaseUrl header picks its own URL, or baseUrl when that value is empty. Control headers are
 * removed from the builder, so they are not sent on with the request.
 */
package com.beltadex.lib_common.net

import com.beltadex.lib_common.util.LogUtil
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.Interceptor
import okhttp3.Response

class ChangeBaseUrlInterceptor(val baseUrl: String) : Interceptor {

    companion object {
        const val CHANGE_BASEURL = "changeBaseUrl"
        const val DELETE_HEADES = "deleteHeader"
        const val DOMAIN = "domain"
        const val BAIDU_LOCATION = "baidu_location_api"
        const val BASE_BAIDU_LOCATION_URL = "http://api.map.baidu.com"
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val oldUrl = request.url
        var builder = request.newBuilder()

        // 删除header
        val getValue = request.headers(DELETE_HEADES)
        // Every header name listed is removed, then the deleteHeader entries themselves, so the
        // server sees neither.
        if (getValue != null && getValue.size > 0) {
            for (s in getValue) {
                LogUtil.Logi("deleteHeader=$s")
                builder.removeHeader(s)
            }
            builder.removeHeader(DELETE_HEADES)
        }

        // 更改Domain
        val changeDomain = request.headers(DOMAIN)
        if (null != changeDomain && changeDomain.size > 0) {

            builder.removeHeader(DOMAIN)
            var url: HttpUrl? = null
            // Only the first domain value is read, and any value other than BAIDU_LOCATION falls
            // back to baseUrl.
            if (changeDomain[0] == BAIDU_LOCATION) {
                url = BASE_BAIDU_LOCATION_URL.toHttpUrlOrNull()
            } else {
                url = baseUrl.toHttpUrlOrNull()
            }
            // If the target fails to parse, no rewrite happens here and the changeBaseUrl header
            // is checked next.
            if (null != url) {
                val newBuilder = oldUrl.newBuilder()
                val newUrl = newBuilder
                        .scheme(url!!.scheme)
                        .host(url!!.host)
                        .port(url!!.port)
                        .build()
                // An applied domain rewrite takes precedence, so the changeBaseUrl header is never
                // read in that case.
                return chain.proceed(builder.url(newUrl).build())
            }
        }

        //获取请求头中配置的修改后的baseurl
        val changeBaseUrl = request.headers(CHANGE_BASEURL)
        if (changeBaseUrl != null && changeBaseUrl.size > 0) {
            //移除之前添加的信息
            builder.removeHeader(CHANGE_BASEURL)
            val headerValue = changeBaseUrl[0]
            var url: HttpUrl? = null
            if (null == headerValue || headerValue.isEmpty()) {//为空时 使用默认的baseurl
                url = baseUrl.toHttpUrlOrNull()
            } else {
                url = headerValue.toHttpUrlOrNull()
            }

            if (url != null) {
                val newBuilder = oldUrl.newBuilder()
                val newUrl = newBuilder
                        .scheme(url!!.scheme)
                        .host(url!!.host)
                        .port(url!!.port)
                        .build()
                return chain.proceed(builder.url(newUrl).build())
            }
        }
        // When no rewrite applied, the builder still carries any header removals made above.
        return chain.proceed(builder.build())
    }
}
