/*
 * Suspending call that forwards the body to apiService.loginSocial and returns its result.
 */
package app.login

import app.network.ApiHolder
import okhttp3.RequestBody

internal suspend fun sendZfbAuthCodeCoroutine2(loginBody: RequestBody) =
    ApiHolder.apiService.loginSocial(loginBody)
