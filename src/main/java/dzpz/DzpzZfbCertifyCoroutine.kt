/*
 * Suspending wrapper that passes the request body unchanged to apiService.initFaceAuth.
 */
package dzpz

import api.ApiClient
import okhttp3.RequestBody

object DzpzZfbCertifyCoroutine {
    suspend operator fun invoke(body: RequestBody)  =
        ApiClient.apiService.initFaceAuth(body)
}
