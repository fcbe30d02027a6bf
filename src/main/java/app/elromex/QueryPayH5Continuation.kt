/*
 * Suspend wrapper that forwards the pay URL and optional token to the shared API service.
 */
package app.elromex

import app.network.ApiHolder

suspend fun queryPayH5(payUrl: String, payToken: String?) = ApiHolder.apiService
        .getPaymentH5Url(payUrl, payToken)
