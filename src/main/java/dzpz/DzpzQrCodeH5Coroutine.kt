/*
 * Suspending wrapper that passes qrContent unchanged to apiService.getQrCodePageUrl.
 */
package dzpz

import api.ApiClient

object DzpzQrCodeH5Coroutine {
    suspend operator fun invoke(qrContent: String) =
        ApiClient.apiService.getQrCodePageUrl(qrContent)
}
