/*
 * Suspend call that sends the request body to getZfbCertifyData.
 */
package app.elromex

import okhttp3.RequestBody

suspend fun dzpzZfbCertify(
    requestBody: RequestBody
) = ApiHolder.api.getZfbCertifyData(requestBody)
