/*
 * Adds fixed and per-user headers to each request passing through this interceptor, reading the
 * current login from UserSession at call time and forwarding the rebuilt request.
 */
package app.network

import app.util2.UserSession
import okhttp3.Interceptor
import okhttp3.Response

class AuthHeaderInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val user = UserSession.loginUser
        // With no logged-in user or missing values, the literal text null is sent, giving "Bearer
        // null"; baseIndex and yab139 fall back to empty.
        val token = user?.token ?: "null"
        val accessToken = user?.drResult?.data?.accessToken ?: "null"
        val baseIndex = user?.baseIndex ?: ""
        val yab139 = user?.yab139 ?: ""

        val original = chain.request()
        // addHeader appends rather than replaces, so a header already present is sent twice.
        val builder = original.newBuilder()
            .addHeader("Connection", "close")
            .addHeader(
                "User-Agent",
                "Mozilla/5.0 (Windows NT 6.2; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/54.0.2840.87 Safari/537.36"
            )
            .addHeader("Authorization", "Bearer $token")
            .addHeader("baseIndex", baseIndex)
            .addHeader("yab139", yab139)
            .addHeader("source", "2")
            .addHeader("accessToken", accessToken)
            .method(original.method, original.body)
        // Returns the downstream response unchanged.
        return chain.proceed(builder.build())
    }
}
