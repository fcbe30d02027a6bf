/*
 * Suspending call that forwards the body to apiService.sendCode and returns its result.
 */
package app.login

import app.network.ApiHolder
import okhttp3.RequestBody

internal suspend fun sendUnlockCodeCoroutine2(body: RequestBody) =
    ApiHolder.apiService.sendCode(body)
