/*
 * Suspending wrapper that passes payUrl and orderId straight to apiService.getPaymentUrl.
 */
package dzpz

import api.ApiClient

object DzpzPayH5Coroutine {
    suspend operator fun invoke(payUrl: String, orderId: String) =
        ApiClient.apiService.getPaymentUrl(payUrl, orderId)
}
