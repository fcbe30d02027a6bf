/*
 * Requests the H5 payment URL for one order and pay type through the shared API service.
 */
package app.privobex.screens

import app.network.ApiHolder

internal class PayH5QueryTask(
    private val orderId: String,
    private val payType: String,
) {

    suspend fun query() = ApiHolder.service
        .getPaymentH5Url(orderId, payType)
}
