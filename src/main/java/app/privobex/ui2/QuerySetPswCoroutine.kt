package app.privobex.ui2

import app.network.RepositoryProvider
import app.request.ApiResult
import kotlin.jvm.internal.Ref

/**
 * Request block of GxybRepository.querySetPswH5: sends the prepared request to the API.
 */
suspend fun querySetPswH5(
    apiResult: Ref.ObjectRef<ApiResult>
): Any? {
    // The request sent is whatever the ref's element holds at call time.
    return RepositoryProvider.apiService.genEcUrl(apiResult.element)
}
