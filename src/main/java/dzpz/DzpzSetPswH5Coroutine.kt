/*
 * Suspending wrapper that passes the request body unchanged to apiService.genEcUrl.
 */
package dzpz

import api.ApiClient
import okhttp3.RequestBody

object DzpzSetPswH5Coroutine {
    suspend operator fun invoke(body: RequestBody) =
        ApiClient.apiService.genEcUrl(body)
}
