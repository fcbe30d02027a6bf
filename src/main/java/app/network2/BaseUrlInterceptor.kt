/*
 * Rewrites outgoing requests according to marker headers before passing them down the OkHttp
 * chain. A deleteHeader marker lists other headers to drop. A domain marker, or failing that a
 * changeBaseUrl marker, swaps the scheme, host and port for a chosen base while keeping the rest
 * of the URL. Marker headers are removed from the builder as they are handled, and a request with
 * no usable marker proceeds with only those removals applied.
 */
package app.network2

import logging.AppLogger
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.Interceptor
import okhttp3.Response

class BaseUrlInterceptor : Interceptor {
    val baseUrl = "https://server.example:8443"

    override fun intercept(chain: Interceptor.Chain): Response {
        var request = chain.request()
        val url1 = request.url
        val builder = request.newBuilder()

        // Each deleteHeader value names another header to strip, and the marker itself is then
        // removed as well.
        val headerValues2 = request.headers.values("deleteHeader")
        if (headerValues2.size > 0) {
            for (headerValue in headerValues2) {
                AppLogger.log("deleteHeader=" + headerValue)
                builder.removeHeader(headerValue)
            }
            builder.removeHeader("deleteHeader")
        }


        val headerValues3 = request.headers.values("domain")
        val httpUrl3: HttpUrl?
        if (headerValues3.size > 0) {
            builder.removeHeader("domain")

            // Only the first domain value counts: the tag baidu_location_api selects that fixed
            // host, and any other tag falls back to baseUrl.
            httpUrl3 = when (headerValues3[0]) {
                "baidu_location_api" -> try {
                    "http://api.map.baidu.com".toHttpUrl()
                } catch (e: IllegalArgumentException) {
                    null
                }
                else -> try {
                    baseUrl.toHttpUrl()
                } catch (e: IllegalArgumentException) {
                    null
                }
            }

            if (null != httpUrl3) {
                val newUrl = url1.newBuilder()
                newUrl.scheme(httpUrl3.scheme)
                newUrl.host(httpUrl3.host)
                newUrl.port(httpUrl3.port)
                val newFullUrl = newUrl.build()

                builder.url(newFullUrl)
                request = builder.build()
                // The domain marker takes precedence, so a changeBaseUrl header on the same
                // request is not examined.
                return chain.proceed(request)
            }
        }

        // 如果有标记changeBaseUrl，则替换baseUrl
        val headerValues = request.headers("changeBaseUrl")
        if (headerValues.size > 0) {
            builder.removeHeader("changeBaseUrl")
            val baseUrlTemp: String? = headerValues[0]
            var httpUrl: HttpUrl? = null
            // An empty value selects the default baseUrl. A value that fails to parse leaves
            // httpUrl null, so the request keeps its original URL.
            if (baseUrlTemp.isNullOrEmpty()) {
                // 空的，使用默认baseURL
                try {
                    httpUrl = baseUrl.toHttpUrl()
                } catch (e: IllegalArgumentException) {
                    httpUrl = null
                }

            } else {
                // 使用header值
                try {
                    httpUrl = baseUrlTemp.toHttpUrl()
                } catch (e: IllegalArgumentException) {
                    httpUrl = null
                }

            }
            if (null != httpUrl) {
                val newUrl = url1.newBuilder()
                newUrl.scheme(httpUrl.scheme)
                newUrl.host(httpUrl.host)
                newUrl.port(httpUrl.port)

                val newFullUrl = newUrl.build()

                builder.url(newFullUrl)
                request = builder.build()

                return chain.proceed(request)
            }
        }
        // Reached when no URL rewrite applied; the builder still carries the header removals made
        // above.
        return chain.proceed(builder.build())
    }
}
