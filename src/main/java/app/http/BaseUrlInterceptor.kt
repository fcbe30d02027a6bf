/*
 * OkHttp interceptor that reads control headers from the outgoing request, strips them and may
 * send the request to another host. Values of deleteHeader name headers to remove. A domain header
 * picks the default base or one fixed alternate host, and a changeBaseUrl header picks the URL it
 * carries, or the default when empty.
 */
package app.http

import app.log.Logger
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.Interceptor
import okhttp3.Response

/**
 * 通过全局过滤器修改基地址
 */
class BaseUrlInterceptor : Interceptor {
    val baseUrl: String = "https://server.example:8443"
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val oldHttpUrl = request.url
        val builder = request.newBuilder()
        //重新构建HttpUrl，修改需要修改的url部分
        var newBaseUrl: HttpUrl?

        val headers = request.headers

        // 上层发来需要删除的头条指令
        val deleteHeaders = headers.values("deleteHeader")
        if (deleteHeaders.size > 0){
            for (s in deleteHeaders){
                    Logger.log("deleteHeader=$s")
                    builder.removeHeader(s)
            }
            builder.removeHeader("deleteHeader")
        }

        val headerValues = headers.values("domain")
        if (headerValues.size > 0) {
            builder.removeHeader("domain")
            // Only the first domain value is examined; any value other than this one key selects
            // the default base URL.
            newBaseUrl = if (headerValues[0] == "baidu_location_api"){
                "http://api.map.baidu.com".toHttpUrlOrNull()
            }else{
                baseUrl.toHttpUrlOrNull()
            }
            //有header且符合域名要求，进行替换
            if (null != newBaseUrl) {
                // Only scheme, host and port are replaced, so a request for /v1/list?page=2 keeps
                // that path and query on the new host.
                val newFullUrl = oldHttpUrl.newBuilder()
                newFullUrl.scheme(newBaseUrl.scheme)
                newFullUrl.host(newBaseUrl.host)
                newFullUrl.port(newBaseUrl.port)
                builder.url(newFullUrl.build())
                return chain.proceed(builder.build())
            }
        }

        // 上层发来需要替换自己的baseUrl的头条指令
        val headerValues2 = headers.values("changeBaseUrl")
        if (headerValues2.size > 0) {
            builder.removeHeader("changeBaseUrl")
            val s1: String? = headerValues2.get(0)
            newBaseUrl =
                if (s1 == null || s1.isEmpty()) {
                    baseUrl.toHttpUrlOrNull()
                } else {
                    s1.toHttpUrlOrNull()
                }
            //有header且符合域名要求，进行替换
            if (null != newBaseUrl) {
                val newFullUrl = oldHttpUrl.newBuilder()
                newFullUrl.scheme(newBaseUrl.scheme)
                newFullUrl.host(newBaseUrl.host)
                newFullUrl.port(newBaseUrl.port)
                builder.url(newFullUrl.build())
                return chain.proceed(builder.build())
            }
        }


        return chain.proceed(builder.build())
    }

}
