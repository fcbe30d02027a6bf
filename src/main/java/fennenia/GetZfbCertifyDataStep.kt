/*
 * Wraps the initCertify call with a stored request body as one suspend step.
 */
package fennenia

import app.network.ApiHolder
import okhttp3.RequestBody

internal class GetZfbCertifyDataStep(private val requestBodyRef: RequestBody) {
    suspend operator fun invoke() = ApiHolder.apiService.initCertify(requestBodyRef)
}
