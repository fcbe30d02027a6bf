/*
 * Suspending call that forwards the body to apiService.loginByMobile and returns its result.
 */
package app.login

import app.network.ApiHolder
import okhttp3.RequestBody

internal suspend fun smsLoginCoroutine(loginBody: RequestBody) =
    ApiHolder.apiService.loginByMobile(loginBody)
