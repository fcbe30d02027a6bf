package app.login

import app.network.ApiHolder
import okhttp3.RequestBody

/**
 * Suspending call that forwards the body to apiService.unlockAccount and returns its result.
 */
internal suspend fun unlockAccountRepoCoroutine(body: RequestBody) =
    ApiHolder.apiService.unlockAccount(body)
