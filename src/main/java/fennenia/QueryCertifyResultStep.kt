/*
 * Wraps the queryCertify network call with a stored request body as one suspend step.
 */
package fennenia

import app.network.ApiHolder
import okhttp3.RequestBody

internal class QueryCertifyResultStep(private val requestBodyRef: RequestBody) {
    suspend operator fun invoke() = ApiHolder.apiService.queryCertify(requestBodyRef)
}
