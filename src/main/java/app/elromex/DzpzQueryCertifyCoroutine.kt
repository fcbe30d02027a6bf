/*
 * Suspend call that sends the request body to queryCertifyResult.
 */
package app.elromex

import okhttp3.RequestBody

suspend fun dzpzQueryCertify(
    requestBody: RequestBody
) = ApiHolder.api.queryCertifyResult(requestBody)
