/*
 * Suspending wrapper that passes the request body unchanged to apiService.queryFaceAuth.
 */
package dzpz

import api.ApiClient
import okhttp3.RequestBody

object DzpzCertifyResultCoroutine {
    suspend operator fun invoke(body: RequestBody) =
        ApiClient.apiService.queryFaceAuth(body)
}
