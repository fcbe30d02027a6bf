/*
 * Rebuilds every request that passes through it, adding the logged-in user's credentials plus
 * fixed client headers, then hands the result on down the chain.
 */
package app.network

import app.util2.AppConstants

import lm.Interceptor
import lm.Request
import lm.Response

import qm.RealInterceptorChain

class AuthInterceptor : Interceptor {
    override fun intercept(chain: RealInterceptorChain): Response {
        val user = AppConstants.loginUser
        // With no logged-in user, both tokens fall back to the literal text null, giving
        // Authorization "Bearer null"; baseIndex and yab139 fall back to empty strings.
        val token = user?.token ?: "null"
        val accessToken = user?.drResult?.data?.accessToken ?: "null"
        val baseIndex = user?.baseIndex ?: ""
        val yab139 = user?.yab139 ?: ""

        val oldRequest = chain.getRequest()
        val builder = Request.Builder(oldRequest)
        builder.addHeader("Connection", "close")
        builder.addHeader(
            "User-Agent",
            "Mozilla/5.0 (Windows NT 6.2; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/54.0.2840.87 Safari/537.36"
        )
        builder.addHeader("Authorization", "Bearer $token")
        builder.addHeader("baseIndex", baseIndex)
        builder.addHeader("yab139", yab139)
        builder.addHeader("source", "2")
        builder.addHeader("accessToken", accessToken)
        builder.method(oldRequest.getMethod(), oldRequest.getBody())
        return chain.proceed(builder.build())
    }
}
