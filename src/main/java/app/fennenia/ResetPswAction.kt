package app.fennenia

import app.network.RepositoryProvider
import app.network.ApiResult

@Suppress("unused")
private class ResetPswAction(
    private val resultRef: () -> ApiResult
) {
    /**
     * resultRef is read on every call, so the current result is sent.
     */
    suspend operator fun invoke() = RepositoryProvider.apiService.loginWithNewPassword(
        resultRef()
    )
}
